/*
 * Defines the zippo as a fire-type item, with its drawable, get and position handed to TouchEvent
 * and its texts set by init.
 */
package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;

/**
 * Item event of type_item_fire; both constructors load the same drawable and fill the same text.
 */
public class TouchEvent_item_zippo extends TouchEvent {
	
	protected int get;
	protected float x;
	protected float y;
	
	/**
	 * Unlike TouchEvent_move, the value given here reaches the base class as get; x and y also
	 * pass through unchanged.
	 */
	public TouchEvent_item_zippo(int get,float x,float y){
		super(TouchEvent.type_item_fire, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.item_zippo), false);
		init();
	}
	public TouchEvent_item_zippo(){
		super(TouchEvent.type_item_fire, 1, -1f, -1f, 
				BitmapFactory.decodeResource(res,R.drawable.item_zippo), false);
		init();
	}
	
	private void init(){
		event_text[0] = new String("ライターを見つけた");
		event_text[1] = new String("拾っておこう");
		item_text[0] = new String("銀色のライター");
		item_text[1] = new String("オレンジ色の炎がかがやく");
	}
	
}
