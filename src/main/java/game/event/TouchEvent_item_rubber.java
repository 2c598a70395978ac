/*
 * Defines the rubber band as a general item: its drawable, get and position go to TouchEvent, and
 * init sets the texts afterwards.
 */
package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;

/**
 * Item event of type_item_item, sharing the type with several other items.
 */
public class TouchEvent_item_rubber extends TouchEvent {
	
	protected int get;
	protected float x;
	protected float y;
	
	/**
	 * The last argument is false here, as in all item classes shown, while both move events pass
	 * true.
	 */
	public TouchEvent_item_rubber(int get,float x,float y){
		super(TouchEvent.type_item_item, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.item_rubber), false);
		init();
	}
	public TouchEvent_item_rubber(){
		super(TouchEvent.type_item_item, 1, -1f, -1f, 
				BitmapFactory.decodeResource(res,R.drawable.item_rubber), false);
		init();
	}
	
	private void init(){
		event_text[0] = new String("輪ゴムが落ちている...");
		event_text[1] = new String("何かに使えるかもしれない");
		item_text[0] = new String("太めの輪ゴム");
		item_text[1] = new String("よく伸びる");
	}
	
}
