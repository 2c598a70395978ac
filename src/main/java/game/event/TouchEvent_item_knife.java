/*
 * Builds the knife item of type_item_item from its type, get, position and bitmap, then sets its
 * text; GameOverTest combines it with the hand item into game over.
 */
package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;

/**
 * Item event of type_item_item.
 */
public class TouchEvent_item_knife extends TouchEvent {
	
	protected int get;
	protected float x;
	protected float y;
	
	public TouchEvent_item_knife(int get,float x,float y){
		super(TouchEvent.type_item_item, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.item_knife), false);
		init();
	}
	/**
	 * Default form: get 1 and position -1, -1.
	 */
	public TouchEvent_item_knife(){
		super(TouchEvent.type_item_item, 1, -1f, -1f, 
				BitmapFactory.decodeResource(res,R.drawable.item_knife), false);
		init();
	}
	
	private void init(){
		event_text[0] = new String("ナイフが落ちている...");
		event_text[1] = new String("気をつけて拾おう");
		item_text[0] = new String("よく切れるナイフ");
		item_text[1] = new String("刃こぼれひとつない");
	}
	
}
