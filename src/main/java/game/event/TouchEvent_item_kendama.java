/*
 * Builds the kendama item of type_item_toy, handing type, get, position and bitmap to TouchEvent
 * before init writes its lines.
 */
package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;

/**
 * Item event of type_item_toy.
 */
public class TouchEvent_item_kendama extends TouchEvent {
	
	protected int get;
	protected float x;
	protected float y;
	
	public TouchEvent_item_kendama(int get,float x,float y){
		// res is used before super runs, so it can only be a static field, and it must hold
		// Resources by now.
		super(TouchEvent.type_item_toy, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.item_kendama), false);
		init();
	}
	public TouchEvent_item_kendama(){
		super(TouchEvent.type_item_toy, 1, -1f, -1f, 
				BitmapFactory.decodeResource(res,R.drawable.item_kendama), false);
		init();
	}
	
	private void init(){
		event_text[0] = new String("けん玉を見つけた");
		event_text[1] = new String("懐かしい");
		item_text[0] = new String("赤い玉のけん玉");
		item_text[1] = new String("うまく遊べる気がしない");
	}
	
}
