/*
 * Full-screen activity that records the display size, inflates the main layout holding the game
 * view and starts loading an interstitial ad that is shown as soon as it finishes loading.
 */
package game.main;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Menu;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import game.Yorimichi.R;

public class MainActivity extends Activity  {
	public float disp_w;
	public float disp_h;
	private SFView view;
	private InterstitialAd interstitial;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Window window = getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// ディスプレイ幅・高さ
		WindowManager wm = window.getWindowManager();
		Display disp = wm.getDefaultDisplay();

		Point size = new Point();
		disp.getSize(size);
		// disp_w and disp_h must be set before setContentView, because the SFView it inflates
		// reads them in its init to compute its scale factors.
		disp_w = size.x;
		disp_h = size.y;

		setContentView(R.layout.main);
		loadRequest();
		showInterstitial();
		
		view = findViewById(R.id.ThrowingView01);
	}

	public void loadRequest() {
		//インスタンスを作成
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		AdRequest adRequest = new AdRequest.Builder().build();
		//広告の設定
		interstitial.loadAd(adRequest);
	}
	/**
	 * Shows the ad only if its load has completed, then calls loadRequest, which puts a new
	 * instance into the field and starts loading it.
	 */
	private void displayInterstitial() {
		// 広告のロードが完了している場合は広告表示
		if (interstitial.isLoaded()) {
			interstitial.show();
			loadRequest();
		}
	}

	/**
	 * Attaches the listener to the instance that loadRequest just created, so loadRequest must run
	 * first or interstitial would be null here.
	 */
	public void showInterstitial() {
		// Interstitial表示すタイミングを定義
		interstitial.setAdListener(new AdListener() {
			// 広告のロードがおわったら呼ばれる
			public void onAdLoaded() {
				displayInterstitial();
			}
		});
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	
}
