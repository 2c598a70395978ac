/*
 * Builds the kasa item of type_item_wear: both constructors pass type, get, position and its
 * decoded bitmap to TouchEvent, then call init.
 */
package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;

/**
 * Item event of type_item_wear.
 */
public class TouchEvent_item_kasa extends TouchEvent {
	
	protected int get;
	protected float x;
	protected float y;
	
	public TouchEvent_item_kasa(int get,float x,float y){
		super(TouchEvent.type_item_wear, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.item_kasa), false);
		init();
	}
	/**
	 * Takes no arguments, so it can be built from the class alone; get becomes 1 and both
	 * coordinates -1.
	 */
	public TouchEvent_item_kasa(){
		super(TouchEvent.type_item_wear, 1, -1f, -1f, 
				BitmapFactory.decodeResource(res,R.drawable.item_kasa), false);
		init();
	}
	
	private void init(){
		event_text[0] = new String("傘が落ちている");
		event_text[1] = new String("まだ使えそうだ");
		item_text[0] = new String("ビニールの傘");
		item_text[1] = new String("今日は晴れている");
	}
	
}
