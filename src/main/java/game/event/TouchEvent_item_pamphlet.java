/*
 * Builds the pamphlet item of type_item_write: TouchEvent gets the type, get, position and decoded
 * bitmap, and init sets two event and two item lines.
 */
package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;

/**
 * Item event of type_item_write.
 */
public class TouchEvent_item_pamphlet extends TouchEvent {
	
	protected int get;
	protected float x;
	protected float y;
	
	public TouchEvent_item_pamphlet(int get,float x,float y){
		super(TouchEvent.type_item_write, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.item_pamphlet), false);
		init();
	}
	/**
	 * With no arguments get is 1 and the position -1, -1, letting the item be built from its class
	 * alone.
	 */
	public TouchEvent_item_pamphlet(){
		super(TouchEvent.type_item_write, 1, -1f, -1f, 
				BitmapFactory.decodeResource(res,R.drawable.item_pamphlet), false);
		init();
	}
	
	private void init(){
		event_text[0] = new String("観光ガイドのパンフレットだ");
		event_text[1] = new String("誰かが置き忘れたのだろうか");
		item_text[0] = new String("観光ガイドのパンフレット");
		item_text[1] = new String("文字が小さくて読めない");
	}
	
}
