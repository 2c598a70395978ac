package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;

/**
 * Item event of kind 4.
 */
public class TouchEvent_item_keyhand extends TouchEvent {
	
	protected int get;
	protected float x;
	protected float y;
	
	public TouchEvent_item_keyhand(int get,float x,float y){
		super(4, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.item_keyhand), false);
		init();
	}
	public TouchEvent_item_keyhand(){
		super(4, 1, -1f, -1f, 
				BitmapFactory.decodeResource(res,R.drawable.item_keyhand), false);
		init();
	}
	
	private void init(){
		event_text[0] = new String("");
		event_text[1] = new String("");
		item_text[0] = new String("鍵を握りしめた手首");
		item_text[1] = new String("なかなか放してくれない");
	}
	
}
