/*
 * Builds map 9 and offers MainFrame seven events: three moves, two messages and two items. Among
 * the maps shown it has the most moves, reaching three other numbers.
 */
package game.map;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import game.Yorimichi.R;
import game.event.TouchEvent;
import game.event.TouchEvent_item_fish01;
import game.event.TouchEvent_item_paper;
import game.event.TouchEvent_message;
import game.event.TouchEvent_move;
import game.main.MainFrame;

public class Map09 extends Map{

	public Map09(Resources res) {
		super(res,BitmapFactory.decodeResource(res, R.drawable.view09),Map.type_maze,9,"放っておかれた花壇");
		//テキスト配列設定
		String[] t = {
				new String("　それから幾多もの時間が流れ、"),new String("町は緩やかに、けれど確実に、"),
				new String("変わっていった。過去の姿を残"),new String("しながら、一方で未来を目指し"),new String("て生まれ変わろうとする。"),new String("")
		 };
		// The sixth entry is an empty string, so the array still has six entries.
		setText(t);
	}
	public Map09() {
		super(res,BitmapFactory.decodeResource(res, R.drawable.view09),Map.type_maze,9,"放っておかれた花壇");
		//テキスト配列設定
		String[] t = {
				new String("　それから幾多もの時間が流れ、"),new String("町は緩やかに、けれど確実に、"),
				new String("変わっていった。過去の姿を残"),new String("しながら、一方で未来を目指し"),new String("て生まれ変わろうとする。"),new String("")
		 };
		setText(t);
	}
	@Override
	public void getEvent(MainFrame mf){
		// Seven of thirty slots are filled, at 0 to 6, and the rest stay null.
		TouchEvent[] te = new TouchEvent[30];
		// Moves lead to 8, 14 and 7; both Map08 and Map07 list 9 among their own moves, so those
		// links run both ways.
		te[0] = new TouchEvent_move(8, 450, 470);
		te[1] = new TouchEvent_move(14, 2840, 460);
		te[2] = new TouchEvent_move(7, 4250, 550);
		te[3] = new TouchEvent_message(0, 800, 500, "何ともわからない", "草が生えている");
		te[4] = new TouchEvent_message(0, 1310, 550, "ずいぶん荒れてしまっている...","");
		te[5] = new TouchEvent_item_paper(0, 1940,470);
		te[6] = new TouchEvent_item_fish01(0, 2200, 270);

		mf.setEvent(te);
	}
}
