/*
 * Builds the hand item of type_item_body: type, get, position and decoded bitmap go to TouchEvent,
 * then init writes its text.
 */
package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;

/**
 * Item event of type_item_body.
 */
public class TouchEvent_item_hand extends TouchEvent {
	
	protected int get;
	protected float x;
	protected float y;
	
	public TouchEvent_item_hand(int get,float x,float y){
		// The bitmap is decoded from the static res before super runs, so res must be set first.
		super(TouchEvent.type_item_body, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.item_hand), false);
		init();
	}
	public TouchEvent_item_hand(){
		super(TouchEvent.type_item_body, 1, -1f, -1f, 
				BitmapFactory.decodeResource(res,R.drawable.item_hand), false);
		init();
	}
	
	private void init(){
		event_text[0] = new String("手首が落ちている...");
		event_text[1] = new String("こちらに這い寄ってきた");
		item_text[0] = new String("動く手首");
		item_text[1] = new String("道具を持ちたがっているようだ");
	}
	
}
