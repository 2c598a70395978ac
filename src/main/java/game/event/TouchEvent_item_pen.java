/*
 * Defines the ballpoint pen writing item, passing its drawable, get and position to TouchEvent
 * before init fills its texts.
 */
package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;

/**
 * Item event of type_item_write, the same type the paper item passes.
 */
public class TouchEvent_item_pen extends TouchEvent {
	
	protected int get;
	protected float x;
	protected float y;
	
	public TouchEvent_item_pen(int get,float x,float y){
		super(TouchEvent.type_item_write, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.item_pen), false);
		init();
	}
	public TouchEvent_item_pen(){
		super(TouchEvent.type_item_write, 1, -1f, -1f, 
				BitmapFactory.decodeResource(res,R.drawable.item_pen), false);
		init();
	}
	
	/**
	 * Called after super returns, so it overwrites indexes 0 and 1 of arrays the base class must
	 * already have allocated.
	 */
	private void init(){
		event_text[0] = new String("ボールペンを見つけた");
		event_text[1] = new String("拾っておこう");
		item_text[0] = new String("黒のボールペン");
		item_text[1] = new String("インクはまだ十分にある");
	}
	
}
