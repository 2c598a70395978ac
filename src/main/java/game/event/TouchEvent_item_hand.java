package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;

/**
 * Item event of kind 4.
 */
public class TouchEvent_item_hand extends TouchEvent {
	
	protected int get;
	protected float x;
	protected float y;
	
	public TouchEvent_item_hand(int get,float x,float y){
		super(4, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.item_hand), false);
		init();
	}
	public TouchEvent_item_hand(){
		super(4, 1, -1f, -1f, 
				BitmapFactory.decodeResource(res,R.drawable.item_hand), false);
		init();
	}
	
	private void init(){
		event_text[0] = new String("手首が落ちている...");
		event_text[1] = new String("こちらに這い寄ってきた");
		item_text[0] = new String("動く手首");
		item_text[1] = new String("道具を持ちたがっているようだ");
	}
	
}
