/*
 * Runs a move transition that branches on MainFrame's story counter. It fades to black and sets
 * stage 2. At story 0 it plays the train opening on MapOP01, advances the story and lands on Map00
 * with an item placed. At any other story value it goes straight to Map01 with its music. Each
 * fade-in starts from a darkness count of 30 and steps down to 0, with one draw per step.
 */
package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;
import game.main.MainFrame;
import game.map.Map00;
import game.map.Map01;
import game.map.MapOP01;

public class TouchEvent_move_t extends TouchEvent {
	protected int get;
	protected float x, y;

	public TouchEvent_move_t(int get, float x, float y) {
		super(TouchEvent.type_move, get, x, y,
				BitmapFactory.decodeResource(res, R.drawable.cursol), true);
		init();
	}

	public TouchEvent_move_t() {
		super(TouchEvent.type_move, 1, -1, -1,
				BitmapFactory.decodeResource(res, R.drawable.cursol), true);
		init();
	}

	private void init() {
	}

	@Override
	protected void touchAct(MainFrame mf) {
		mf.playSE(2, 1);
		mf.stopBgm();

		for (int i = 0; i < 30; i++) {
			mf.setBlackCount(i);
			mf.draw();
		}
		// The loop stops at 29, so the count is set to 30 here to reach full black.
		mf.setBlackCount(30);
		mf.setStage(2);

		// マップ読み込み
		mf.waitTimer(2000);
		// This branch raises the story by one, so later calls take the else branch unless the
		// counter is set back to 0.
		if (mf.getStory() == 0) {
			mf.waitTimer(3000);
			mf.setBgmOnce(R.raw.nori_ge_train02);
			mf.waitTimer(5000);

			mf.setMap(new MapOP01(res));

			mf.setViewX(0);
			// The image width is scaled to an 854-pixel height and then divided by getDW(); for
			// example, a 1708 x 854 image with getDW() of 2 gives 1708 * 1 / 2 = 854.
			mf.setViewW((int) (mf.getMap().getImage().getWidth()
					* (854f / mf.getMap().getImage().getHeight()) / mf.getDW()));
			for (int i = 30; i >= 0; i--) {
				mf.setBlackCount(i);
				mf.draw();
			}
			mf.setBlackCount(0);
			mf.waitTimer(2000);

			mf.setText("電車に揺られて目を覚ますと", "車窓からは海が見えた");
			mf.waitText();
			mf.waitTimer(1000);
			mf.setText("すぐ向こうに見える島のせいで", "海はとても狭い");
			mf.waitText();
			mf.setText("それでも少しだけ開けられた窓から", "香るのは潮風で");
			mf.waitText();
			mf.setText("昼の光を反射するその輝きもまた", "海のそれだった");
			mf.waitText();
			mf.waitTimer(1000);
			mf.setText("車内アナウンスが聞こえる", "");
			mf.waitText();
			mf.setText("列車はもうすぐ", "目的の場所に到着する");
			mf.waitText();
			mf.waitTimer(3000);

			for (int i = 0; i < 30; i++) {
				mf.setBlackCount(i);
				mf.draw();
			}
			mf.setStory(mf.getStory() + 1);
			mf.setBlackCount(30);
			mf.waitTimer(5000);

			mf.setBgm(R.raw.madoromi_no_naka);
			mf.waitTimer(1000);
			mf.setMap(new Map00(res));

			mf.waitTimer(1000);
			for (int i = 30; i >= 0; i--) {
				mf.setBlackCount(i);
				mf.draw();
			}

			// Only this branch places the item, at 1, 4, after the fade-in has finished.
			mf.setItemSilent(new TouchEvent_item_glases02(), 1, 4);

		} else {
				
			mf.setBgm(R.raw.kuraimorinimo_yoakehaotozureru);
			mf.waitTimer(2000);
			mf.setMap(new Map01(res));

			mf.waitTimer(1000);
			for (int i = 30; i >= 0; i--) {
				mf.setBlackCount(i);
				mf.draw();
			}
		}
	}
}
