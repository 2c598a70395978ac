/*
 * Defines the ring as a beauty item, with TouchEvent taking its drawable, get and position and
 * init adding two event and two item lines.
 */
package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;

/**
 * Item event of type_item_beauty; the no-argument form uses get 1 and position (-1, -1).
 */
public class TouchEvent_item_ring extends TouchEvent {
	
	protected int get;
	protected float x;
	protected float y;
	
	public TouchEvent_item_ring(int get,float x,float y){
		// Each construction decodes the drawable anew, so every ring instance holds its own
		// bitmap.
		super(TouchEvent.type_item_beauty, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.item_ring), false);
		init();
	}
	public TouchEvent_item_ring(){
		super(TouchEvent.type_item_beauty, 1, -1f, -1f, 
				BitmapFactory.decodeResource(res,R.drawable.item_ring), false);
		init();
	}
	
	private void init(){
		event_text[0] = new String("指輪が落ちている");
		event_text[1] = new String("ずいぶんきれいだ...");
		item_text[0] = new String("きれいな石のついた指輪");
		item_text[1] = new String("ずいぶん高そうだ");
	}
	
}
