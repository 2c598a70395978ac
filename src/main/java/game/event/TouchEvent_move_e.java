/*
 * Plays the ending when touched: touchAct stops the BGM, fades to black, plays two one-shot tracks
 * with long waits, shows five screens of silent text, blinks the battery count and returns to the
 * title. Unlike TouchEvent_move it installs no map and never fades back in.
 */
package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;
import game.main.MainFrame;

public class TouchEvent_move_e extends TouchEvent {
	
	protected int get;
	protected float x;
	protected float y;
	
	public TouchEvent_move_e(int get,float x,float y){
		super(TouchEvent.type_move, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.cursol), true);
		init();
	}
	public TouchEvent_move_e(){
		super(TouchEvent.type_move, 1, -1f, -1f, 
				BitmapFactory.decodeResource(res,R.drawable.cursol), true);
		init();
	}
	
	private void init(){
	}
	
	@Override
	protected void touchAct(MainFrame mf){
		mf.playSE(2,1.0f);
		mf.stopBgm();
		
		//画面をフェードアウト
		for(int i=0;i<=30;i++){
			mf.setBlackCount(i);
			mf.draw();
		}
		mf.waitTimer(5000);
		
		mf.setBgmOnce(R.raw.nori_ge_den_hassya01);
		mf.waitTimer(8000);
		
		//電車SE
		mf.setBgmOnce(R.raw.nori_ge_train02);
		mf.waitTimer(20000);
		
		//エピローグ
		mf.setTextFore(true);
		mf.setTextSilent("風が吹く。","");
		mf.waitTimer(5000);
		mf.setTextSilent("風が吹いた。","");
		mf.waitTimer(5000);
		mf.setTextSilent("手の中には、","白のスマートフォン。");
		mf.waitTimer(5000);
		mf.setTextSilent("その目に見えない糸だけが","");
		mf.waitTimer(5000);
		mf.setTextSilent("あなたを世界に繋ぎとめる。","");
		mf.waitTimer(8000);
		
		//充電
		for(int i=0;i<8;i++){
			// i%2 alternates 0, 1, 0, 1 over eight steps of 500, four blinks lasting 4000, and the
			// count is then left at 0.
			mf.setBatteryCount(i%2);
			mf.waitTimer(500);
		}
		mf.setBatteryCount(0);
		
		mf.setTextFore(false);
		mf.waitTimer(5000);
		
		//終了処理
		mf.backTitle();
	}
	
}
