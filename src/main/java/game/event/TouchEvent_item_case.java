/*
 * Builds the case item of type_item_item: each constructor passes the type, get, position and
 * decoded case bitmap to TouchEvent, then init sets its two event and two item lines.
 */
package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;

/**
 * Item event of type_item_item.
 */
public class TouchEvent_item_case extends TouchEvent {
	
	protected int get;
	protected float x;
	protected float y;
	
	public TouchEvent_item_case(int get,float x,float y){
		super(TouchEvent.type_item_item, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.item_case), false);
		init();
	}
	/**
	 * Default form: get is 1 and the position -1, -1.
	 */
	public TouchEvent_item_case(){
		super(TouchEvent.type_item_item, 1, -1f, -1f, 
				BitmapFactory.decodeResource(res,R.drawable.item_case), false);
		init();
	}
	
	private void init(){
		event_text[0] = new String("アタッシュケースが落ちている");
		event_text[1] = new String("鍵がかかっているようだ");
		item_text[0] = new String("鍵のかかった黒いケース");
		item_text[1] = new String("振ると中で何かが動く");
	}
	
}
