/*
 * Defines the tableware as a general item: TouchEvent receives its drawable, get and position,
 * then init supplies two event and two item lines.
 */
package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;

/**
 * Item event of type_item_item; both constructors load the same tableware drawable.
 */
public class TouchEvent_item_tableware extends TouchEvent {
	
	protected int get;
	protected float x;
	protected float y;
	
	public TouchEvent_item_tableware(int get,float x,float y){
		super(TouchEvent.type_item_item, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.item_tableware), false);
		init();
	}
	public TouchEvent_item_tableware(){
		super(TouchEvent.type_item_item, 1, -1f, -1f, 
				BitmapFactory.decodeResource(res,R.drawable.item_tableware), false);
		init();
	}
	
	/**
	 * Indexes 0 and 1 are written, so the arrays created by TouchEvent must hold at least two
	 * entries or this throws ArrayIndexOutOfBoundsException.
	 */
	private void init(){
		event_text[0] = new String("食器が落ちている...");
		event_text[1] = new String("汚れはほとんど見受けられない");
		item_text[0] = new String("ピカピカの食器");
		item_text[1] = new String("鉄なのか銀なのか見た目ではわからない");
	}
	
}
