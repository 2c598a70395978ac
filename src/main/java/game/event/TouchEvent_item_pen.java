package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;

/**
 * Item event of kind 9, the same kind the paper item passes.
 */
public class TouchEvent_item_pen extends TouchEvent {
	
	protected int get;
	protected float x;
	protected float y;
	
	public TouchEvent_item_pen(int get,float x,float y){
		super(9, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.item_pen), false);
		init();
	}
	public TouchEvent_item_pen(){
		super(9, 1, -1f, -1f, 
				BitmapFactory.decodeResource(res,R.drawable.item_pen), false);
		init();
	}
	
	/**
	 * Runs after the base constructor, so the text arrays it writes into already exist.
	 */
	private void init(){
		event_text[0] = new String("ボールペンを見つけた");
		event_text[1] = new String("拾っておこう");
		item_text[0] = new String("黒のボールペン");
		item_text[1] = new String("インクはまだ十分にある");
	}
	
}
