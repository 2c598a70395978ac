/*
 * Builds the fish01 item of type_item_life; both constructors pass the same type and bitmap to
 * TouchEvent and then run init for the text.
 */
package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;

/**
 * Item event of type_item_life.
 */
public class TouchEvent_item_fish01 extends TouchEvent {
	
	protected int get;
	protected float x;
	protected float y;
	
	public TouchEvent_item_fish01(int get,float x,float y){
		super(TouchEvent.type_item_life, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.item_fish01), false);
		init();
	}
	public TouchEvent_item_fish01(){
		super(TouchEvent.type_item_life, 1, -1f, -1f, 
				BitmapFactory.decodeResource(res,R.drawable.item_fish01), false);
		init();
	}
	
	/**
	 * Writes slots 0 and 1, so the inherited arrays must exist with room for two.
	 */
	private void init(){
		event_text[0] = new String("魚が落ちている...");
		event_text[1] = new String("まだ新しいようだ");
		item_text[0] = new String("一匹の魚");
		item_text[1] = new String("そのままでは食べられそうにない");
	}
	
}
