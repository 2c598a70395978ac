/*
 * Defines scene 2, a maze-type street with background view02 that works as a hub. getEvent gives
 * it move events to scenes 1, 3 and 4, two item pickups and two messages, seven entries in all.
 */
package game.map;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import game.Yorimichi.R;
import game.event.TouchEvent;
import game.event.TouchEvent_item_glases;
import game.event.TouchEvent_item_hammer;
import game.event.TouchEvent_message;
import game.event.TouchEvent_move;
import game.main.MainFrame;

public class Map02 extends Map {

	public Map02(Resources res) {
		super(res, BitmapFactory.decodeResource(res, R.drawable.view02),
				Map.type_maze, 2, "石垣のある道");

		String[] t = new String[6];

		t[0] = new String("　道端に落ち、木の枝に引っか");
		t[1] = new String("かり、階段の手すりがそれを被");
		t[2] = new String("っていた。持ち主は不在。風に");
		t[3] = new String("運ばれた廃品のようでもありなが");
		t[4] = new String("ら、しかし感じられる存在感は捨");
		t[5] = new String("てられたものにしては生々しい。");

		this.setText(t);
	}

	/**
	 * Uses the shared static Resources, so it works only after a map has been built with the
	 * Resources-taking constructor.
	 */
	public Map02() {
		super(res, BitmapFactory.decodeResource(res, R.drawable.view02),
				Map.type_maze, 2, "石垣のある道");

		String[] t = new String[6];

		t[0] = new String("　道端に落ち、木の枝に引っか");
		t[1] = new String("かり、階段の手すりがそれを被");
		t[2] = new String("っていた。持ち主は不在。風に");
		t[3] = new String("運ばれた廃品のようでもありなが");
		t[4] = new String("ら、しかし感じられる存在感は捨");
		t[5] = new String("てられたものにしては生々しい。");

		this.setText(t);
	}
	
	public void getEvent(MainFrame mf) {
		// Slots 0 to 6 are filled and the remaining 23 are null.
		TouchEvent[] te = new TouchEvent[30];
		// Scenes 1, 3 and 4 each have a move event leading back to scene 2, so the player can
		// return here from all three.
		te[0] = new TouchEvent_move(1,1060,600);
		te[1] = new TouchEvent_move(3,2170,400);
		te[2] = new TouchEvent_move(4,4670,600);
		te[3] = new TouchEvent_item_glases(0,4520,440);
		te[4] = new TouchEvent_item_hammer(0,1310,430);
		te[5] = new TouchEvent_message(0, 1580, 370,
				"門は開かない...",
				"");
		te[6] = new TouchEvent_message(0, 4970, 490,
				"扉は開かない...",
				"");
		mf.setEvent(te);
	}
}
