/*
 * Defines scene 1, a maze-type back street with background view01 and six text lines. getEvent
 * lays out move events to scenes 2 and 13, two item pickups and one message, and passes them to
 * the MainFrame.
 */
package game.map;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import game.Yorimichi.R;
import game.event.TouchEvent;
import game.event.TouchEvent_item_case;
import game.event.TouchEvent_item_driver;
import game.event.TouchEvent_message;
import game.event.TouchEvent_move;
import game.main.MainFrame;

public class Map01 extends Map {

	public Map01(Resources res) {
		super(res, BitmapFactory.decodeResource(res, R.drawable.view01),
				Map.type_maze, 1, "お寺の裏の道");

		String[] t = new String[6];

		t[0]  = new String("　塀が道に寄り添うのをやめる");
		t[1]  = new String("と道はいっそう細く、寂しくな");
		t[2]  = new String("った。アスファルトでない路面");
		t[3]  = new String("に足をすくわれそうになる。誰");
		t[4]  = new String("の姿も認められない。ほっそり");
		t[5]  = new String("とした路地がいつまでも続いた。");

		this.setText(t);
	}

	/**
	 * Relies on Map.res already being set by an earlier constructor call that took Resources.
	 */
	public Map01() {
		super(res, BitmapFactory.decodeResource(res, R.drawable.view01),
				Map.type_maze, 1, "お寺の裏の道");

		String[] t = new String[6];

		t[0]  = new String("　塀が道に寄り添うのをやめる");
		t[1]  = new String("と道はいっそう細く、寂しくな");
		t[2]  = new String("った。アスファルトでない路面");
		t[3]  = new String("に足をすくわれそうになる。誰");
		t[4]  = new String("の姿も認められない。ほっそり");
		t[5]  = new String("とした路地がいつまでも続いた。");

		this.setText(t);
	}
	
	public void getEvent(MainFrame mf) {
		// Five of the thirty slots are used; entries 5 to 29 remain null.
		TouchEvent[] te = new TouchEvent[30];
		// Scene 2 has a move event back to scene 1, so these two scenes link both ways.
		te[0] = new TouchEvent_move(2,2010,470);
		te[1] = new TouchEvent_move(13,3440,500);
		te[2] = new TouchEvent_item_case(0,2100,400);
		te[3] = new TouchEvent_item_driver(0,3000,560);
		te[4] = new TouchEvent_message(0, 3100, 270,
				"お墓が並んでいる...",
				"");
		mf.setEvent(te);
	}
}
