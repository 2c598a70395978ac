/*
 * Builds the glases item of type_item_wear: TouchEvent receives the type, get, position and
 * decoded bitmap, and init then sets the event and item lines.
 */
package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;

/**
 * Item event of type_item_wear.
 */
public class TouchEvent_item_glases extends TouchEvent {
	
	protected int get;
	protected float x;
	protected float y;
	
	public TouchEvent_item_glases(int get,float x,float y){
		super(TouchEvent.type_item_wear, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.item_glases), false);
		init();
	}
	/**
	 * With no arguments, get is 1 and x and y are -1.
	 */
	public TouchEvent_item_glases(){
		super(TouchEvent.type_item_wear, 1, -1f, -1f, 
				BitmapFactory.decodeResource(res,R.drawable.item_glases), false);
		init();
	}
	
	private void init(){
		event_text[0] = new String("眼鏡が落ちている");
		event_text[1] = new String("誰のものだろう");
		item_text[0] = new String("度の強い眼鏡");
		item_text[1] = new String("かけると目が回りそうだ");
	}
	
}
