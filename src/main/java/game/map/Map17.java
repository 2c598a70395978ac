/*
 * Sets up location 17, a city-type map whose event list depends on story progress. The
 * constructors pass the view10 image, the city type, number 17 and a place name to Map, then set
 * six narration lines. getEvent reads f.getStory() before filling the array, so the result changes
 * with the story state at each call.
 */
package game.map;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import game.Yorimichi.R;
import game.event.TouchEvent;
import game.event.TouchEvent_item_pamphlet;
import game.event.TouchEvent_message;
import game.event.TouchEvent_move;
import game.event.TouchEvent_move_f;
import game.main.MainFrame;

/**
 * Location 17 reuses the view10 image; it is a type_city map, where maps 14 to 16 are type_maze.
 */
public class Map17 extends Map{

	public Map17(final Resources res){
		super( res,
			   BitmapFactory.decodeResource(res,R.drawable.view10),
			   Map.type_city,
			   17,					// 番号
			   "尾道水道を臨む"  );		// 場所
		String[] str = new String[]{
				new String("　海から潮の香りが上がってく"),
				new String("る。鈍行の駅から真っ直ぐ進ん"),
				new String("だ先。海岸の遊歩道。フェリー"),
				new String("を利用する客と観光客がのんび"),
				new String("りと歩くその場所で、足音を立"),
				new String("てる。")
		};
		setText(str);
	}
	
	public Map17(){
		super( res,
			   BitmapFactory.decodeResource(res,R.drawable.view10),
			   Map.type_city,
			   17,					// 番号
			   "尾道水道を臨む"  );		// 場所
		String[] str = new String[]{
				new String("　海から潮の香りが上がってく"),
				new String("る。鈍行の駅から真っ直ぐ進ん"),
				new String("だ先。海岸の遊歩道。フェリー"),
				new String("を利用する客と観光客がのんび"),
				new String("りと歩くその場所で、足音を立"),
				new String("てる。")
		};
		setText(str);
	}
	
	// 背景イベント実装
	@Override
	public void getEvent(final MainFrame f){
		TouchEvent[] te = new TouchEvent[30];
		// The only plain exit on this map leads to map 0.
		te[0] = new TouchEvent_move(0,3330.0f,360.0f);		// マップ00へ移動
		// Exactly one of slots 1 and 2 is filled per call. When getStory() returns 4, te[1] gets
		// the move_f event and te[2] stays null, so no pamphlet appears. For any other value, such
		// as 3 or 5, te[1] is null and the pamphlet sits in te[2].
		if(f.getStory()==4){
			te[1] = new TouchEvent_move_f(0,700.0f,420.0f);	// ストーリー4のときのみ出現
		}else{
			te[2] = new TouchEvent_item_pamphlet(0,1600.0f,400.0f);
		}
		// Slots 3 to 8 hold six messages, and slots 9 to 29 stay null.
		te[3] = new TouchEvent_message(0,1860.0f,350.0f,"船が停まっている","造船所のようだ");
		te[4] = new TouchEvent_message(0,2780.0f,330.0f,"バス停だ","バスを使って観光する予定はない");
		te[5] = new TouchEvent_message(0,3140.0f,250.0f,"モニュメントがおかれている","");
		te[6] = new TouchEvent_message(0,3500.0f,110.0f,"お城だ","");
		te[7] = new TouchEvent_message(0,780.0f,320.0f,"遠くに大きな橋が見える...","");
		te[8] = new TouchEvent_message(0,1000.0f,300.0f,"大きなクレーンだ","");
		
		f.setEvent(te);
    }
}
