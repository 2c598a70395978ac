/*
 * Sets up location 15, a maze map. Both constructors give Map the view15 image, the maze type,
 * number 15 and a place name, then store the same six narration lines. getEvent places exits, item
 * pickups and messages at fixed coordinates and hands them to MainFrame.
 */
package game.map;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import game.Yorimichi.R;
import game.event.TouchEvent;
import game.event.TouchEvent_item_heart;
import game.event.TouchEvent_item_zippo;
import game.event.TouchEvent_message;
import game.event.TouchEvent_move;
import game.main.MainFrame;

public class Map15 extends Map{
	
	public Map15(final Resources res){
		super( res,
			   BitmapFactory.decodeResource(res,R.drawable.view15),
			   Map.type_maze,
			   15,					// 番号
			   "細い曲がり角"  );		// 場所
		String[] str = new String[]{
				new String("　道も、家も、草木も、電柱も、"),
				new String("空も、何も変わらなかった。"),
				new String("細かい砂のこびりついた石とコ"),
				new String("ンクリ｜トの地面であり、木造"),
				new String("の古い古い民家であり、コンク"),
				new String("リ｜トの電柱だった。")
		};
		setText(str);
	}
	
	/**
	 * Same as the Resources constructor. The only difference is that the image is decoded with
	 * Map's static res instead of a parameter.
	 */
	public Map15(){
		super( res,
			   BitmapFactory.decodeResource(res,R.drawable.view15),
			   Map.type_maze,
			   15,					// 番号
			   "細い曲がり角"  );		// 場所
		String[] str = new String[]{
				new String("　道も、家も、草木も、電柱も、"),
				new String("空も、何も変わらなかった。"),
				new String("細かい砂のこびりついた石とコ"),
				new String("ンクリ｜トの地面であり、木造"),
				new String("の古い古い民家であり、コンク"),
				new String("リ｜トの電柱だった。")
		};
		setText(str);
	}
	
	// 背景イベント実装
	@Override
	public void getEvent(final MainFrame f){
		// Indices 0 to 6 are used: exits to maps 14 and 3, two items, and three messages. Indices
		// 7 to 29 remain null in the array given to setEvent.
		TouchEvent[] te = new TouchEvent[30];
		te[0] = new TouchEvent_move(14,1370.0f,470.0f);		// マップ14へ移動
		te[1] = new TouchEvent_move(3,2340.0f,510.0f);		// マップ03へ移動
		te[2] = new TouchEvent_item_zippo(0,1250.0f,270.0f);
		te[3] = new TouchEvent_item_heart(0,1840.0f,330.0f);
		te[4] = new TouchEvent_message(0,1160.0f,320.0f,"人が住んでいる気配はない...","");
		te[5] = new TouchEvent_message(0,2560.0f,250.0f,"家がある...","どうせ誰もいないだろう...");
		te[6] = new TouchEvent_message(0,2030.0f,310.0f,"畑のようだ","");
		
		f.setEvent(te);
		
    }
}
