/*
 * Sets up map 10 as type_city and registers one event only, of the TouchEvent_move_e type rather
 * than TouchEvent_move.
 */
package game.map;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import game.Yorimichi.R;
import game.event.TouchEvent;
import game.event.TouchEvent_move_e;
import game.main.MainFrame;

/**
 * A type_city map, like Map00 and Map17, where the maze maps are type_maze.
 */
public class Map10 extends Map{

	public Map10(Resources res) {
		super(res,BitmapFactory.decodeResource(res, R.drawable.view10),Map.type_city,10, "尾道水道を臨む");
		//テキスト配列設定
				String[] t = {
						new String("　風が吹く。"), new String("　風が吹いた。"),
						new String("　手の中には、白のスマ｜ト・"),new String("フォン。"),
						new String("　その目に見えない糸だけが"),new String("　あなたと世界を繋ぎとめる。")
				 };
		// Six lines as in the other maps.
		setText(t);
	}

	public Map10() {
		super(res,BitmapFactory.decodeResource(res, R.drawable.view10),Map.type_city,10, "尾道水道を臨む");
		//テキスト配列設定
		String[] t = {
				new String("　風が吹く。"), new String("　風が吹いた。"),
				new String("　手の中には、白のスマ｜ト・"),new String("フォン。"),
				new String("　その目に見えない糸だけが"),new String("　あなたと世界を繋ぎとめる。")
		 };
		setText(t);
	}


	@Override
	public void getEvent(MainFrame mf){
		TouchEvent[] te = new TouchEvent[30];
		// Passes 0 as the first argument, where the TouchEvent_move calls elsewhere pass a map
		// number; the meaning of 0 is decided inside TouchEvent_move_e.
		te[0] = new TouchEvent_move_e(0, 3330,360);

		mf.setEvent(te);
	}
}
