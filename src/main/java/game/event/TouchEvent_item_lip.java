/*
 * Builds the lip item of type_item_beauty; BagTest drags it onto the mouth item to combine the
 * two. Constructors pass type, get, position and bitmap to TouchEvent.
 */
package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;

/**
 * Item event of type_item_beauty.
 */
public class TouchEvent_item_lip extends TouchEvent {
	
	protected int get;
	protected float x;
	protected float y;
	
	public TouchEvent_item_lip(int get,float x,float y){
		super(TouchEvent.type_item_beauty, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.item_lip), false);
		init();
	}
	public TouchEvent_item_lip(){
		super(TouchEvent.type_item_beauty, 1, -1f, -1f, 
				BitmapFactory.decodeResource(res,R.drawable.item_lip), false);
		init();
	}
	
	/**
	 * Runs after super, so these lines replace anything TouchEvent left in slots 0 and 1.
	 */
	private void init(){
		event_text[0] = new String("口紅が落ちている");
		event_text[1] = new String("鮮やかな赤色だ");
		item_text[0] = new String("赤い口紅");
		item_text[1] = new String("ほとんど使われていない");
	}
	
}
