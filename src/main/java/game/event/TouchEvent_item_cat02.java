/*
 * Builds the cat02 item of type_item_life: the type, get, position and decoded bitmap go to
 * TouchEvent, then init fills the text arrays.
 */
package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;

/**
 * Item event of type_item_life.
 */
public class TouchEvent_item_cat02 extends TouchEvent {
	
	protected int get;
	protected float x;
	protected float y;
	
	public TouchEvent_item_cat02(int get,float x,float y){
		super(TouchEvent.type_item_life, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.item_cat02), false);
		init();
	}
	public TouchEvent_item_cat02(){
		super(TouchEvent.type_item_life, 1, -1f, -1f, 
				BitmapFactory.decodeResource(res,R.drawable.item_cat02), false);
		init();
	}
	
	/**
	 * The event lines are empty strings, not null, so readers get zero-length text.
	 */
	private void init(){
		event_text[0] = new String("");
		event_text[1] = new String("");
		item_text[0] = new String("ついてきた猫");
		item_text[1] = new String("じっとこちらを見つめている");
	}
	
}
