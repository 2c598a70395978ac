/*
 * Defines scene 3, a maze-type stairway entrance with background view03 and six text lines.
 * getEvent places four move events, five messages and two item pickups, eleven entries in all,
 * then passes the array to the MainFrame.
 */
package game.map;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import game.Yorimichi.R;
import game.event.TouchEvent;
import game.event.TouchEvent_item_hat;
import game.event.TouchEvent_item_ring;
import game.event.TouchEvent_message;
import game.event.TouchEvent_move;
import game.main.MainFrame;

public class Map03 extends Map {

	public Map03(Resources res) {
		super(res, BitmapFactory.decodeResource(res, R.drawable.view03),
				Map.type_maze, 3, "階段の入り口");

		String[] t = new String[6];

		t[0] = new String("　一本の木に引っ掛かった服｜｜");
		t[1] = new String("青、赤、白、白、白、黒、黄、");
		t[2] = new String("緑、黒、白。色とりどりの、芸");
		t[3] = new String("術品にも似通った、木。それは");
		t[4] = new String("純粋に木であって、純粋に洋服");
		t[5] = new String("であった。");

		this.setText(t);
	}

	/**
	 * Depends on Map.res having been set by an earlier Map built with Resources.
	 */
	public Map03() {
		super(res, BitmapFactory.decodeResource(res, R.drawable.view03),
				Map.type_maze, 3, "階段の入り口");

		String[] t = new String[6];

		t[0] = new String("　一本の木に引っ掛かった服｜｜");
		t[1] = new String("青、赤、白、白、白、黒、黄、");
		t[2] = new String("緑、黒、白。色とりどりの、芸");
		t[3] = new String("術品にも似通った、木。それは");
		t[4] = new String("純粋に木であって、純粋に洋服");
		t[5] = new String("であった。");

		this.setText(t);
	}

	public void getEvent(MainFrame mf) {
		TouchEvent[] te = new TouchEvent[30];
		te[0] = new TouchEvent_move(15,1470,420);
		// Two separate touch spots, at 2100,400 and 2840,460, both lead to scene 11.
		te[1] = new TouchEvent_move(11,2100,400);
		te[2] = new TouchEvent_move(11,2840,460);
		// Goes back to scene 2, which reaches this scene through its own move event at 2170,400.
		te[3] = new TouchEvent_move(2,4100,460);
		te[4] = new TouchEvent_message(0,3200,160,"ノックしてみても","返事はない...");
		te[5] = new TouchEvent_message(0,1940,530,"看板がある...","");
		// This message and the next share the same text but sit at different positions, each as
		// its own event.
		te[6] = new TouchEvent_message(0,2480,280,"うまく読めない...","");
		te[7] = new TouchEvent_message(0,3780,420,"うまく読めない...","");
		te[8] = new TouchEvent_message(0,4040,300,"人だ...","と思ったら気のせいだった");

		// The items follow the messages in slots 9 and 10; slots 11 to 29 stay null.
		te[9] = new TouchEvent_item_hat(0,3680,240);
		te[10] = new TouchEvent_item_ring(0,5360,390);

		mf.setEvent(te);
	}
}
