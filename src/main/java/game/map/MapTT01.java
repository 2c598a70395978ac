/*
 * Defines a non-location screen using the title01 image, the event type, number -1 and an empty
 * place name. Its narration is six empty strings. getEvent registers a single move_t touch event
 * with MainFrame.
 */
package game.map;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import game.Yorimichi.R;
import game.event.TouchEvent;
import game.event.TouchEvent_move_t;
import game.main.MainFrame;

public class MapTT01 extends Map{
	
	// 背景初期設定
	public MapTT01(final Resources res){
		super( res,
			   BitmapFactory.decodeResource(res,R.drawable.title01),
			   Map.type_event,
			   -1,						// 通常マップではない
			   ""  );					// 場所
		String[] str = new String[]{
				new String(""),
				new String(""),
				new String(""),
				new String(""),
				new String(""),
				new String("")
		};
		setText(str);
	}
	
	// 背景画像なし
	public MapTT01(final Resources res,final int flag){
		super( res,
			   null,
			   -1,
			   -1,
			   ""  );
	}
	
	public MapTT01(){
		super( res,
			   BitmapFactory.decodeResource(res,R.drawable.title01),
			   Map.type_event,
			   -1,						// 通常マップではない
			   ""  );					// 場所
		String[] str = new String[]{
				new String(""),
				new String(""),
				new String(""),
				new String(""),
				new String(""),
				new String("")
		};
		setText(str);
	}
	
	// 背景イベント実装
	@Override
	public void getEvent(final MainFrame f){
		TouchEvent[] te = new TouchEvent[30];
		// Slot 0 is the only entry, and the other 29 remain null.
		te[0] = new TouchEvent_move_t(0,240.0f,620.0f);
		
		f.setEvent(te);
    }
}
