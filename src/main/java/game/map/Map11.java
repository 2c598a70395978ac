/*
 * Creates map 11 with narration and six events (three moves, an item and two messages), which
 * MainFrame takes through setEvent.
 */
package game.map;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import game.Yorimichi.R;
import game.event.TouchEvent;
import game.event.TouchEvent_item_parka;
import game.event.TouchEvent_message;
import game.event.TouchEvent_move;
import game.main.MainFrame;

public class Map11 extends Map{

	public Map11(Resources res) {
		super(res,BitmapFactory.decodeResource(res, R.drawable.view11),Map.type_maze,11,"石畳の道");
		//テキスト配列設定
		String[] t = {
				new String("　一度はそのまま通過しようと"),new String("して、彼は足を止める。しかし"),
				new String("門から眺めるだけで、中に入ろ"),new String("うとしなかった。しばらく立ち"),new String("止まると、それだけで満足した"),new String("ように行く。")
		 };
		setText(t);

	}

	/**
	 * Same static res requirement as the other maps' no-argument constructors.
	 */
	public Map11() {
		super(res,BitmapFactory.decodeResource(res, R.drawable.view11),Map.type_maze,11,"石畳の道");
		//テキスト配列設定
		String[] t = {
				new String("　一度はそのまま通過しようと"),new String("して、彼は足を止める。しかし"),
				new String("門から眺めるだけで、中に入ろ"),new String("うとしなかった。しばらく立ち"),new String("止まると、それだけで満足した"),new String("ように行く。")
		 };
		setText(t);

	}

	@Override
	public void getEvent(MainFrame mf){
		TouchEvent[] te = new TouchEvent[30];
		// Moves go to 3, 6 and 4; Map06 lists a move to 11, so 6 and 11 link both ways.
		te[0] = new TouchEvent_move(3, 710, 370);
		te[1] = new TouchEvent_move(6, 1820, 480);
		te[2] = new TouchEvent_move(4, 3110, 420);
		te[3] = new TouchEvent_item_parka(0, 1290, 340);
		// Second string left empty, as in Map08's second message.
		te[4] = new TouchEvent_message(0, 1350, 430, "看板がある","");
		te[5] = new TouchEvent_message(0, 3090, 140, "まぶしい...", "いま何時だろうか...");

		mf.setEvent(te);
	}
}
