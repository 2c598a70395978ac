/*
 * Plays a scene change. It fades the screen to black and shows six pages of narration in front of
 * it. It then swaps the current map for a Map01 built from res, restarts the background music and
 * fades back in. Each fade step sets a darkness count and redraws once.
 */
package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;
import game.main.MainFrame;
import game.map.Map01;

public class TouchEvent_move_f extends TouchEvent{
	protected int get;
	protected float x,y;
	public TouchEvent_move_f(int get, float x, float y) {
		super(TouchEvent.type_move, get, x, y,BitmapFactory.decodeResource(res, R.drawable.cursol), true);
		init();
	}
	public TouchEvent_move_f() {
		super(TouchEvent.type_move, 1, -1, -1,BitmapFactory.decodeResource(res, R.drawable.cursol), true);
		init();
	}
	private void init(){
	}
	protected void touchAct(MainFrame mf){
		mf.playSE(2, 1);
		mf.stopBgm();
		// Counts 0 to 30 inclusive, which is 31 draws, and leaves the count at 30 (fully dark)
		// while the narration runs.
		for (int i = 0; i <= 30; i++) {
			mf.setBlackCount(i);
			mf.draw();
		}
		mf.waitTimer(5000);
		mf.setTextFore(true);
		mf.setText("駅から西へ進むとすぐに","商店街のアーケードが目についた");
		mf.waitText();
		mf.setText("商店街を通り抜け、","坂道の先、お寺をいくつか巡る");
		mf.waitText();
		mf.setText("静かな時間はゆっくり流れた","何度か猫ともすれ違った");
		mf.waitText();
		mf.waitTimer(1000);
		mf.setText("お寺の前で一匹の猫と出会った","");
		mf.waitText();
		mf.setText("猫は何も言わず","じっと見つめるだけだった");
		mf.waitText();
		mf.setText("その猫のあとを追って","お寺の裏へと足を進めた...");
		mf.waitText();
		
		// The old map is released, and a collection requested, before Map01 is built, so both
		// maps' resources need not be held at the same time.
		mf.getMap().release();
		System.gc();
		mf.setMap(new Map01(res));
		mf.waitTimer(5000);
		mf.setTextFore(false);
		
		mf.setBgm(R.raw.kuraimorinimo_yoakehaotozureru);
		mf.waitTimer(2000);
		for (int i = 30; i >= 0; i--) {
			mf.setBlackCount(i);
			mf.draw();
		}
	}
}
