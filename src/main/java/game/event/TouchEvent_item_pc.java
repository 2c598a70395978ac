/*
 * Defines the laptop as a general item: TouchEvent receives its drawable, get and position, and
 * init then sets its texts.
 */
package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;

/**
 * Item event of type_item_item, a type also used by rubber, tableware, thizerse and usb.
 */
public class TouchEvent_item_pc extends TouchEvent {
	
	protected int get;
	protected float x;
	protected float y;
	
	public TouchEvent_item_pc(int get,float x,float y){
		super(TouchEvent.type_item_item, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.item_pc), false);
		init();
	}
	public TouchEvent_item_pc(){
		super(TouchEvent.type_item_item, 1, -1f, -1f, 
				BitmapFactory.decodeResource(res,R.drawable.item_pc), false);
		init();
	}
	
	private void init(){
		// Both event lines become empty strings while the item lines carry the description, so
		// code reading event_text gets "" rather than null.
		event_text[0] = new String("");
		event_text[1] = new String("");
		item_text[0] = new String("ノートパソコン");
		item_text[1] = new String("電源は入るが何も表示されない");
	}
	
}
