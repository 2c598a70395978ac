/*
 * Builds the note item of type_item_write, handing type, get, position and its decoded bitmap to
 * TouchEvent before init writes the text.
 */
package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;

/**
 * Item event of type_item_write.
 */
public class TouchEvent_item_note extends TouchEvent {
	
	protected int get;
	protected float x;
	protected float y;
	
	public TouchEvent_item_note(int get,float x,float y){
		// The bitmap comes from the static res, read before super, so res must be set first.
		super(TouchEvent.type_item_write, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.item_note), false);
		init();
	}
	public TouchEvent_item_note(){
		super(TouchEvent.type_item_write, 1, -1f, -1f, 
				BitmapFactory.decodeResource(res,R.drawable.item_note), false);
		init();
	}
	
	private void init(){
		event_text[0] = new String("ノートを見つけた");
		event_text[1] = new String("何も書かれていない");
		item_text[0] = new String("真っ白なノート");
		item_text[1] = new String("何かでこすったような跡がある");
	}
	
}
