/*
 * Builds the keyhand item of type_item_body, passing type, get, position and its bitmap to
 * TouchEvent, then setting its text in init.
 */
package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;

/**
 * Item event of type_item_body.
 */
public class TouchEvent_item_keyhand extends TouchEvent {
	
	protected int get;
	protected float x;
	protected float y;
	
	public TouchEvent_item_keyhand(int get,float x,float y){
		super(TouchEvent.type_item_body, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.item_keyhand), false);
		init();
	}
	public TouchEvent_item_keyhand(){
		super(TouchEvent.type_item_body, 1, -1f, -1f, 
				BitmapFactory.decodeResource(res,R.drawable.item_keyhand), false);
		init();
	}
	
	/**
	 * Both event lines are empty strings, so only the item lines hold words.
	 */
	private void init(){
		event_text[0] = new String("");
		event_text[1] = new String("");
		item_text[0] = new String("鍵を握りしめた手首");
		item_text[1] = new String("なかなか放してくれない");
	}
	
}
