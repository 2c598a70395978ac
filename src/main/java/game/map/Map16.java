/*
 * Sets up location 16, a maze map. Each constructor supplies the view16 image, the maze type,
 * number 16 and a place name to Map, then sets six narration lines. getEvent lists this map's
 * exits, two items and two messages for MainFrame.
 */
package game.map;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import game.Yorimichi.R;
import game.event.TouchEvent;
import game.event.TouchEvent_item_hand;
import game.event.TouchEvent_item_kasa;
import game.event.TouchEvent_message;
import game.event.TouchEvent_move;
import game.main.MainFrame;

public class Map16 extends Map{
	
	public Map16(final Resources res){
		super( res,
			   BitmapFactory.decodeResource(res,R.drawable.view16),
			   Map.type_maze,
			   16,					// 番号
			   "門と階段の道"  );		// 場所
		String[] str = new String[]{
				new String("　進む道はそれまでと変わらな"),
				new String("い。互いに違う道を歩み、別の"),
				new String("景色を目にしていたとしても、"),
				new String("抱く印象は同じだった。寂れた"),
				new String("路地にピエロのような人工物。"),
				new String("誰かを嘲笑っているようだった。")
		};
		setText(str);
	}
	
	/**
	 * Mirrors the Resources constructor word for word, but relies on the static res inherited from
	 * Map for decoding.
	 */
	public Map16(){
		super( res,
			   BitmapFactory.decodeResource(res,R.drawable.view16),
			   Map.type_maze,
			   16,					// 番号
			   "門と階段の道"  );		// 場所
		String[] str = new String[]{
				new String("　進む道はそれまでと変わらな"),
				new String("い。互いに違う道を歩み、別の"),
				new String("景色を目にしていたとしても、"),
				new String("抱く印象は同じだった。寂れた"),
				new String("路地にピエロのような人工物。"),
				new String("誰かを嘲笑っているようだった。")
		};
		setText(str);
	}
	
	@Override
	public void getEvent(final MainFrame f){
		// Only slots 0 to 5 receive events: moves to maps 12 and 7, umbrella and hand items, and
		// two messages. The rest of the thirty stay null.
		TouchEvent[] te = new TouchEvent[30];
		te[0] = new TouchEvent_move(12,1500.0f,420.0f);		// マップ12へ移動
		te[1] = new TouchEvent_move(7,3260.0f,550.0f);		// マップ07へ移動
		te[2] = new TouchEvent_item_kasa(0,2870.0f,240.0f);
		te[3] = new TouchEvent_item_hand(0,790.0f,490.0f);
		te[4] = new TouchEvent_message(0,2720.0f,410.0f,"門は開かない...","");
		te[5] = new TouchEvent_message(0,920.0f,380.0f,"誰もいない...","");
		
		f.setEvent(te);
    }
}
