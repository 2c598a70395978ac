/*
 * Defines the smartphone as a net-type item whose init sets only the two item lines.
 */
package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;

/**
 * Item event of type_item_net; its drawable is also the icon of TouchEvent_message.
 */
public class TouchEvent_item_smartphone extends TouchEvent {
	
	protected int get;
	protected float x;
	protected float y;
	
	public TouchEvent_item_smartphone(int get,float x,float y){
		super(TouchEvent.type_item_net, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.item_smartphone), false);
		init();
	}
	public TouchEvent_item_smartphone(){
		super(TouchEvent.type_item_net, 1, -1f, -1f, 
				BitmapFactory.decodeResource(res,R.drawable.item_smartphone), false);
		init();
	}
	
	/**
	 * event_text is not written, so both event lines stay as the base constructor left them,
	 * unlike every other item class here, which sets both.
	 */
	private void init(){
		item_text[0] = new String("白いスマート・フォン");
		item_text[1] = new String("だが充電がなくなって動かない");
	}
	
}
