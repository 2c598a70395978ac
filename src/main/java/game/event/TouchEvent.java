/*
 * TouchEvent is a tappable map object that can become an inventory item, with a position, square
 * hit zone, image, type code and two-line texts. MainFrame passes each tap to isTouch; on a hit,
 * touchAct shows the pickup text and fades the item image in and out before handing the object to
 * MainFrame as an item. itemDo replays an item's own text and image. useItem takes the class
 * simple names of two or three chosen items, tries every ordering against fixed recipes, and runs
 * the matching scene: a new item, removed items, new map events, a map change or a game over. One
 * static Resources field is shared by all instances and is read when the three-item recipe loads
 * Map10.
 */
package game.event;

import android.content.res.Resources;
import android.graphics.Bitmap;

import game.Yorimichi.R;
import game.main.MainFrame;
import game.map.Map10;

public class TouchEvent{
	
	protected float x;
	protected float y;
	/**
	 * Half the side of the square touch zone around (x, y), fixed at 50 by both constructors.
	 */
	protected float r;
	
	protected int type;
	/**
	 * Static, so setting it through any instance changes it for all; it must be set before the
	 * smartphone, cable and PC recipe builds Map10.
	 */
	protected static Resources res;
	
	/**
	 * Codes stored in the type field and returned by getType.
	 */
	protected static final int type_message = 0;
	protected static final int type_move = 1;
	
	protected static final int type_item_item = 2;
	protected static final int type_item_life = 3;
	protected static final int type_item_body = 4;
	protected static final int type_item_wear = 5;
	protected static final int type_item_heart = 6;
	protected static final int type_item_toy = 7;
	protected static final int type_item_speak = 8;
	protected static final int type_item_write = 9;
	protected static final int type_item_beauty = 10;
	protected static final int type_item_net = 11;
	protected static final int type_item_spell = 12;
	protected static final int type_item_fire = 13;
	
	protected boolean visible;
	protected Bitmap img;

	/**
	 * Only slots 0 and 1 are read here, as the two text lines shown on pickup; item_text plays the
	 * same role for itemDo.
	 */
	protected String[] event_text;
	protected String[] item_text;
	
	/**
	 * isTouch reacts only while this is 0.
	 */
	protected int get;
	protected int num;
	
	public TouchEvent(int type, int get, float x, float y, Bitmap img, boolean vis){
		r=50f;
		event_text = new String[10];
		item_text = new String[10];
		
		this.type=type;
		this.get=get;
		this.x=x;
		this.y=y;
		this.img=img;
		visible=vis;
	}
	
	//リソースの設定のみ
	public TouchEvent(Resources res){
		// This constructor leaves position, image and type at their defaults and only fills the
		// text arrays and the shared resources.
		r=50f;
		event_text = new String[10];
		item_text = new String[10];
		
		TouchEvent.res=res;
	}
	
	public void setRes(Resources res){
		TouchEvent.res=res;
	}
	
	public float getX(){
		return x;
	}
	
	public float getY(){
		return y;
	}
	
	public Bitmap getImage(){
		return img;
	}
	
	public boolean getVisible(){
		return visible;
	}
	
	public int getNum(){
		return num;
	}
	
	public int getType(){
		return type;
	}
	
	public void isTouch(MainFrame mf, float x, float y){
		//アイテムを持っていないときだけ表示
		if(get==0){
			// Strict bounds, so with x=100 and r=50 a tap at 50 or 150 misses and only 50 < tap <
			// 150 hits, likewise for y.
			if(x>this.x-r && x<this.x+r && y>this.y-r && y<this.y+r){
				// The touch-up coordinates are reset to -1 only after touchAct has run, so a
				// single tap is handled once.
				touchAct(mf);
				//タッチ処理が終了したらこれらの値を-1に初期化
				mf.setTouchUpX(-1);
				mf.setTouchUpY(-1);
			}
		}
	}
	
	/**
	 * The held check uses the subclass's simple name, so a second object of the same subclass is
	 * never added.
	 */
	protected void touchAct(MainFrame mf){
		if(mf.itemisHave(this.getClass().getSimpleName())==false){
			if(img!=null)mf.setItemGra(img);
			mf.setText(event_text[0], event_text[1]);
			// Eleven frames with counts 0 to 10 fade the image in; waitText blocks until the text
			// is dismissed, then counts 10 back to 0 fade it out.
			for(int i=0;i<=10;i++){
				mf.setItemGraCount(i);
				mf.draw();
			}
			mf.waitText();
			for(int i=10;i>=0;i--){
				mf.setItemGraCount(i);
				mf.draw();
			}
			mf.setItem(this);
		}
	}
	
	public void itemDo(MainFrame mf){
		// Text is set only when both lines are non-null; the image still fades in and out even
		// when no text is shown.
		if(item_text[0]!=null && item_text[1]!=null)mf.setText(item_text[0],item_text[1]);
		if(img!=null)mf.setItemGra(img);
		for(int i=0;i<=10;i++){
			mf.setItemGraCount(i);
			mf.draw();
		}
		mf.waitText();
		for(int i=10;i>=0;i--){
			mf.setItemGraCount(i);
			mf.draw();
		}
		mf.setItemGraCount(0);
	}
	
	/**
	 * An empty item2 selects the two-item recipes; item2 must not be null, because equals is
	 * called on it.
	 */
	public void useItem(MainFrame mf,String item0,String item1, String item2){
		String[] item = new String[3];
		//物同士の組み合わせ
		item[0]=item0;item[1]=item1;item[2]=item2;
		if(item[2].equals("")){
			for(int k=0;k<2;k++){
				if(item[0].equals("TouchEvent_item_hand") && (item[1].equals("TouchEvent_item_knife")||item[1].equals("TouchEvent_item_hammer")||item[1].equals("TouchEvent_item_thizerse"))){
					mf.setText("手首に道具を持たせた", "");
					mf.waitText();
					mf.setText("手は大喜びして", "");
					mf.waitText();
					commonGameOver(mf,item,"それを大きく振りかざした","");
					return;
				}else if(item[0].equals("TouchEvent_item_keyhand") && item[1].equals("TouchEvent_item_ring")){
					mf.setText("手首に指輪をはめてやった","");
					mf.waitText();
					getwinItem(mf,new TouchEvent_item_key01(),"手首はよろこんで鍵を放した","手首はどこかへ行ってしまった...","手首は喜んでどこかへいって","しまった...");
					mf.deleteItem(item[0], item[1], "");
					return;
				}else if(item[0].equals("TouchEvent_item_hand") && item[1].equals("TouchEvent_item_kendama")){
					mf.setText("手首にけん玉を渡してやった","手首は喜んで遊び始めた");
					mf.waitText();
					getwinItem(mf,new TouchEvent_item_keyhand(),"しばらくして手首は友達をつれてきた","手首はそのままどこかへ行った...","手首は喜んでどこかへいって","しまった...");
					mf.deleteItem(item[0], item[1], "");
					return;
				}else if(item[0].equals("TouchEvent_item_parka") && item[1].equals("TouchEvent_item_zippo")){
					mf.setText("パーカーを着た","ちょうどいいサイズだ");
					mf.waitText();
					mf.setText("ライターでパーカーに火をつけた", "");
					mf.waitText();
					commonGameOver(mf,item,"炎はどんどん大きくなり","やがて全身を包み込んだ");
					return;
				}else if(item[0].equals("TouchEvent_item_heart") && (item[1].equals("TouchEvent_item_knife")||item[1].equals("TouchEvent_item_hammer")||item[1].equals("TouchEvent_item_thizerse"))){
					mf.setText("誰かの心をバラバラにした", "");
					mf.waitText();
					mf.setText("バラバラにすると","粉々にすると");
					mf.waitText();
					commonGameOver(mf,item,"どうしてか","自分の胸がひどく苦しくなった");
					return;
				}else if(item[0].equals("TouchEvent_item_teruteru") && item[1].equals("TouchEvent_item_thizerse")){
					mf.setText("てるてるぼうずの首を切った","");
					mf.waitText();
					commonGameOver(mf,item,"いつの間にか","自分の首も切り落とされていた");
					return;
				}else if(item[0].equals("TouchEvent_item_case") && item[1].equals("TouchEvent_item_key01")){
					mf.setText("鍵でケースが開いた","");
					mf.waitText();
					getwinItem(mf,new TouchEvent_item_pc(),"ケースの中には","ノートパソコンが入っていた","ケースは空っぽだった...","");
					mf.deleteItem(item[0], item[1], "");
					return;
				}else if(item[0].equals("TouchEvent_item_hammer") && !(item[1].equals("TouchEvent_item_smartphone")||item[1].equals("TouchEvent_item_hand")||item[1].equals("TouchEvent_item_heart"))){
					mf.setText("金づちで叩き壊して","しまった...");
					mf.waitText();
					mf.deleteItem(item[0], item[1], "");
					return;
				}else if(item[0].equals("TouchEvent_item_zippo") && (item[1].equals("TouchEvent_item_paper")||item[1].equals("TouchEvent_item_paperplane")||item[1].equals("TouchEvent_item_note"))){
					mf.setText("ライターで燃やして","しまった...");
					mf.waitText();
					mf.deleteItem(item[0], item[1], "");
					return;
				}else if(item[0].equals("TouchEvent_item_mouth") && item[1].equals("TouchEvent_item_lip")){
					mf.setText("唇に口紅をぬってあげた...","");
					mf.waitText();
					mf.setText("唇はよろこんで","どこかへ行ってしまった");
					mf.waitText();
					mf.deleteItem(item[0], item[1], "");
					return;
				}else if(item[0].equals("TouchEvent_item_paper") && item[1].equals("TouchEvent_item_thizerse")){
					mf.setText("紙を思うままに","切ったり折ったりした");
					mf.waitText();
					getwinItem(mf,new TouchEvent_item_paperplane(),"紙ひこうきができた","","あとにはゴミが","残るだけだった...");
					mf.deleteItem(item[0],item[1],"");
					return;
				}else if(item[0].equals("TouchEvent_item_paperplane") && item[1].equals("TouchEvent_item_rubber")){
					mf.setText("輪ゴムを使って","紙ひこうきを飛ばした");
					mf.waitText();
					getwinItem(mf,new TouchEvent_item_usb(),"紙ひこうきの落ちた先で","ケーブルを見つけた","紙ひこうきはどこかへ","飛んでいってしまった...");
					mf.deleteItem(item[0],item[1],"");
					return;
				}else if(item[0].equals("TouchEvent_item_fish01") && (item[1].equals("TouchEvent_item_knife")||item[1].equals("TouchEvent_item_tableware"))){
					mf.setText("どうにか魚を食べようとした", "");
					mf.waitText();
					mf.playSE(6, 1f);
					mf.setTextSilent("どこからか猫がやってきた", "魚は猫にあげてしまった");
					mf.waitText();
					getwinItem(mf,new TouchEvent_item_cat02(),"猫はついてくる気のようだ...","","猫はそのまま","どこかへ行ってしまった...");
					mf.deleteItem(item[0], item[1], "");
					return;
				}else if(item[0].equals("TouchEvent_item_hat") && item[1].equals("TouchEvent_item_cat02")){
					mf.setText("猫に帽子をかぶせてやった", "");
					mf.waitText();
					mf.setText("猫はよろこんで", "どこかへ行ってしまった");
					mf.waitText();
					mf.deleteItem(item[0], item[1], "");
					return;
				}else if(item[0].equals("TouchEvent_item_glases") && item[1].equals("TouchEvent_item_cat02")){
					mf.setText("猫に眼鏡をかけてやった", "");
					mf.waitText();
					mf.setText("猫はよろこんで", "どこかへ行ってしまった");
					mf.waitText();
					mf.deleteItem(item[0], item[1], "");
					return;
				}else if(item[0].equals("TouchEvent_item_kasa") && item[1].equals("TouchEvent_item_cat02")){
					mf.setText("傘を地面におくと", "猫がその下に入り込んだ");
					mf.waitText();
					mf.setText("猫はそこで昼寝を始めてしまった", "そっとしておこう");
					mf.waitText();
					mf.deleteItem(item[0],item[1],"");
					return;
				}else if(item[0].equals("TouchEvent_item_kasa") && item[1].equals("TouchEvent_item_teruteru")){
					mf.setText("てるてるぼうずを傘の中に","つけてやった");
					mf.waitText();
					mf.setText("てるてるぼうずは少しうれしそうだ", "");
					mf.waitText();
					mf.deleteItem(item[0],item[1],"");
					return;
				}else if(item[0].equals("TouchEvent_item_glases02") && item[1].equals("TouchEvent_item_pamphlet")){
					mf.setText("眼鏡をかけてガイドを読んだ", "");
					mf.waitText();
					mf.setText("ここから西に向かうと", "古い寺がたくさんあるらしい");
					mf.waitText();
					mf.setText("行ってみよう","");
					mf.waitText();
					mf.deleteItem(item[0],item[1],"");
					// A fresh 30-slot event array with two move events replaces the map's current
					// events through setEvent.
					TouchEvent[] te = new TouchEvent[30];
					te[0] = new TouchEvent_move(0,3330f,360f);
					te[1] = new TouchEvent_move_f(0,700f,420f);
					mf.setEvent(te);
					return;
				}else if(item[0].equals("TouchEvent_item_note") && item[1].equals("TouchEvent_item_pen")){
					mf.setText("真っ白なページをペンで","こするように塗った");
					mf.waitText();
					mf.setText("文字が浮かび上がってくる...","");
					mf.waitText();
					mf.setText("「あそんでくれてありがとう」","と読めた...");
					mf.waitText();
					mf.deleteItem(item[0],item[1],"");
					return;
				}else if(item[0].equals("TouchEvent_item_glases") && item[1].equals("TouchEvent_item_driver")){
					mf.setText("ドライバーを使って", "眼鏡を分解した。");
					mf.waitText();
					mf.setText("ガラクタになってしまった...", "");
					mf.waitText();
					mf.deleteItem(item[0], item[1], "");
					return;
				}else{
					item[0]=item1;
					item[1]=item0;
				}
			}
			mf.setText("この組み合わせでは", "何もできない...");
		}else{
			// Six passes cover all orderings: the start (0,1,2), then the else branch sets
			// (0,2,1), (1,0,2), (1,2,0), (2,1,0) and (2,0,1) after passes 0 to 4. A match breaks
			// out before the k==5 check, so the failure text appears only when all six orderings
			// fail.
			for(int k=0;k<6;k++){
				//物三つでの組み合わせ
				if(item[0].equals("TouchEvent_item_driver") && item[1].equals("TouchEvent_item_neji") && !(item[2].equals("TouchEvent_item_smartphone"))){
					mf.setText("ネジで壁にくっつけて", "しまった...");
					mf.waitText();
					mf.deleteItem(item[0], item[1],item[2]);
					break;
				}else if(item[0].equals("TouchEvent_item_smartphone") && item[1].equals("TouchEvent_item_usb") && item[2].equals("TouchEvent_item_pc")){
					mf.stopBgm();
					mf.setText("ケーブルでスマート・フォンと", "パソコンをつなげた");
					mf.waitText();
					for(int i=0;i<=30;i++){
						mf.setBlackCount(i);
						mf.draw();
					}
					mf.setBlackCount(30);
					// The text is shown in front of the black overlay while it stays fully dark.
					mf.waitTimer(1000);
					mf.setTextFore(true);
					mf.setText("スマート・フォンの", "充電が始まった...");
					mf.waitText();
					mf.setText("スマート・フォンの電源が入り", "画面が明るくなる");
					mf.waitText();
					mf.setText("スマート・フォンが", "ネットに接続された...");
					mf.waitText();
					mf.waitTimer(2000);
					mf.setText("スマート・フォンで地図を見ようと", "指を向ける");
					mf.waitText();
					mf.waitTimer(2000);
					mf.setBgmOnce(R.raw.kan_ge_douro01);
					mf.waitTimer(5000);
					mf.setText("しかしそうする必要はなかった", "");
					// This line waits on a timer rather than waitText, so it shows for five
					// seconds and then the next line replaces it without a tap.
					mf.waitTimer(5000);
					mf.setText("いつの間にか、目の前を", "車と喧騒が走り抜けていた");
					mf.waitText();
					mf.setItemCount(0);
					mf.setStage(3);
					mf.waitTimer(5000);
					mf.setTextFore(false);
					mf.setBgm(R.raw.nagarebositoseizyaku_negaiwokomete);
					mf.waitTimer(5000);
					// The old map is released and garbage collection is requested before Map10
					// loads, so both maps' bitmaps are not held at once.
					mf.getMap().release();
					System.gc();
					mf.setMap(new Map10(res));
					for(int i=30;i>=0;i--){
						mf.setBlackCount(i);
						mf.draw();
					}
					mf.setStory(mf.getStory()+1);
					break;
				}else{
					if(k==0){
						item[0]=item0;
						item[1]=item2;
						item[2]=item1;
					}
					if(k==1){
						item[0]=item1;
						item[1]=item0;
						item[2]=item2;
					}
					if(k==2){
						item[0]=item1;
						item[1]=item2;
						item[2]=item0;
					}
					if(k==3){
						item[0]=item2;
						item[1]=item1;
						item[2]=item0;
					}
					if(k==4){
						item[0]=item2;
						item[1]=item0;
						item[2]=item1;
					}
				}
				if(k==5){
					 mf.setText("この組み合わせでは", "何もできない...");
				}
			}
		}
	}
	
	/**
	 * If an object of the same class is already held, only the fallback lines text3 and text4 are
	 * shown and nothing is given. Callers delete the combined items in both cases, so the
	 * ingredients are consumed even when no reward is granted.
	 */
	private void getwinItem(MainFrame mf, TouchEvent te, String text1, String text2, String text3, String text4){
		if(mf.itemisHave(te.getClass().getSimpleName())){
			mf.setText(text3, text4);
		}else{
			mf.setText(text1, text2);
			mf.setItemGra(te.getImage());
			for(int i=0;i<=10;i++){
				mf.setItemGraCount(i);
				mf.draw();
			}
			mf.waitText();
			for(int i=10;i>=0;i--){
				mf.setItemGraCount(i);
				mf.draw();
			}
			mf.setItem(te);
		}
	}
	
	/**
	 * The screen fades to black over 31 frames, the music stops and sound effect 5 plays. The
	 * final text is shown silently in front of the black screen, then both items in the current
	 * ordering are deleted before gameOver runs.
	 */
	private void commonGameOver(MainFrame mf, String[] item, String text0, String text1){
		for(int i=0;i<=30;i++){
			mf.setBlackCount(i);
			mf.draw();
		}
		mf.setBlackCount(30);
		mf.waitTimer(2000);
		mf.stopBgm();
		mf.playSE(5, 1f);
		mf.setTextFore(true);
		mf.waitTimer(500);
		mf.setTextSilent(text0, text1);
		mf.waitText();
		mf.waitTimer(2000);
		// item holds the order that matched, which still names the same two items that were
		// chosen.
		mf.deleteItem(item[0],item[1],"");
		mf.setTextFore(false);
		mf.gameOver();
	}
	
	public void release(){
		// After this the bitmap can no longer be drawn, so release should run only once the event
		// is no longer displayed.
		if(img!=null)img.recycle();
	}
	
}
