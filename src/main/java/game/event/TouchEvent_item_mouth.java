/*
 * Builds the mouth item of type_item_speak, sending type, get, position and decoded bitmap to
 * TouchEvent and then filling its text in init.
 */
package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;

/**
 * Item event of type_item_speak.
 */
public class TouchEvent_item_mouth extends TouchEvent {
	
	protected int get;
	protected float x;
	protected float y;
	
	public TouchEvent_item_mouth(int get,float x,float y){
		super(TouchEvent.type_item_speak, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.item_mouth), false);
		init();
	}
	/**
	 * No-argument form, so the class alone suffices to build it; get is 1 and x and y are -1.
	 */
	public TouchEvent_item_mouth(){
		super(TouchEvent.type_item_speak, 1, -1f, -1f, 
				BitmapFactory.decodeResource(res,R.drawable.item_mouth), false);
		init();
	}
	
	private void init(){
		event_text[0] = new String("唇が落ちている...");
		event_text[1] = new String("何かを言いたそうに動いている");
		item_text[0] = new String("動く唇");
		item_text[1] = new String("少し乾いているようだ");
	}
	
}
