/*
 * Builds the hat item of type_item_wear, sending type, get, position and its bitmap to TouchEvent
 * and then filling its text in init.
 */
package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;

/**
 * Item event of type_item_wear.
 */
public class TouchEvent_item_hat extends TouchEvent {
	
	protected int get;
	protected float x;
	protected float y;
	
	public TouchEvent_item_hat(int get,float x,float y){
		super(TouchEvent.type_item_wear, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.item_hat), false);
		init();
	}
	/**
	 * Default form with get 1 and position -1, -1, callable where only the class is known.
	 */
	public TouchEvent_item_hat(){
		super(TouchEvent.type_item_wear, 1, -1f, -1f, 
				BitmapFactory.decodeResource(res,R.drawable.item_hat), false);
		init();
	}
	
	private void init(){
		event_text[0] = new String("帽子が落ちている");
		event_text[1] = new String("拾っておこう");
		item_text[0] = new String("つばの広い帽子");
		item_text[1] = new String("少し大きすぎる");
	}
	
}
