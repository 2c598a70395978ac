/*
 * Builds the neji item of type_item_item; BagTest combines it with the driver and hat items. Its
 * constructors pass type, get, position and bitmap to TouchEvent.
 */
package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;

/**
 * Item event of type_item_item.
 */
public class TouchEvent_item_neji extends TouchEvent {
	
	protected int get;
	protected float x;
	protected float y;
	
	public TouchEvent_item_neji(int get,float x,float y){
		super(TouchEvent.type_item_item, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.item_neji), false);
		init();
	}
	public TouchEvent_item_neji(){
		super(TouchEvent.type_item_item, 1, -1f, -1f, 
				BitmapFactory.decodeResource(res,R.drawable.item_neji), false);
		init();
	}
	
	/**
	 * Needs the inherited arrays to hold at least two slots each.
	 */
	private void init(){
		event_text[0] = new String("ネジが落ちている");
		event_text[1] = new String("拾っておこう");
		item_text[0] = new String("長いネジ");
		item_text[1] = new String("壁にも刺さりそうだ");
	}
	
}
