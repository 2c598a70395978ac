/*
 * Builds the glases02 item of type_item_wear, passing type, get, position and its own bitmap to
 * TouchEvent before init sets the text.
 */
package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;

/**
 * Item event of type_item_wear.
 */
public class TouchEvent_item_glases02 extends TouchEvent {
	
	protected int get;
	protected float x;
	protected float y;
	
	public TouchEvent_item_glases02(int get,float x,float y){
		super(TouchEvent.type_item_wear, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.item_glases02), false);
		init();
	}
	public TouchEvent_item_glases02(){
		super(TouchEvent.type_item_wear, 1, -1f, -1f, 
				BitmapFactory.decodeResource(res,R.drawable.item_glases02), false);
		init();
	}
	
	/**
	 * Only the item lines carry words; the event lines are empty strings rather than null.
	 */
	private void init(){
		event_text[0] = new String("");
		event_text[1] = new String("");
		item_text[0] = new String("いつもの眼鏡");
		item_text[1] = new String("細かい文字を読むときに使う");
	}
	
}
