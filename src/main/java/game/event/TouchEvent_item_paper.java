package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;

/**
 * Item event of type_item_write; the no-argument constructor, used for the copy held in the bag,
 * passes get 1 and position (-1, -1).
 */
public class TouchEvent_item_paper extends TouchEvent {
	
	protected int get;
	protected float x;
	protected float y;
	
	public TouchEvent_item_paper(int get,float x,float y){
		super(TouchEvent.type_item_write, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.item_paper), false);
		init();
	}
	public TouchEvent_item_paper(){
		super(TouchEvent.type_item_write, 1, -1f, -1f, 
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
