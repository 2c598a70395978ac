/*
 * Builds the hammer item of type_item_item; its constructors differ only in whether get and
 * position are given or default to 1 and -1, -1.
 */
package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;

/**
 * Item event of type_item_item.
 */
public class TouchEvent_item_hammer extends TouchEvent {
	
	protected int get;
	protected float x;
	protected float y;
	
	public TouchEvent_item_hammer(int get,float x,float y){
		super(TouchEvent.type_item_item, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.item_hammer), false);
		init();
	}
	public TouchEvent_item_hammer(){
		super(TouchEvent.type_item_item, 1, -1f, -1f, 
				BitmapFactory.decodeResource(res,R.drawable.item_hammer), false);
		init();
	}
	
	/**
	 * init runs after super, so it overwrites whatever TouchEvent put in these slots.
	 */
	private void init(){
		event_text[0] = new String("金づちを見つけた");
		event_text[1] = new String("ずっしりと重い");
		item_text[0] = new String("古びた金づち");
		item_text[1] = new String("何でも叩き壊せそうだ");
	}
	
}
