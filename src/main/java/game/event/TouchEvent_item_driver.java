/*
 * Builds the driver item of type_item_item, handing type, get, position and its decoded bitmap to
 * TouchEvent before init writes the text.
 */
package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;

/**
 * Item event of type_item_item.
 */
public class TouchEvent_item_driver extends TouchEvent {
	
	protected int get;
	protected float x;
	protected float y;
	
	public TouchEvent_item_driver(int get,float x,float y){
		// res is read before super runs, so it is static and must already hold Resources.
		super(TouchEvent.type_item_item, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.item_driver), false);
		init();
	}
	public TouchEvent_item_driver(){
		super(TouchEvent.type_item_item, 1, -1f, -1f, 
				BitmapFactory.decodeResource(res,R.drawable.item_driver), false);
		init();
	}
	
	private void init(){
		event_text[0] = new String("ドライバーが落ちている");
		event_text[1] = new String("拾っておこう");
		item_text[0] = new String("プラスのドライバー");
		item_text[1] = new String("ネジを回せそうだ");
	}
	
}
