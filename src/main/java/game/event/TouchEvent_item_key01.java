/*
 * Builds the key01 item of type_item_item: TouchEvent receives the type, get, position and decoded
 * bitmap, and init then fills the text arrays.
 */
package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;

/**
 * Item event of type_item_item.
 */
public class TouchEvent_item_key01 extends TouchEvent {
	
	protected int get;
	protected float x;
	protected float y;
	
	public TouchEvent_item_key01(int get,float x,float y){
		super(TouchEvent.type_item_item, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.item_key01), false);
		init();
	}
	public TouchEvent_item_key01(){
		super(TouchEvent.type_item_item, 1, -1f, -1f, 
				BitmapFactory.decodeResource(res,R.drawable.item_key01), false);
		init();
	}
	
	/**
	 * Event lines stay empty strings, not null; the two item lines hold the description.
	 */
	private void init(){
		event_text[0] = new String("");
		event_text[1] = new String("");
		item_text[0] = new String("小さな鍵");
		item_text[1] = new String("何かのケースの鍵のようだ");
	}
	
}
