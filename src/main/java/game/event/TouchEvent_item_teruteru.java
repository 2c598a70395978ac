/*
 * Defines the teruteru doll as a spell-type item, passing its drawable, get and position to
 * TouchEvent and then setting its texts.
 */
package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;

/**
 * Item event of type_item_spell; the no-argument form uses get 1 and position (-1, -1).
 */
public class TouchEvent_item_teruteru extends TouchEvent {
	
	protected int get;
	protected float x;
	protected float y;
	
	public TouchEvent_item_teruteru(int get,float x,float y){
		super(TouchEvent.type_item_spell, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.item_teruteru), false);
		init();
	}
	public TouchEvent_item_teruteru(){
		super(TouchEvent.type_item_spell, 1, -1f, -1f, 
				BitmapFactory.decodeResource(res,R.drawable.item_teruteru), false);
		init();
	}
	
	/**
	 * Each constructor calls this after super, so both forms end with identical texts and only get
	 * and position differ.
	 */
	private void init(){
		event_text[0] = new String("てるてるぼうずがこちらを見ている");
		event_text[1] = new String("...つれていってやろう");
		item_text[0] = new String("誰かが作ったてるてるぼうず");
		item_text[1] = new String("かわいらしい顔をしている");
	}
	
}
