/*
 * Builds map 7 with its background and six narration lines and supplies five touch events to
 * MainFrame; the two constructors differ only in where the resources come from.
 */
package game.map;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import game.Yorimichi.R;
import game.event.TouchEvent;
import game.event.TouchEvent_item_pen;
import game.event.TouchEvent_item_tableware;
import game.event.TouchEvent_message;
import game.event.TouchEvent_move;
import game.main.MainFrame;

public class Map07 extends Map{

	public Map07(Resources res) {
		super(res,BitmapFactory.decodeResource(res, R.drawable.view07),Map.type_maze,7,"柵のない細道");
		//テキスト配列設定
		String[] t = {
				new String("　細かい砂のこびりついた石と"),new String("コンクリ｜トの地面であり、木"),
				new String("造の古い古い民家であり、コン"),new String("クリートの電柱であり、青い空"),new String("だった。風を嗅げば、微かに潮"),new String("の香りがする。")
		 };
		setText(t);
	}
	public Map07() {
		super(res,BitmapFactory.decodeResource(res, R.drawable.view07),Map.type_maze,7,"柵のない細道");
		//テキスト配列設定
		String[] t = {
				new String("　細かい砂のこびりついた石と"),new String("コンクリ｜トの地面であり、木"),
				new String("造の古い古い民家であり、コン"),new String("クリートの電柱であり、青い空"),new String("だった。風を嗅げば、微かに潮"),new String("の香りがする。")
		 };
		setText(t);
	}

	@Override
	public void getEvent(MainFrame mf){
		// Events fill slots 0 to 4; slots 5 to 29 remain null.
		TouchEvent[] te = new TouchEvent[30];
		// 9 matches the number Map09 passes to its superclass, and Map09 lists a move back to 7,
		// so the two link both ways.
		te[0] = new TouchEvent_move( 9, 1050, 500);
		// 16 is also a move target in Map12.
		te[1] = new TouchEvent_move(16, 3780, 600);
		te[2] = new TouchEvent_item_pen(0, 420, 360);
		te[3] = new TouchEvent_item_tableware(0,2100,500);
		te[4] = new TouchEvent_message(0, 470, 330, "看板がある", "うまく読めない...");

		mf.setEvent(te);
	}
}
