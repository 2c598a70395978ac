/*
 * Defines scene 5, a maze-type house entrance with background view05 and five text lines followed
 * by an empty sixth. getEvent places move events to scenes 12 and 6, two item pickups and three
 * messages, filling slots 0 to 6.
 */
package game.map;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import game.Yorimichi.R;
import game.event.TouchEvent;
import game.event.TouchEvent_item_neji;
import game.event.TouchEvent_item_note;
import game.event.TouchEvent_message;
import game.event.TouchEvent_move;
import game.main.MainFrame;

public class Map05 extends Map {

	public Map05(Resources res) {
		super(res, BitmapFactory.decodeResource(res, R.drawable.view05),
				Map.type_maze, 5, "古民家の玄関先");

		String[] t = new String[6];
		t[0] = new String("　片手で数えられない量のフォ");
		t[1] = new String("｜クの行列。彼には、それが導");
		t[2] = new String("いているように見えた。何を、");
		t[3] = new String("なのかはわからない。自分たち");
		t[4] = new String("をなのか、他の何かをなのか。");
		t[5] = new String("");

		this.setText(t);
	}

	/**
	 * Uses the shared static Resources, which must already have been set by a map built with
	 * Resources.
	 */
	public Map05() {
		super(res, BitmapFactory.decodeResource(res, R.drawable.view05),
				Map.type_maze, 5, "古民家の玄関先");

		String[] t = new String[6];
		t[0] = new String("　片手で数えられない量のフォ");
		t[1] = new String("｜クの行列。彼には、それが導");
		t[2] = new String("いているように見えた。何を、");
		t[3] = new String("なのかはわからない。自分たち");
		t[4] = new String("をなのか、他の何かをなのか。");
		t[5] = new String("");

		this.setText(t);
	}


	public void getEvent(MainFrame mf) {
		// Entries 7 to 29 of the array stay null.
		TouchEvent[] te = new TouchEvent[30];
		te[0] = new TouchEvent_move(12,370,500);
		te[1] = new TouchEvent_move(6,2680,470);
		te[2] = new TouchEvent_item_neji(0,1580,460);
		te[3] = new TouchEvent_item_note(0,4200,600);
		te[4] = new TouchEvent_message(0,3780,430,"鍵がかかっている","ノックしても返事がない...");
		// This sign and the next are separate events told apart only by position and their second
		// lines.
		te[5] = new TouchEvent_message(0,470,330,"看板がある","うまく読めない...");
		te[6] = new TouchEvent_message(0,2760,320,"看板がある","かすれていて読めない");
		mf.setEvent(te);
	}

}
