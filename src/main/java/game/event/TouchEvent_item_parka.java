package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;

/**
 * Item event of type_item_wear; both constructors load the same drawable and differ only in get and
 * position.
 */
public class TouchEvent_item_parka extends TouchEvent {
	
	protected int get;
	protected float x;
	protected float y;
	
	public TouchEvent_item_parka(int get,float x,float y){
		super(TouchEvent.type_item_wear, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.item_parka), false);
		init();
	}
	public TouchEvent_item_parka(){
		super(TouchEvent.type_item_wear, 1, -1f, -1f, 
				BitmapFactory.decodeResource(res,R.drawable.item_parka), false);
		init();
	}
	
	/**
	 * Overwrites slots 0 and 1 of the base text arrays set up by the base constructor.
	 */
	private void init(){
		event_text[0] = new String("灰色のパーカーだ");
		event_text[1] = new String("誰かが脱ぎ捨てたものだろうか");
		item_text[0] = new String("灰色のパーカー");
		item_text[1] = new String("新品ではないようだ");
	}
	
}
