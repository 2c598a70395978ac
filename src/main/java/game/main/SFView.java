/*
 * A SurfaceView that owns the game loop and feeds it input. On construction it derives scale
 * factors from the activity's display size against a 480 x 854 base, loads a font from a zipped
 * asset and builds the MainFrame that updates and draws. Once the surface exists, a single-thread
 * scheduler calls mf.loop about every 33 ms, while touches reach mf on the UI thread. run, mf, dw
 * and dh are static, so each new view's init overwrites them.
 */
package game.main;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 描画・更新・制御を司るメインフレーム
 *
 */
public class SFView extends SurfaceView implements SurfaceHolder.Callback {

	private SurfaceHolder holder;
	private ScheduledExecutorService executor;
	private MainActivity main;
	/**
	 * Volatile because the UI thread clears it in surfaceDestroyed while the scheduler thread
	 * reads it on every tick.
	 */
	private static volatile boolean run;
	private static MainFrame mf;
	private static float dw;
	private static float dh;

	public SFView(Context context) {
		super(context);
		init(context);
	}

	public SFView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public void init(Context context) {
		holder = this.getHolder();
		holder.addCallback(this);

		setFocusable(true);
		requestFocus();
		// The context must be a MainActivity, or this cast throws ClassCastException, and its
		// disp_w and disp_h must already hold the display size.
		main = (MainActivity) context;
		// For a 1080 x 1920 display, dw = 1080 / 480 = 2.25 and dh = 1920 / 854 ≈ 2.25.
		dw = main.disp_w / 480;
		dh = main.disp_h / 854;

		Resources r = main.getResources();

		run = true;
		mf = new MainFrame(r, this.getContext(), holder, SFView
				.getFontFromZip("cinecaption2.28.zip", this.getContext()), main, dw,
				dh);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		// 未使用
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		start();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Cleared first so any tick that is still queued skips mf.loop even before the executor
		// has shut down.
		run = false;
		// The surface going away ends the activity, so the game stops instead of pausing. The
		// loop is stopped, and its last frame awaited, before what it draws with is released.
		executor.shutdown();
		try {
			executor.awaitTermination(1, TimeUnit.SECONDS);
		} catch (InterruptedException e) {
		}
		mf.release();
		main.finish();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		// マルチタッチ用の操作（処理は最初のポインタのみ）
		switch (action & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				for (int i = 0; i < 1; i++) {
					float x = event.getX(i);
					float y = event.getY(i);
					mf.onTouchDOWN(x, y);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				for (int i = 0; i < 1; i++) {
					float x = event.getX(i);
					float y = event.getY(i);
					mf.onTouchMOVE(x, y);
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				for (int i = 0; i < 1; i++) {
					float x = event.getX(i);
					float y = event.getY(i);
					mf.onTouchUP(x, y);
				}
				break;
		}
		// Returning true consumes the event, so the view keeps receiving the rest of the gesture.
		return true;
	}

	public void start() {
		try {
			// On the first start executor is still null, so shutdown throws and the catch swallows
			// it; on later starts the old scheduler is stopped before a new one replaces it.
			executor.shutdown();
		} catch (Exception e) {
		}
		executor = Executors.newSingleThreadScheduledExecutor();
		// First tick after 100 ms, then every 33 ms, about 30 a second; a tick that runs long
		// delays the next one rather than overlapping it.
		executor.scheduleAtFixedRate(new Runnable() {
			public void run() {
				// ループ処理
				if (run) {
					mf.loop();
				}
			}
		}, 100, 33, TimeUnit.MILLISECONDS);
	}

	// zipフォントの取得
	private static Typeface getFontFromZip(String fontFileName,
			Context context) {
		Typeface ret = null;

		File zipFile = null;
		InputStream is;

		// 手始めにzipから読み込み
		try {
			is = context.getAssets().open(fontFileName,
					AssetManager.ACCESS_STREAMING);
			ZipInputStream zis = new ZipInputStream(is);

			// zipファイル内のエントリを読み込み(1エントリ目だけ)
			ZipEntry ze = zis.getNextEntry();
			// Only the first entry is read; a zip with no entries leaves ret null.
			if (ze != null) {
				// アプリのファイル領域に展開
				zipFile = new File(context.getFilesDir(), ze.getName());

				if (!zipFile.exists()) {
					FileOutputStream fos = new FileOutputStream(zipFile,
							false);

					// 展開
					int size;
					int BUFF_SIZE = 1024;
					byte[] buf = new byte[BUFF_SIZE];

					// read returns -1 at the end of the entry, and each pass copies at most 1024
					// bytes.
					while ((size = zis.read(buf, 0, buf.length)) > -1) {
						fos.write(buf, 0, size);
					}

					// 展開終了
					fos.close();
					zis.closeEntry();

					// 展開したfontファイルを読み込み
					ret = Typeface.createFromFile(zipFile.getPath());
				} else {
					ret = Typeface.createFromFile(zipFile.getPath());

				}
			}

			zis.close();
		} catch (Exception e) {
			// 失敗した場合
			if (zipFile != null && zipFile.exists()) {
				// 中途半端に展開したフォントを削除
				zipFile.delete();
			}
		}
		// Null when the zip is empty or anything threw; on failure the file at the entry's path is
		// deleted, even if it existed beforehand, so a later call extracts it again.
		return ret;
	}
}
