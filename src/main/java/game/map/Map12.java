/*
 * Builds map 12 and gives MainFrame two moves, one item and four messages, all with their first
 * argument set to 0 except the moves.
 */
package game.map;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import game.Yorimichi.R;
import game.event.TouchEvent;
import game.event.TouchEvent_item_kendama;
import game.event.TouchEvent_message;
import game.event.TouchEvent_move;
import game.main.MainFrame;

public class Map12 extends Map{

	public Map12(Resources res) {
		super(res,BitmapFactory.decodeResource(res, R.drawable.view12),Map.type_maze,12,"石垣と民家の路地");
		//テキスト配列設定
		String[] t = {
				new String("　いくつもの脇道と曲がり角を"),new String("気分で取捨選択し、偶然脇道に"),
				new String("入り、偶然曲がり角を曲がった。"),new String("それは彼らの気分であって偶然。"),new String(""),new String("")
		 };
		setText(t);
	}

	public Map12() {
		super(res,BitmapFactory.decodeResource(res, R.drawable.view12),Map.type_maze,12,"石垣と民家の路地");
		//テキスト配列設定
		String[] t = {
				new String("　いくつもの脇道と曲がり角を"),new String("気分で取捨選択し、偶然脇道に"),
				new String("入り、偶然曲がり角を曲がった。"),new String("それは彼らの気分であって偶然。"),new String(""),new String("")
		 };
		// The last two entries are empty strings, keeping the six-entry shape every map here
		// passes to setText.
		setText(t);
	}

	@Override
	public void getEvent(MainFrame mf){
		TouchEvent[] te = new TouchEvent[30];
		// Targets 5 and 16; 16 is also a target in Map07, so two of the maps shown lead there.
		te[0] = new TouchEvent_move( 5, 930, 520);
		te[1] = new TouchEvent_move(16, 2280, 510);
		te[2] = new TouchEvent_item_kendama(0, 1010, 410);
		// Messages pass 0 as the first argument, like every item and message event in these maps.
		te[4] = new TouchEvent_message(0, 1060, 360, "ノックしても返事がない...", "");
		te[5] = new TouchEvent_message(0, 1160, 250, "真っ暗で何も見えない...", "");
		te[6] = new TouchEvent_message(0, 2180, 390, "鍵がかかっている...", "");
		te[7] = new TouchEvent_message(0, 2390, 350, "掲示板だ", "");

		mf.setEvent(te);
	}
}
