/*
 * Defines the paper plane toy item: TouchEvent gets its drawable, get and position, then init
 * fills two event lines and two item lines.
 */
package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;

/**
 * Item event of type_item_toy; the no-argument form passes get 1 and position (-1, -1) to the base class.
 */
public class TouchEvent_item_paperplane extends TouchEvent {
	
	protected int get;
	protected float x;
	protected float y;
	
	public TouchEvent_item_paperplane(int get,float x,float y){
		// res is read inside the super call, where only static members are reachable, so it must
		// be set before any item is made.
		super(TouchEvent.type_item_toy, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.item_paperplane), false);
		init();
	}
	public TouchEvent_item_paperplane(){
		super(TouchEvent.type_item_toy, 1, -1f, -1f, 
				BitmapFactory.decodeResource(res,R.drawable.item_paperplane), false);
		init();
	}
	
	private void init(){
		event_text[0] = new String("紙ひこうきを見つけた");
		event_text[1] = new String("誰が折ったのだろう");
		item_text[0] = new String("真っ白な紙で折られた紙ひこうき");
		item_text[1] = new String("遠くまで飛ばせそうだ");
	}
	
}
