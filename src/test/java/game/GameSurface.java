package game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.locks.ReentrantLock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The host's surface: Robolectric's SurfaceView holder hands out no canvas, so this shadow gives
 * the game view a 480x854 bitmap that behaves like a phone's surface.
 */
@Implements(SurfaceView.class)
public class GameSurface extends ShadowSurfaceView {

	/** The surface of the view made last. */
	static Screen screen;

	/**
	 * Each view gets its own Screen; getHolder publishes it so that Host finds the surface of the
	 * view built last.
	 */
	private final Screen holder = new Screen();

	@Implementation
	protected SurfaceHolder getHolder() {
		screen = holder;
		return holder;
	}

	/** lockCanvas holds the lock until unlockCanvasAndPost and gives null once destroyed. */
	public static class Screen extends FakeSurfaceHolder {
		private final Bitmap bitmap = Bitmap.createBitmap(480, 854, Bitmap.Config.ARGB_8888);
		/**
		 * The lock is fair, so the test's pixel reads get their turn between frames instead of
		 * being starved by the loop.
		 */
		private final ReentrantLock lock = new ReentrantLock(true);
		/**
		 * This is false until create(), so lockCanvas returns null before then as well.
		 */
		private boolean alive;

		public void create() {
			alive = true;
			for (Callback c : getCallbacks()) c.surfaceCreated(this);
		}

		/** Drawing stops under the lock, so a frame in progress ends first; then the callbacks run. */
		public void destroy() {
			lock.lock();
			alive = false;
			lock.unlock();
			for (Callback c : getCallbacks()) c.surfaceDestroyed(this);
		}

		@Override
		public Canvas lockCanvas() {
			// On success the lock stays held until unlockCanvasAndPost; on null the caller posts
			// nothing, so it is released here.
			lock.lock();
			if (!alive) {
				lock.unlock();
				return null;
			}
			// Every frame draws on the same bitmap, so pixels persist from one frame to the next.
			return new Canvas(bitmap);
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
			lock.unlock();
		}

		public int pixel(int x, int y) {
			lock.lock();
			try {
				return bitmap.getPixel(x, y);
			} finally {
				lock.unlock();
			}
		}

		/** True if a pixel in the box is near white, as the game's text is. */
		public boolean lit(int x0, int y0, int x1, int y1) {
			return lit(x0, y0, x1, y1, 0xc0);
		}

		/** True if a pixel in the box has red, green and blue all at least level. */
		public boolean lit(int x0, int y0, int x1, int y1, int level) {
			lock.lock();
			try {
				for (int y = y0; y < y1; y++) {
					for (int x = x0; x < x1; x++) {
						int c = bitmap.getPixel(x, y);
						// c >> 16 & 0xff is red, c >> 8 & 0xff green and the low byte blue; the
						// smallest must reach level. For example, 0xffc8c8c8 passes at 0xc0.
						if (Math.min(c >> 16 & 0xff, Math.min(c >> 8 & 0xff, c & 0xff)) >= level) return true;
					}
				}
				return false;
			} finally {
				lock.unlock();
			}
		}

		public void png(File file) throws IOException {
			Bitmap copy;
			lock.lock();
			try {
				// The copy is taken under the lock, so compress runs without holding up the game
				// loop.
				copy = bitmap.copy(Bitmap.Config.ARGB_8888, false);
			} finally {
				lock.unlock();
			}
			file.getParentFile().mkdirs();
			try (OutputStream out = new FileOutputStream(file)) {
				// PNG is lossless, so the quality of 100 has no effect.
				copy.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
	}
}
