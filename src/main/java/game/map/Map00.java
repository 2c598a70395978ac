/*
 * Defines scene 0, the only city-type scene here, with background view00 and a six-line intro text
 * whose last line is empty. getEvent places one move event to scene 17 and three message events,
 * then hands the array to the MainFrame.
 */
package game.map;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import game.Yorimichi.R;
import game.event.TouchEvent;
import game.event.TouchEvent_message;
import game.event.TouchEvent_move;
import game.main.MainFrame;

/**
 * Scene number 0, a type_city map.
 */
public class Map00 extends Map {

	public Map00(Resources res) {
		super(res, BitmapFactory.decodeResource(res, R.drawable.view00),
				Map.type_city, 0, "電車から降りて");

		String[] t = new String[6];

		t[0] = new String("　かつての人は、その山々を見");
		t[1] = new String("てその尾根を竜に例えた。麓に");
		t[2] = new String("走る道は、町の大動脈であり、");
		t[3] = new String("竜の尾であった。人は、町を");
		t[4] = new String(" 竜の尾の道 と呼んだ。");
		t[5] = new String("");

		this.setText(t);
	}

	/**
	 * Reads the static Resources left by an earlier Map construction, so some map must first have
	 * been built with the Resources-taking constructor.
	 */
	public Map00() {
		super(res, BitmapFactory.decodeResource(res, R.drawable.view00),
				Map.type_city, 0, "電車から降りて");

		String[] t = new String[6];

		t[0] = new String("　かつての人は、その山々を見");
		t[1] = new String("てその尾根を竜に例えた。麓に");
		t[2] = new String("走る道は、町の大動脈であり、");
		t[3] = new String("竜の尾であった。人は、町を");
		t[4] = new String(" 竜の尾の道 と呼んだ。");
		t[5] = new String("");

		this.setText(t);
	}

	public void getEvent(MainFrame mf) {
		// Only the first four of the thirty slots are filled; the other 26 stay null when the
		// array is passed to setEvent.
		TouchEvent[] te = new TouchEvent[30];
		// Leads to map 17; the two numbers after it are the event's position on the wide
		// background image.
		te[0] = new TouchEvent_move(17, 1010, 370);
		te[1] = new TouchEvent_message(0, 1520, 270,
				"駅前のロータリーのようだ", "車がたくさん停まっている");
		te[2] = new TouchEvent_message(0, 2300, 200, "鉄道の駅",
				"もう少し観光してから帰ろう");
		te[3] = new TouchEvent_message(0, 1160, 280, "海が見える",
				"その向こうの島のクレーンも");

		mf.setEvent(te);
	}
}
