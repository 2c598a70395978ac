/*
 * Configures map 8 and its narration, then gives MainFrame five events: one move, two items and
 * two messages.
 */
package game.map;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import game.Yorimichi.R;
import game.event.TouchEvent;
import game.event.TouchEvent_item_knife;
import game.event.TouchEvent_item_thizerse;
import game.event.TouchEvent_message;
import game.event.TouchEvent_move;
import game.main.MainFrame;

public class Map08 extends Map{

	public Map08(Resources res) {
		super(res,BitmapFactory.decodeResource(res, R.drawable.view08),Map.type_maze,8, "森の入り口");
		//テキスト配列設定
				String[] t = {
						new String("　高台からは、海が見えた。か"), new String("つてとは姿を変えた町並みも。"),
						new String("港町として栄えていた過去の痕"),new String("跡を、ほんの少しなら感じるこ"),
						new String("とができた。港には今も船が留"),new String("まっている。")
				 };
		// Exactly six strings, the same count every map here passes to setText.
		setText(t);

	}

	public Map08() {
		super(res,BitmapFactory.decodeResource(res, R.drawable.view08),Map.type_maze,8, "森の入り口");
		//テキスト配列設定
		String[] t = {
				new String("　高台からは、海が見えた。か"), new String("つてとは姿を変えた町並みも。"),
				new String("港町として栄えていた過去の痕"),new String("跡を、ほんの少しなら感じるこ"),
				new String("とができた。港には今も船が留"),new String("まっている。")
		 };
		setText(t);
	}

	@Override
	public void getEvent(MainFrame mf){
		TouchEvent[] te = new TouchEvent[30];
		// The only move from here leads to 9, while Map09 lists 8, so the two maps link in both
		// directions.
		te[0] = new TouchEvent_move( 9, 3830, 520);
		te[1] = new TouchEvent_item_thizerse(0, 1210,500);
		te[2] = new TouchEvent_item_knife(0, 1890,510);
		te[3] = new TouchEvent_message(0, 1680, 440, "この先には行かないほうが", "よさそうだ...");
		// An empty second string is accepted; Map11 and Map12 use the same form for messages with
		// only a first string.
		te[4] = new TouchEvent_message(0, 1000, 250, "誰かが住んでいる様子はない...","");

		mf.setEvent(te);
	}
}
