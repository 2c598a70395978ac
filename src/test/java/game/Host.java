package game;

import static org.junit.Assert.fail;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import game.Yorimichi.R;
import game.main.MainActivity;
import game.main.MainFrame;

/**
 * The host's part around the game: media info for Robolectric's MediaPlayer, the surface of
 * GameSurface and a touch screen. A tap holds the press for about 100 ms, since the loop polls.
 */
public class Host {
	public final MainActivity activity;
	public final GameSurface.Screen screen;
	private final View view;

	/** Starts MainActivity and creates the game view's surface, which starts the loop. */
	public Host() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		view = activity.findViewById(R.id.ThrowingView01);
		screen = GameSurface.screen;
		screen.create();
	}

	public void tap(float x, float y) {
		hold(x, y, 100);
	}

	public void hold(float x, float y, long ms) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		sleep(ms);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** A press, ten moves 33 ms apart from (x0, y0) to (x1, y1), and the release. */
	public void drag(float x0, float y0, float x1, float y1) {
		touch(MotionEvent.ACTION_DOWN, x0, y0);
		for (int i = 1; i <= 10; i++) {
			sleep(33);
			touch(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10);
		}
		touch(MotionEvent.ACTION_UP, x1, y1);
	}

	/** Leaving the app: the surface is destroyed, which saves and stops the loop. */
	public void stop() {
		screen.destroy();
	}

	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(e);
		e.recycle();
	}

	public static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	public static void await(String what, long seconds, BooleanSupplier done) {
		long end = System.currentTimeMillis() + seconds * 1000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
			sleep(50);
		}
	}

	/** A static field of MainFrame, where the game keeps all its state. */
	@SuppressWarnings("unchecked")
	public static <T> T state(String name) {
		try {
			Field f = MainFrame.class.getDeclaredField(name);
			f.setAccessible(true);
			return (T) f.get(null);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
