/*
 * Moves the player to another map when touched: touchAct plays a sound, fades to black, releases
 * the current map, builds the target, installs it with setMap, waits, fades back in and counts the
 * move. The target comes from num, which the constructor stores in the inherited field while
 * fixing get at 0.
 */
package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;
import game.main.MainFrame;
import game.map.Map;
import game.map.Map00;
import game.map.Map01;
import game.map.Map02;
import game.map.Map03;
import game.map.Map04;
import game.map.Map05;
import game.map.Map06;
import game.map.Map07;
import game.map.Map08;
import game.map.Map09;
import game.map.Map10;
import game.map.Map11;
import game.map.Map12;
import game.map.Map13;
import game.map.Map14;
import game.map.Map15;
import game.map.Map16;
import game.map.Map17;

/**
 * Map-change event of type_move with get fixed at 0; num picks the target map, and -1 means a
 * random map.
 */
public class TouchEvent_move extends TouchEvent {
	
	protected int get;
	protected float x;
	protected float y;
	
	public TouchEvent_move(int num,float x,float y){
		super(TouchEvent.type_move, 0, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.cursol), true);
		// num is not declared here, so this writes the TouchEvent field that touchAct reads to
		// pick the destination.
		this.num=num;
	}
	
	@Override
	protected void touchAct(MainFrame mf){
		mf.playSE(2,1.0f);
		
		//画面をフェードアウト
		for(int i=0;i<=30;i++){
			// The count climbs 0 to 30 with a draw after each step, 31 frames in all.
			mf.setBlackCount(i);
			mf.draw();
		}
		
		Map map;
		//ランダム移動
		if(num==-1){
			//現在の表示マップを取得
			String map_name=mf.getMap().getClass().getSimpleName();
			// map_name was read just before this release, so the exclusion check below still knows
			// the current map.
			mf.getMap().release();
			System.gc();
			//移動先を抽選
			while(true){
				// Math.random() lies in [0,1), so rand is 1 to 16; 10 has no branch and the
				// current map's number is rejected, both looping again. On Map05, draws of 5 or 10
				// repeat, leaving 14 targets; Map00, Map10 and Map17 are never chosen.
				int rand=(int)(Math.random()*16)+1;
				if(rand==1&&!map_name.equals("Map01")) map=new Map01(res);
				else if(rand==2&&!map_name.equals("Map02")) map=new Map02(res);
				else if(rand==3&&!map_name.equals("Map03")) map=new Map03(res);
				else if(rand==4&&!map_name.equals("Map04")) map=new Map04(res);
				else if(rand==5&&!map_name.equals("Map05")) map=new Map05(res);
				else if(rand==6&&!map_name.equals("Map06")) map=new Map06(res);
				else if(rand==7&&!map_name.equals("Map07")) map=new Map07(res);
				else if(rand==8&&!map_name.equals("Map08")) map=new Map08(res);
				else if(rand==9&&!map_name.equals("Map09")) map=new Map09(res);
				else if(rand==11&&!map_name.equals("Map11")) map=new Map11(res);
				else if(rand==12&&!map_name.equals("Map12")) map=new Map12(res);
				else if(rand==13&&!map_name.equals("Map13")) map=new Map13(res);
				else if(rand==14&&!map_name.equals("Map14")) map=new Map14(res);
				else if(rand==15&&!map_name.equals("Map15")) map=new Map15(res);
				else if(rand==16&&!map_name.equals("Map16")) map=new Map16(res);
				else continue;
				if(map!=null) break;
				}
		}else{
			//マップを移動
			mf.getMap().release();
			System.gc();
			// num outside 0 to 17 falls back to Map00; only this fixed branch can reach Map00,
			// Map10 and Map17.
			if(num==0) map=new Map00(res);
			else if(num==1) map=new Map01(res);
			else if(num==2) map=new Map02(res);
			else if(num==3) map=new Map03(res);
			else if(num==4) map=new Map04(res);
			else if(num==5) map=new Map05(res);
			else if(num==6) map=new Map06(res);
			else if(num==7) map=new Map07(res);
			else if(num==8) map=new Map08(res);
			else if(num==9) map=new Map09(res);
			else if(num==10) map=new Map10(res);
			else if(num==11) map=new Map11(res);
			else if(num==12) map=new Map12(res);
			else if(num==13) map=new Map13(res);
			else if(num==14) map=new Map14(res);
			else if(num==15) map=new Map15(res);
			else if(num==16) map=new Map16(res);
			else if(num==17) map=new Map17(res);
			else map=new Map00(res);
		}
		//マップをセット
		mf.setMap(map);
		//1秒間待機
		mf.waitTimer(1000);
		
		//画面をフェードイン
		for(int i=30;i>=0;i--){
			// The fade-in runs the count back from 30 to 0; afterwards the move count rises for
			// every num except 0 and 17, so a random move (-1) counts.
			mf.setBlackCount(i);
			mf.draw();
		}
		
		//移動回数を加算
		if((num!=0)&&(num!=17)) mf.incMoveCount();
	}
	
}
