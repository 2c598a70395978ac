/*
 * Defines a text-only event: every constructor hands TouchEvent the message type and the
 * smartphone drawable, and touchAct shows both event lines through MainFrame.setText. Only the
 * five-argument constructor sets the text; the other two leave event_text as the base class left
 * it, since init is empty.
 */
package game.event;

import android.graphics.BitmapFactory;

import game.Yorimichi.R;
import game.main.MainFrame;

/**
 * A type_message event that only shows text; it borrows the smartphone drawable as its icon.
 */
public class TouchEvent_message extends TouchEvent{
	
	protected int get;
	protected float x;
	protected float y;
	
	public TouchEvent_message(int get,float x,float y){
		super(TouchEvent.type_message, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.item_smartphone), false);
		init();
	}
	public TouchEvent_message(){
		super(TouchEvent.type_message, 1, -1f, -1f, 
				BitmapFactory.decodeResource(res,R.drawable.item_smartphone), false);
		init();
	}

	public TouchEvent_message(int get, float x, float y, String text1, String text2) {
		super(TouchEvent.type_message, get, x, y, 
				BitmapFactory.decodeResource(res,R.drawable.item_smartphone), false);
		init();
		// Written after init so the caller's lines are what touchAct shows; the strings are stored
		// as given, null included.
		event_text[0]=text1;
		event_text[1]=text2;
	}
	
	private void init(){
	}
	
	@Override
	protected void touchAct(MainFrame mf){
		mf.setText(event_text[0], event_text[1]);
	}
}
