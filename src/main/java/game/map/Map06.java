/*
 * Sets up the scene numbered 6 from either given resources or a static one and, when asked, hands
 * MainFrame a table of four touch events: two moves, one item and one message.
 */
package game.map;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import game.Yorimichi.R;
import game.event.TouchEvent;
import game.event.TouchEvent_item_rubber;
import game.event.TouchEvent_message;
import game.event.TouchEvent_move;
import game.main.MainFrame;

/**
 * Each map passes a background bitmap, its type, its map number and a display title to Map, and
 * sets six lines of narration.
 */
public class Map06 extends Map{

	public Map06(Resources res) {
		super(res,BitmapFactory.decodeResource(res, R.drawable.view06),Map.type_maze,6,"コンクリ｜トブロックの下");
		//テキスト配列設定
		String[] t = {new String("　誰にも会うことはなかった。"), new String("無人。それが不自然でない路地"),
				new String("が続く。誰も住んでいないかも"), new String("しれない家。誰にも使われない"), new String("かもしれない道。どこまでもそ"), new String("うだった。") };
		setText(t);
	}
	/**
	 * The no-argument form reads a static res visible to this class, since an instance field
	 * cannot be used inside a super(...) argument, so that field must already hold usable
	 * resources.
	 */
	public Map06() {
		super(res,BitmapFactory.decodeResource(res, R.drawable.view06),Map.type_maze,6,"コンクリ｜トブロックの下");
		//テキスト配列設定
		String[] t = {new String("　誰にも会うことはなかった。"), new String("無人。それが不自然でない路地"),
				new String("が続く。誰も住んでいないかも"), new String("しれない家。誰にも使われない"), new String("かもしれない道。どこまでもそ"), new String("うだった。") };
		setText(t);
	}

	@Override
	public void getEvent(MainFrame mf){
		// Thirty slots are allocated but only 0 to 3 are filled; the rest stay null.
		TouchEvent[] te = new TouchEvent[30];
		te[0] = new TouchEvent_move( 5, 2310, 570);
		te[1] = new TouchEvent_move(11, 4780, 400);
		te[2] = new TouchEvent_item_rubber(0, 3990, 540);
		te[3] = new TouchEvent_message(0, 3580, 390, "森が広がっている", "入れそうにない...");

		// setEvent receives the whole array, nulls included, and getEvent keeps no reference to
		// it.
		mf.setEvent(te);
	}
}
