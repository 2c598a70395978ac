/*
 * Defines the thizerse item of general type, giving TouchEvent its drawable, get and position
 * before init fills two event and two item lines.
 */
package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;

/**
 * Item event of type_item_item; the class name is used unchanged for the matching drawable.
 */
public class TouchEvent_item_thizerse extends TouchEvent {
	
	protected int get;
	protected float x;
	protected float y;
	
	/**
	 * Places the item with a chosen get and position; the values pass straight to TouchEvent
	 * without any check here.
	 */
	public TouchEvent_item_thizerse(int get,float x,float y){
		super(TouchEvent.type_item_item, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.item_thizerse), false);
		init();
	}
	public TouchEvent_item_thizerse(){
		super(TouchEvent.type_item_item, 1, -1f, -1f, 
				BitmapFactory.decodeResource(res,R.drawable.item_thizerse), false);
		init();
	}
	
	private void init(){
		event_text[0] = new String("はさみを見つけた");
		event_text[1] = new String("まだ使えそうだ...");
		item_text[0] = new String("普通のはさみ");
		item_text[1] = new String("切れるのは紙くらいだろう");
	}
	
}
