package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;

/**
 * Item event; the no-argument constructor passes get 1 and position (-1, -1) to the base class,
 * which decides what those mean.
 */
public class TouchEvent_item_paper extends TouchEvent {
	
	protected int get;
	protected float x;
	protected float y;
	
	public TouchEvent_item_paper(int get,float x,float y){
		super(9, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.item_paper), false);
		init();
	}
	public TouchEvent_item_paper(){
		super(9, 1, -1f, -1f, 
				BitmapFactory.decodeResource(res,R.drawable.item_paper), false);
		init();
	}
	
	/**
	 * Fills both text slots after the base constructor has run, so event_text and item_text
	 * already exist.
	 */
	private void init(){
		event_text[0] = new String("紙の束が落ちている");
		event_text[1] = new String("全部で10枚はありそうだ");
		item_text[0] = new String("何かが印刷された紙の束");
		item_text[1] = new String("見たこともない文字が並んでいる");
	}
	
}
