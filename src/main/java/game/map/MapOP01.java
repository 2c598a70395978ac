package game.map;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import game.Yorimichi.R;
import game.event.TouchEvent;
import game.main.MainFrame;

/**
 * Opening scene on the train, shown while the story is 0. Map number -1 marks it as outside the
 * normal map sequence.
 */
public class MapOP01 extends Map{
	
	// 背景初期設定
	public MapOP01(final Resources res){
		super( res,
			   BitmapFactory.decodeResource(res,R.drawable.op01),
			   Map.type_event,
			   -1,						// 通常マップではない
			   "車窓"  );				// 場所
		// The lines are broken by hand, fourteen full-width characters each apart from the last
		// sentence.
		String[] str = new String[]{
				new String("　電車は海沿いを走る。窓の外"),
				new String("には小さな島と、その向こうに"),
				new String("並ぶクレーン。潮の香りが車内"),
				new String("に満ちていた。目的の駅まで、"),
				new String("あと少し。"),
				new String("")
		};
		setText(str);
	}
	
	/**
	 * Relies on the inherited res field holding Resources, as a save taken here loads it.
	 */
	public MapOP01(){
		this(res);
	}
	
	// イベントなし
	@Override
	public void getEvent(final MainFrame f){
		// setEvent is given 30 empty slots rather than null, so this map has nothing to touch.
		TouchEvent[] te = new TouchEvent[30];
		
		f.setEvent(te);
    }
}
