/*
 * Defines scene 4, a maze-type path with background view04 and six text lines. getEvent sets move
 * events to scenes 11 and 2, two item pickups and two messages in slots 0 to 5 of a thirty-slot
 * array.
 */
package game.map;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import game.Yorimichi.R;
import game.event.TouchEvent;
import game.event.TouchEvent_item_lip;
import game.event.TouchEvent_item_mouth;
import game.event.TouchEvent_message;
import game.event.TouchEvent_move;
import game.main.MainFrame;

public class Map04 extends Map {

	public Map04(Resources res) {
		super(res, BitmapFactory.decodeResource(res, R.drawable.view04),
				Map.type_maze, 4, "有刺鉄線の道");

		String[] t = new String[6];

		t[0] = new String("　少なくとも、そこを踏んだと");
		t[1] = new String("きには、なんでもない地面だっ");
		t[2] = new String("た。アスファルトではなくコン");
		t[3] = new String("クリ｜トと石の地面だった。何");
		t[4] = new String("もなかったはずのそこに、厚紙");
		t[5] = new String("の札が散らばっている。");

		this.setText(t);
	}

	/**
	 * Reads the static Resources, so a Resources-taking constructor must have run first.
	 */
	public Map04() {
		super(res, BitmapFactory.decodeResource(res, R.drawable.view04),
				Map.type_maze, 4, "有刺鉄線の道");

		String[] t = new String[6];

		t[0] = new String("　少なくとも、そこを踏んだと");
		t[1] = new String("きには、なんでもない地面だっ");
		t[2] = new String("た。アスファルトではなくコン");
		t[3] = new String("クリ｜トと石の地面だった。何");
		t[4] = new String("もなかったはずのそこに、厚紙");
		t[5] = new String("の札が散らばっている。");

		this.setText(t);
	}

	public void getEvent(MainFrame mf) {
		TouchEvent[] te = new TouchEvent[30];
		te[0] = new TouchEvent_move(11,2900,600);
		// Leads back to scene 2, whose move event at 4670,600 brings the player here.
		te[1] = new TouchEvent_move(2,5250,500);
		te[2] = new TouchEvent_item_lip(0,2940,380);
		te[3] = new TouchEvent_item_mouth(0,4620,460);
		// This message sits at 780,150, well left of the other events, which lie between 2900 and
		// 5250.
		te[4] = new TouchEvent_message(0,780,150,"柵は開かない...","");
		te[5] = new TouchEvent_message(0,3890,350,"鉄の柵が","張り巡らされている...");
		mf.setEvent(te);
	}
}
