/*
 * Sets up location 14, a maze map. Each constructor passes the view14 image, the maze type, number
 * 14 and the place name to Map, then sets six narration lines. getEvent then fills the touch
 * events that a MainFrame receives while this map is active.
 */
package game.map;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import game.Yorimichi.R;
import game.event.TouchEvent;
import game.event.TouchEvent_item_teruteru;
import game.event.TouchEvent_message;
import game.event.TouchEvent_move;
import game.main.MainFrame;

public class Map14 extends Map{
	
	public Map14(final Resources res){
		super( res,
			   BitmapFactory.decodeResource(res,R.drawable.view14),
			   Map.type_maze,
			   14,					// 番号
			   "人の気配"  );		// 場所
		String[] str = new String[]{
				new String("　角を曲がる。同じような景色"),
				new String("が続く。墓標のように地面に突"),
				new String("き刺さる割り箸。岩が着る服。"),
				new String("並木の綾取り。見つけるたびに、"),
				new String("彼らはそれを観察した。触って"),
				new String("みた。")
		};
		setText(str);
	}
	
	/**
	 * The res in this super call must be a static field of Map, because arguments to super cannot
	 * read instance state. This version's narration drops a phrase and ends in an empty sixth
	 * string, so it still has six lines.
	 */
	public Map14(){
		super( res,
			   BitmapFactory.decodeResource(res,R.drawable.view14),
			   Map.type_maze,
			   14,					// 番号
			   "人の気配"  );		// 場所
		String[] str = new String[]{
				new String("　角を曲がる。同じような景色"),
				new String("が続く。墓標のように地面に突"),
				new String("き刺さる割り箸。岩が着る服。"),
				new String("並木の綾取り。見つけるたびに、"),
				new String("それを観察した。触ってみた。"),
				new String("")
		};
		setText(str);
	}
	
	// 背景イベント実装
	@Override
	public void getEvent(final MainFrame f){
		// Thirty slots are allocated but only indices 0 to 5 are filled. Entries 6 to 29 stay null
		// when the array reaches setEvent.
		TouchEvent[] te = new TouchEvent[30];
		te[0] = new TouchEvent_move(15,1490.0f,470.0f);		// マップ15へ移動
		te[1] = new TouchEvent_move(9,3100.0f,470.0f);		// マップ09へ移動
		// For an item the first argument is get: 0 while it still lies here to be picked up.
		te[2] = new TouchEvent_item_teruteru(0,3350.0f,180.0f);
		te[3] = new TouchEvent_message(0,460.0f,410.0f,"門は開かない...","");
		te[4] = new TouchEvent_message(0,3150.0f,270.0f,"家がある...","なのに誰もいない...");
		te[5] = new TouchEvent_message(0,2280.0f,360.0f,"真っ暗で何も見えない...","");
		
		f.setEvent(te);
		
    }
}
