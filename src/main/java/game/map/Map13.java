/*
 * Sets up map 13 with six empty narration lines and six move events; it is the only map shown
 * whose moves all pass -1 instead of a map number.
 */
package game.map;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import game.Yorimichi.R;
import game.event.TouchEvent;
import game.event.TouchEvent_move;
import game.main.MainFrame;

public class Map13 extends Map{

	public Map13(Resources res) {
		super(res,BitmapFactory.decodeResource(res, R.drawable.view13),Map.type_maze,13,"寄る道");
		//テキスト配列設定
		String[] t = {
				new String(""),new String(""),
				new String(""),new String(""),
				new String(""),new String("")
		 };
		// All six strings are empty, so no narration text shows, but setText still gets a
		// six-entry array.
		setText(t);

	}

	/**
	 * Relies on the same static res as the other no-argument constructors.
	 */
	public Map13() {
		super(res,BitmapFactory.decodeResource(res, R.drawable.view13),Map.type_maze,13,"寄る道");
		//テキスト配列設定
		String[] t = {
				new String(""),new String(""),
				new String(""),new String(""),
				new String(""),new String("")
		 };
		setText(t);
	}

	/**
	 * All six move events pass -1, so each way out leads to a random map. The remaining 24 slots
	 * stay null.
	 */
	@Override
	public void getEvent(MainFrame mf){
		TouchEvent[] te = new TouchEvent[30];
		te[0] = new TouchEvent_move(-1, 330, 190);
		te[1] = new TouchEvent_move(-1, 450, 480);
		te[2] = new TouchEvent_move(-1, 980, 220);
		te[3] = new TouchEvent_move(-1, 1290, 430);
		te[4] = new TouchEvent_move(-1, 1860, 440);
		te[5] = new TouchEvent_move(-1, 2600, 550);

		// setEvent gets the array with slots 0 to 5 filled.
		mf.setEvent(te);
	}
}
