/*
 * Defines the usb item of general type: TouchEvent gets its drawable, get and position, then init
 * sets its texts.
 */
package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;

/**
 * Item event of type_item_item; the no-argument form passes get 1 and position (-1, -1).
 */
public class TouchEvent_item_usb extends TouchEvent {
	
	protected int get;
	protected float x;
	protected float y;
	
	public TouchEvent_item_usb(int get,float x,float y){
		super(TouchEvent.type_item_item, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.item_usb), false);
		init();
	}
	public TouchEvent_item_usb(){
		super(TouchEvent.type_item_item, 1, -1f, -1f, 
				BitmapFactory.decodeResource(res,R.drawable.item_usb), false);
		init();
	}
	
	private void init(){
		event_text[0] = new String("ケーブルを見つけた");
		// The second event line is an empty string, so only the first carries found text while
		// both item lines are filled.
		event_text[1] = new String("");
		item_text[0] = new String("見覚えのあるケーブル");
		item_text[1] = new String("スマートフォンに指すことができる");
	}
	
}
