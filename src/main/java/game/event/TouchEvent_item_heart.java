/*
 * Builds the heart item of type_item_heart; TouchEvent gets the type, get, position and decoded
 * bitmap, then init sets the event and item lines.
 */
package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;

/**
 * Item event of type_item_heart.
 */
public class TouchEvent_item_heart extends TouchEvent {
	
	protected int get;
	protected float x;
	protected float y;
	
	public TouchEvent_item_heart(int get,float x,float y){
		super(TouchEvent.type_item_heart, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.item_heart), false);
		init();
	}
	public TouchEvent_item_heart(){
		super(TouchEvent.type_item_heart, 1, -1f, -1f, 
				BitmapFactory.decodeResource(res,R.drawable.item_heart), false);
		init();
	}
	
	/**
	 * Index 0 and 1 of both inherited arrays must exist before this runs.
	 */
	private void init(){
		event_text[0] = new String("何かが脈打っている...");
		event_text[1] = new String("誰かの心のようだ");
		item_text[0] = new String("誰かの心");
		item_text[1] = new String("触れるとあたたかい");
	}
	
}
