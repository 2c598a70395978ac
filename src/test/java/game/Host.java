package game;

import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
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
		// Robolectric's MediaPlayer needs info for every source; each one gets a 1000 ms duration
		// and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		view = activity.findViewById(R.id.ThrowingView01);
		// GameSurface.getHolder set this while the activity was building the view.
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

	/** A flick: a press, ten moves 33 ms apart from (x0, y0) to (x1, y1), then the release. */
	public void drag(float x0, float y0, float x1, float y1) {
		drag(new float[] {x0, y0}, new float[] {x1, y1});
	}

	/** A press at the first point, ten moves 33 ms apart to each next one, a 100 ms rest, the release. */
	public void drag(float[]... points) {
		touch(MotionEvent.ACTION_DOWN, points[0][0], points[0][1]);
		for (int i = 1; i < points.length; i++) {
			float[] a = points[i - 1], b = points[i];
			// Each segment is cut into ten steps at k/10 of the way: from (0,0) to (100,0) the
			// moves are at x 10, 20, ..., 100.
			for (int k = 1; k <= 10; k++) {
				sleep(33);
				touch(MotionEvent.ACTION_MOVE, a[0] + (b[0] - a[0]) * k / 10, a[1] + (b[1] - a[1]) * k / 10);
			}
		}
		// The 100 ms rest at the last point, as in a tap, lets the polling loop see it before the
		// release.
		sleep(100);
		touch(MotionEvent.ACTION_UP, points[points.length - 1][0], points[points.length - 1][1]);
	}

	/** The centre of bag slot (column, row). */
	public static float[] slot(int column, int row) {
		// Slots are 120 px squares starting at (0, 60): slot(1,4) is centred at (180, 600).
		return new float[] {60 + column * 120, 120 + row * 120};
	}

	/**
	 * Drags the panorama below the picture, where no event is, until map x mapX is near the
	 * centre, each stroke ending still so that it does not coast; returns mapX's screen x.
	 */
	public float look(float mapX) {
		for (int i = 0; i < 30; i++) {
			float viewX = state("view_x");
			int w = state("view_w");
			// This is the signed offset on a panorama that wraps every w, in (-w/2, w/2]. Java's %
			// keeps the sign, hence the + w. For w 2000, viewX 0 and mapX 1900, d is 340 and the
			// screen x is -100.
			float d = ((240 - mapX - viewX) % w + w + w / 2f) % w - w / 2f;
			if (Math.abs(d) < 100) return 240 - d;
			// Strokes are capped at 400 px, so with s = 400 one runs from x 40 to 440 and stays on
			// the 480 px screen.
			float s = Math.max(-400, Math.min(400, d));
			touch(MotionEvent.ACTION_DOWN, 240 - s / 2, 700);
			for (int k = 1; k <= 10; k++) {
				sleep(33);
				touch(MotionEvent.ACTION_MOVE, 240 - s / 2 + s * k / 10, 700);
			}
			// Repeating the end point, then waiting 66 ms, lets the view see the finger still, so
			// the release gives no fling.
			touch(MotionEvent.ACTION_MOVE, 240 + s / 2, 700);
			sleep(66);
			touch(MotionEvent.ACTION_UP, 240 + s / 2, 700);
			await("the view to stop", 10, () -> (int) state("view_vx") == 0);
		}
		throw new AssertionError("could not bring x " + mapX + " into view");
	}

	/** Taps the event at map position (x, y). */
	public void tapEvent(float x, float y) {
		tap(look(x), y);
	}

	public void openBag() {
		tap(420, 790);
		await("the bag to open", 10, () -> (int) state("item_count") == 10);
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
			// fail throws, which is what ends this loop on timeout.
			if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
			sleep(50);
		}
	}

	/**
	 * Writes the save of a returning player: the continued flag, story, move count, map (a class of
	 * game.map) and items as "CR name": column, row and the item's name, e.g. "04 smartphone".
	 */
	public static void save(boolean continued, int story, int moves, String map, String... items) {
		SharedPreferences.Editor e = saved().edit();
		e.putInt("continued", continued ? 1 : 0).putInt("story", story).putInt("move_count", moves);
		if (map != null) e.putString("map", "game.map." + map);
		for (String item : items) {
			// The first two characters are the column and row, so "04 smartphone" becomes key
			// item04 holding game.event.TouchEvent_item_smartphone.
			e.putString("item" + item.substring(0, 2), "game.event.TouchEvent_item_" + item.substring(3));
		}
		// commit writes synchronously, so the save is in place before the activity starts and
		// reads it.
		e.commit();
	}

	/** The game's save, SharedPreferences "save". */
	public static SharedPreferences saved() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("save", Context.MODE_PRIVATE);
	}

	/** A returning player's start: a save of a run in play on map, resumed there. */
	public static Host resume(int story, int moves, String map, String... items) {
		save(true, story, moves, map, items);
		Host host = new Host();
		// Stage 2 with the saved map loaded means play has resumed; the other tests treat the
		// title as stage 1.
		await(map, 30, () -> (int) state("stage") == 2 && map.equals(mapName()));
		return host;
	}

	public static String mapName() {
		Object map = state("map");
		return map == null ? null : map.getClass().getSimpleName();
	}

	/** The first line of the message on screen, or null. */
	public static String text() {
		// text[0] is null while no message is shown.
		StringBuffer line = Host.<StringBuffer[]>state("text")[0];
		return line == null ? null : line.toString();
	}

	/** The name of the item in bag slot (column, row), or null. */
	public static String item(int column, int row) {
		// The array is indexed [column][row], the same order as slot().
		Object item = Host.<Object[][]>state("item")[column][row];
		return item == null ? null : item.getClass().getSimpleName().replace("TouchEvent_item_", "");
	}

	/** A static field of MainFrame, where the game keeps all its state. */
	@SuppressWarnings("unchecked")
	public static <T> T state(String name) {
		try {
			Field f = MainFrame.class.getDeclaredField(name);
			f.setAccessible(true);
			// The receiver is null because only static fields are read.
			return (T) f.get(null);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
