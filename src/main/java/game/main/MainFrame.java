/*
 * Runs a touch-driven adventure game on an Android SurfaceHolder, keeping all of its state in
 * static fields. The host calls loop() once per frame. loop() pans the panorama, sends taps to the
 * item bag, the text log and the map's touch events, moves from startup to title to play, steps
 * the tutorial story, and then renders through draw(). Blocking helpers such as waitTouch,
 * waitTimer, setItem, yesNo and gameOver render frames themselves in their own loops, so they
 * depend on onTouchDOWN, onTouchMOVE and onTouchUP updating the shared touch fields while they
 * spin. Drawing and hit tests use a 480x854 virtual screen that dw and dh scale to pixels. save
 * and load keep progress in the "save" SharedPreferences, storing class names and rebuilding map
 * and items by reflection.
 */
package game.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.SurfaceHolder;

import game.Yorimichi.R;
import game.event.TouchEvent;
import game.event.TouchEvent_item_smartphone;
import game.map.Map;
import game.map.MapTT01;

/**
 * Every field is static, so constructing a second MainFrame overwrites the state the first one was
 * using.
 */
public class MainFrame{
	private static MainActivity mainAct;
	private static Typeface tf;
	private static Resources res;
	private static Canvas canvas;
	private static SurfaceHolder holder;	
	private static float dw;
	private static float dh;
	private static Context con;
	private static float text_log_y;
	private static float view_x;
	private static int view_w;
	/**
	 * Counts map moves made through incMoveCount. speakText picks its lines from particular values
	 * of this count, and save and load persist it.
	 */
	private static int move_count = 0;
	private static float touch_up_x;
	private static float touch_up_y;
	private static int touch_count;
	private static float touch_down_x;
	private static float touch_down_y;
	private static float touch_down_view_x;
	private static float touch_down_text_log_y;
	/**
	 * Touch history in virtual units, where index 0 is the newest point. Fling velocity is the
	 * difference between index 0 and index 9.
	 */
	private static float[] touch_x = new float[10];
	private static float[] touch_y = new float[20];
	/**
	 * Zero means no ripple. Values 1 to 20 are the frames of the tap ripple that draw() advances.
	 */
	private static int touch_effect;
	private static boolean touching;
	/**
	 * Tutorial progress that storyDo advances from 1 up to 4. draw() shows the tap or swipe hints
	 * that match it.
	 */
	private static int story;
	private static int item_gra_count;
	/**
	 * Bag state: 0 is closed, 1 to 10 fades in, 10 is open, and 11 to 19 fades out. draw() derives
	 * the bag alpha from this value.
	 */
	private static int item_count;
	private static int event_gra_count;
	private static Bitmap botton_back;
	private static Bitmap botton_bag;
	private static Bitmap botton_memo;
	private static Bitmap empty_item_gra;
	private static Bitmap item_gra;
	private static Bitmap cursol;
	private static Bitmap frame01;
	private static Bitmap battery;
	private static int battery_count;
	private static int frame_vx;
	private static int frame_x;
	private static MediaPlayer mp;
	private static SoundPool sp;
	private static int text_log_num;
	private static int text_count;
	private static int text_log_count;
	private static boolean text_fore;
	private static boolean spoke;
	private static boolean stop_text;
	/**
	 * Strength of the black overlay, drawn with alpha 255*black_count/30. The text log uses only 0
	 * to 20 of the range, so the screen dims without going fully black.
	 */
	private static int black_count;
	private static int gameover_count;
	/**
	 * Zero hides the column cursor. Any positive value cycles through 1 to 40 on each frame,
	 * fading in over 1 to 20 and out over 21 to 40.
	 */
	private static int item_cursol_count;
	/**
	 * 0 means startup is pending in stageDo, 1 is the title screen and 2 is play. Most input and
	 * drawing checks compare against these values.
	 */
	private static int stage;
	/**
	 * Up to three selected bag slots, each encoded as column*10+row, with -1 for an unused entry.
	 * For example, column 2 row 3 is stored as 23.
	 */
	private static int[] use_item = new int[3];
	/**
	 * Vertical pixel offset per slot during the fall animation of sortItem. draw() adds it to each
	 * item's y position.
	 */
	private static int[][] item_move = new int[4][5];
	private static int view_vx;
	private static int view_vy;
	private static Map map;
	/**
	 * The bag grid, indexed as [column][row] with 4 columns and 5 rows. Row 4 is the bottom row
	 * that items fall toward.
	 */
	private static TouchEvent[][] item = new TouchEvent[4][5];
    private static TouchEvent[] touchevent = new TouchEvent[30];
    /**
     * Holds the newest 50 message pairs for the memo log. text_log_num counts how many are filled.
     */
    private static StringBuffer[][] text_log = new StringBuffer[50][2];
    private static StringBuffer[] text = new StringBuffer[2];
    /**
     * Queue of pending message pairs stored in slots 2k and 2k+1. textRefrect takes them two at a
     * time.
     */
    private static StringBuffer[] next_text = new StringBuffer[20];
    private static long text_timer;
    private static int continued;
    /**
     * Sound ids returned by SoundPool.load. playSE looks them up by index, and only indices 0 to 7
     * are filled.
     */
    private static int[] se = new int[30];
    
	/**
	 * dw and dh are the pixel-per-virtual-unit factors that every draw helper multiplies by. The
	 * constructor decodes the shared bitmaps, loads the sound effects and calls init(), which
	 * leaves stage at 0 so the first loop() runs the startup in stageDo.
	 */
	public MainFrame(Resources res,Context con,SurfaceHolder holder,Typeface tf,MainActivity mainActivity,float dw,float dh){
		MainFrame.res = res;
		MainFrame.con = con;
		MainFrame.dw = dw;
		MainFrame.dh = dh;
		MainFrame.holder = holder;
		MainFrame.tf = tf;
        MainFrame.mainAct = mainActivity;
		text[0] = null;
		text[1] = null;
		for(int i = 0;i < 20;i++){
			next_text[i] = null;
		}
		botton_bag = BitmapFactory.decodeResource(res, R.drawable.botton_bag);
		botton_memo = BitmapFactory.decodeResource(res, R.drawable.botton_memo);
		botton_back = BitmapFactory.decodeResource(res, R.drawable.botton_back);
		empty_item_gra = BitmapFactory.decodeResource(res, R.drawable.item00);
		cursol = BitmapFactory.decodeResource(res, R.drawable.cursol);
		battery = BitmapFactory.decodeResource(res, R.drawable.battery);
		frame01 = BitmapFactory.decodeResource(res, R.drawable.frame02);
        
		// The pool allows up to 30 streams to play at once, on the music stream.
		sp = new SoundPool(30, AudioManager.STREAM_MUSIC, 0);
		se[0] = sp.load(con, R.raw.sei_ta_monooto05, 1);
		se[1] = sp.load(con, R.raw.sei_ge_page03, 1);
		se[2] = sp.load(con, R.raw.hito_ge_aru_kawa_ss01, 1);
		se[3] = sp.load(con, R.raw.sei_ge_doa_nokkun03, 1);
		se[4] = sp.load(con, R.raw.sei_ge_spen_kaku02, 1);
		se[5] = sp.load(con, R.raw.sei_ge_nukarumu01, 1);
		se[6] = sp.load(con, R.raw.ani_ge_neko01, 1);
		se[7] = sp.load(con, R.raw.nori_ge_train02, 1);
		
		init();
	}
    /**
     * Blocks until a full press and release, drawing a frame on each pass. touch_up_x and
     * touch_up_y keep the release point, and setItem and yesNo read it afterwards.
     */
    public void waitTouch(){
    	touching = false;
    	boolean f = false;
    	// wait until a touch has started and then been released
    	do{
    		draw();
    		if(touching)f = true;
    	}while(f != true || touching == true);
        playSE(0,1);
    	// Clearing the press point and touch_x[0] to -1 makes the ripple and the drag math start
    	// fresh on the next touch. Clearing view_vx stops a fling from carrying into the next
    	// screen.
    	touch_down_x = -1;
    	touch_down_y = -1;
    	touch_x[0] = -1;
    	touch_y[0] = -1;
        view_vx = 0;
    }
    /**
     * Busy-waits at least ms milliseconds and keeps rendering during the wait. A value of 0 still
     * draws one frame.
     */
    public void waitTimer(int ms){
    	long t = System.currentTimeMillis();
    	do{
    		draw();
    	}while(System.currentTimeMillis()-t <= ms);
        view_vx = 0;
    }
    /**
     * The 3000 ms wait matches the hold time in textRefrect, so when this returns the current
     * message has started to fade out.
     */
    public void waitText(){
    	long t = System.currentTimeMillis();
    	do{
    		draw();
    	}while(System.currentTimeMillis()-t <= 3000);
        view_vx = 0;
    }
	/**
	 * Restarting text_count at 0 fades the new pair in from zero alpha. text_timer starts the 3000
	 * ms hold, and the pair is also appended to the memo log.
	 */
	public void setText(String t1,String t2){
		playSE(1,1);
		text_count = 0;
		text_timer = System.currentTimeMillis();
		text[0] = new StringBuffer(t1);
		text[1] = new StringBuffer(t2);
		setLogText();
	}
	public void setTextSilent(String t1,String t2){
		text_count = 0;
		text_timer = System.currentTimeMillis();
		text[0] = new StringBuffer(t1);
		text[1] = new StringBuffer(t2);
		setLogText();
	}
	/**
	 * Once the log holds 50 pairs, each entry shifts down one place and the oldest is dropped. The
	 * new pair goes into index 49, so text_log_num returns to 50.
	 */
	public void setLogText(){
		if(text_log_num < 50){
			text_log[text_log_num][0] = text[0];
			text_log[text_log_num][1] = text[1];
			text_log_num++;
		}else{
			for(int i = 0;i < 49;i++){
				text_log[i][0] = text_log[i+1][0];
				text_log[i][1] = text_log[i+1][1];
			}
			text_log_num = 49;
			text_log[text_log_num][0] = text[0];
			text_log[text_log_num][1] = text[1];
			text_log_num++;
		}
	}
	/**
	 * Keeps a mutable copy of g and recycles only the previous copy, so the caller's bitmap is not
	 * recycled here. draw() shows the copy while item_gra_count is above 0.
	 */
	public void setItemGra(Bitmap g){
		if(item_gra != null){
			item_gra.recycle();
		}
		item_gra = g.copy(g.getConfig(), true);
	}
    /**
     * Opens the bag if it is closed, then waits for a tap on a column whose top slot is empty. A
     * new object of o's class goes into that column's row 0 and sortItem lets it fall. With all 20
     * slots full the game ends through fullItemGameOver. Otherwise, if this method opened the bag,
     * it closes it again.
     */
    public void setItem(TouchEvent o){
		boolean f = true;
		// f records whether this call opened the bag. Only then does the bag fade out at the end.
		if(item_count != 10){
			for(item_count = 0;item_count < 10;item_count++){
				draw();
			}
			f = false;
		}
    	item_count = 10;
		int l = -1;
    	item_cursol_count = 1;
    	do{
    		waitTouch();
            // Each column is 120 units wide. For example, a tap at x=250 falls in 240 to 360 and
            // picks column 2, but only if item[2][0] is empty.
            if(touch_up_x > 0 && touch_up_x <= 120 && item[0][0] == null) l = 0;
            if(touch_up_x > 120 && touch_up_x <= 240 && item[1][0] == null) l = 1;
            if(touch_up_x > 240 && touch_up_x <= 360 && item[2][0] == null) l = 2;
            if(touch_up_x > 360 && touch_up_x <= 480 && item[3][0] == null) l = 3;
    	}while(story == 1 && l != 2 || l == -1);
    	item_cursol_count = 0;
		try {
			// The object is rebuilt through its class's accessible no-argument constructor, so the
			// bag holds its own instance rather than o itself. Reflection failures are rethrown
			// unchecked.
			Class<?> c = Class.forName(o.getClass().getName());
    		try {
				item[l][0] = (TouchEvent)c.newInstance();
			} catch (InstantiationException e) {
				throw new RuntimeException(e);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
    	sortItem();
    	waitTimer(1000);
    	// Counts occupied slots after the item has fallen. A count of 20 means every slot is full.
    	int q = 0;
    	for(int i = 0;i < 4;i++){
    		for(int j = 0;j < 5;j++){
    			if(item[i][j] != null) q++;
    		}
    	}
    	if(q == 20){
    		fullItemGameOver();
    	}else{
	    	if(f == false){
	    		for(item_count = 10;item_count < 20;item_count++){
	        		draw();
	    		}
	    		item_count = 0;
	    	}
    	}
    }
    /**
     * Writes straight into slot [line][at], replacing anything there, with no animation, sort or
     * full-bag check.
     */
    public void setItemSilent(TouchEvent o,int line,int at){
        try {
	    	Class<?> c = Class.forName(o.getClass().getName());
	        try {
	        	item[line][at] = (TouchEvent)c.newInstance();
	        } catch (InstantiationException e) {
	        	throw new RuntimeException(e);
	        } catch (IllegalAccessException e) {
	        	throw new RuntimeException(e);
	        }
        } catch (ClassNotFoundException e) {
        	throw new RuntimeException(e);
        }
    }
    public void setItemCount(int c){
    	item_count = c;
    }
    public void setItemGraCount(int c){
    	item_gra_count = c;
    }
    public void setStage(int s){
    	stage = s;
    }
    /**
     * Releases every current event, then adopts te itself as the event array. Later writes to te
     * by the caller therefore affect the events used here.
     */
    public void setEvent(TouchEvent[] te){
    	int i;
        for(i = 0;i < 30;i++){
        	if(touchevent[i] != null) touchevent[i].release();
        }
        for(i = 0;i < 30;i++){
        	touchevent[i] = null;
        }
        touchevent[0] = new TouchEvent(res);
    	touchevent = te;
    	System.gc();
    }
    /**
     * Swaps in a new map, releasing the old one. view_w is the map image width after scaling it to
     * the 600-unit viewport height. For example, a 1200x400 image gives 1200*1.5 = 1800.
     */
    public void setMap(Map ma){
    	int before_map_num = -1;
    	if(map != null){
    		before_map_num = map.getNum();
    		map.release();
    	}
    	map = null;
    	map = ma;
    	view_x = 380;
    	view_vx = 0;
        view_w = (int)(map.getImage().getWidth() * (600.0f / map.getImage().getHeight()));
        map.getEvent(this);
        // When arriving from another map, the view is placed using the TouchEvent_move whose
        // number equals the previous map's number.
        for(int i = 0;i < 30;i++){
        	if(before_map_num != -1 && touchevent[i] != null){
        		if(touchevent[i].getClass().getSimpleName().equals("TouchEvent_move")){
        			if(touchevent[i].getNum() == before_map_num){
        				// This places that event at screen x 240 ± view_w/2, half a turn from the
        				// centre. For example, with view_w 1800 and event x 300, view_x =
        				// (-300-900+240)%1800 = -960, and its copies sit at -660 and 1140, both
        				// off screen.
        				view_x = ((-touchevent[i].getX()) - view_w/2 + 240.0f)%view_w;
        			}
        		}
        	}
        }
        System.gc();
    }
    public void setBlackCount(int c){
    	black_count = c;
    }
    public void setBatteryCount(int c){
    	battery_count = c;
    }
    public Map getMap(){
    	return map;
    }
    /**
     * Stops and releases any current player before creating a looping one. Only one background
     * track exists at a time.
     */
    public void setBgm(int resId){
    	if(mp != null){
            if(mp.isPlaying()){
            	mp.stop();
            }
            mp.release();
    	}
    	mp = MediaPlayer.create(con, resId);
    	mp.setLooping(true);
    	mp.start();
    }
    public void setBgmOnce(int resId){
    	if(mp != null){
            if(mp.isPlaying()){
            	mp.stop();
            }
            mp.release();
    	}
    	mp = MediaPlayer.create(con, resId);
    	mp.setLooping(false);
    	mp.start();
    }
    public void setTouchUpX(int x){
    	touch_up_x = x;
    }
    public void setTouchUpY(int y){
    	touch_up_y = y;
    }
    public void setTextFore(boolean tf){
    	text_fore = tf;
    }
    public void setMoveCount(int mc){
    	move_count = mc;
    }
    public void setStory(int s){
    	story = s;
    }
    public void setViewX(int x){
    	view_x = x;
    }
    public void setViewW(int w){
    	view_w = w;
    }
    public float getDW(){
    	return dw;
    }
    public int getStory(){
    	return story;
    }
    public int getStage(){
    	return stage;
    }
    /**
     * Shows the prompt with the two choice labels as its second line, then waits for the fade-in
     * to finish. stop_text freezes textRefrect so the prompt stays on screen while waiting. Only
     * taps in y 650 to 750 count, with x 100 to 190 meaning yes and x 290 to 380 meaning no. Other
     * taps are ignored and the wait repeats.
     */
    public boolean yesNo(String str){
    	boolean re;
    	setText(str,"　　はい　　　　　　　いいえ　");
    	do{
    		draw();
    	}while(text_count != 10);
    	stop_text = true;
    	while(true){
    		waitTouch();
    		if(touch_up_x > 100 && touch_up_x <= 190 && touch_up_y > 650 && touch_up_y < 750){
    			re = true;
    			break;
    		}
    		if(touch_up_x > 290 && touch_up_x <= 380 && touch_up_y > 650 && touch_up_y < 750){
    			re = false;
    			break;
    		}
    	}
    	stop_text = false;
    	return re;
    }
    /**
     * Clearing spoke lets speakText say one line for the new move count.
     */
    public void incMoveCount(){
    	move_count++;
    	spoke = false;
    }
    public void stopBgm(){
        if (mp != null) {
            if (mp.isPlaying()) {
                mp.stop();
            }
            mp.release();
            mp = null;
        }
    }
    /**
     * Plays se[num] at the same volume on both channels, with priority 0, no looping and normal
     * rate.
     */
    public void playSE(int num,float vol){
    	sp.play(se[num], vol, vol, 0, 0, 1);
    }
	/**
	 * Runs after each posted frame unless stop_text is set. A queued pair is promoted only while
	 * text_count is 0. The count climbs to 10 for the fade-in and holds until 3000 ms have passed,
	 * then climbs one per frame. Past 20 the text clears. Drawn alpha is (20-count)*25.5 during
	 * the fade-out, so a count of 15 gives 127.
	 */
	private void textRefrect(){
		if(next_text[0] != null && text_count == 0){
			text[0] = next_text[0];
			text[1] = next_text[1];
			for(int i = 0;i < 18;i++){
				next_text[i] = next_text[i+2];
			}
			next_text[18] = null;
			next_text[19] = null;
		}
		if(text[0] != null){
			if(text_count < 10){
				text_count++;
			}
			if(System.currentTimeMillis()-text_timer > 3000){
				text_count++;
			}
			if(text_count > 20){
				text[0] = null;
				text[1] = null;
				text_count = 0;
				text_timer = 0;
			}
		}
	}
	// let items fall down into empty slots of their column, animating each step
	private void sortItem(){
		// This local grid marks which slots move, while the static item_move of the same name
		// holds the pixel offsets that draw() reads.
		int[][] item_move = new int[4][5];
		for(int i2 = 0;i2 < 4;i2++){
			int q = 0;
			for(int i = 0;i < 4;i++){
				for(int j = 0;j < 5;j++){
					item_move[i][j] = 0;
				}
			}
			for(int i = 0;i < 4;i++){
				for(int j = 3;j >= 0;j--){
					if(item[i][j] != null && item[i][j+1] == null){
						item_move[i][j] = 1;
						q++;
					}
				}
			}
			if(q > 0){
				// Offsets go from 0 to 110 in steps of 10 over 12 frames, which is just short of
				// the 120-unit slot height. The commit below then snaps each item into the next
				// row.
				for(int t = 0;t < 120;t+=10){
					for(int i = 0;i < 4;i++){
						for(int j = 0;j < 5;j++){
							if(item_move[i][j] == 1)
								MainFrame.item_move[i][j] = t;
						}
					}
					draw();
				}
				// Row 4 is never marked, so this loop stops at row 3. Each static offset is reset
				// here so the next pass starts from 0.
				for(int i = 0;i < 4;i++){
					for(int j = 0;j < 4;j++){
						if(item_move[i][j] == 1){
							item[i][j+1] = item[i][j];
							item[i][j] = null;
						}
						MainFrame.item_move[i][j] = 0;
					}
				}
			}
		}
	}
    /**
     * If the bag is open it fades out first. Every slot whose simple class name matches any of the
     * three names is then emptied and the selection is cleared. If the bag was open it fades back
     * in and is left open at 10. sortItem then closes the gaps.
     */
    public void deleteItem(String name1,String name2,String name3){
    	boolean f = false;
		if(item_count == 10){
			f = true;
			for(item_count = 10;item_count < 20;item_count++){
				draw();
			}
		}
		item_count = 1;
		for(int i = 0;i < 3;i++){
			use_item[i] = -1;
		}
    	for(int i = 0;i < 4;i++){
            for(int j = 0;j < 5;j++){
            	if(item[i][j] != null){
	            	if(item[i][j].getClass().getSimpleName().equals(name1) || item[i][j].getClass().getSimpleName().equals(name2) || item[i][j].getClass().getSimpleName().equals(name3)){
	            		item[i][j] = null;
	            	}
            	}
            }
    	}
		if(f){
			for(item_count = 1;item_count < 10;item_count++){
    			draw();
			}
			item_count = 10;
		}
    	sortItem();
    }
    /**
     * Works the same way as deleteItem, but it matches items by getType() instead of by class
     * name.
     */
    public void deleteItemType(int type){
    	boolean f = false;
		if(item_count == 10){
			f = true;
			for(item_count = 10;item_count < 20;item_count++){
				draw();
			}
		}
		item_count = 1;
		for(int i = 0;i < 3;i++){
			use_item[i] = -1;
		}
    	for(int i = 0;i < 4;i++){
            for(int j = 0;j < 5;j++){
            	if(item[i][j] != null){
	            	if(item[i][j].getType() == type){
	            		item[i][j] = null;
	            	}
            	}
            }
    	}
		if(f){
			for(item_count = 1;item_count < 10;item_count++){
    			draw();
			}
			item_count = 10;
		}
    	sortItem();
    }
    /**
     * Checks all 20 slots by simple class name and returns true if any slot matches.
     */
    public boolean itemisHave(String name){
    	boolean f = false;
    	for(int i = 0;i < 4;i++){
            for(int j = 0;j < 5;j++){
            	if(item[i][j] != null){
            		if(item[i][j].getClass().getSimpleName().equals(name)){
            			f = true;
            		}
            	}
            }
    	}
    	return f;
    }
    /**
     * Only in stage 2, at most once per move, and only when no message is on screen.
     * Math.random()*100 truncates to 0 with a chance of 1 in 100 per frame, so a line appears a
     * moment after the move. Move counts without a matching case say nothing.
     */
    private void speakText(){
    	if(stage == 2){
    		if(spoke == false){
    			int r = (int)(Math.random() * 100);
    			if(r == 0 && text[0] == null){
		    		if(move_count == 2){
		    			setText("あの猫はどこに","行ったのだろう...");
		    			spoke = true;
		    		}
		    		if(move_count == 3){
		    			setText("少し、不思議な感じのする町だ","");
		    			spoke = true;
		    		}
		    		if(move_count == 4){
		    			setText("どうしてだろうか...","誰もない");
		    			spoke = true;
		    		}
		    		if(move_count == 5){
		    			setText("ところどころに","変なものが落ちている...");
		    			spoke = true;
		    		}
		    		if(move_count == 6){
		    			setText("少し目眩がしてきた...","");
		    			spoke = true;
		    		}
		    		if(move_count == 7){
		    			setText("本当に誰の姿もない","道にも家の中にも誰もいない");
		    			spoke = true;
		    		}
		    		if(move_count == 8){
		    			setText("同じところをずっと歩いている","ような感じがする...");
		    			spoke = true;
		    		}
		    		if(move_count == 9){
		    			setText("おかしい...道を引き返しても","同じ場所にたどり着かない");
		    			spoke = true;
		    		}
		    		if(move_count == 10){
		    			setText("スマートフォンさえ","ネットと繋がれば...");
		    			spoke = true;
		    		}
		    		if(move_count == 15){
		    			setText("どこまでも同じような道が","続いている...");
		    			spoke = true;
		    		}
		    		if(move_count == 20){
		    			setText("いつこの迷路から","出られるのだろう...");
		    			spoke = true;
		    		}
		    		if(move_count == 25){
		    			setText("いつか出ることができるだろうか","ずっとこのままだろうか");
		    			spoke = true;
		    		}
		    		if(move_count == 30){
		    			setText("そういえば、太陽の位置が","ずっと変わっていない...");
		    			spoke = true;
		    		}
		    		if(move_count == 40){
		    			setText("どうして自分がここにいるのか","思い出せない");
		    			spoke = true;
		    		}
		    		if(move_count == 50){
		    			setText("もう何もかもおかしい","何もかも何もかも...");
		    			spoke = true;
		    		}
		    		if(move_count == 60){
		    			setText("帰りたい...","どこに帰るのかもわからない...");
		    			spoke = true;
		    		}
		    		if(move_count == 70){
		    			setText("頭がおかしくなってしまった","自分でそう思う");
		    			spoke = true;
		    		}
		    		if(move_count == 80){
		    			setText("誰もない","あるのはガラクタばかり");
		    			spoke = true;
		    		}
		    		if(move_count == 90){
		    			setText("猫の声ばかりが","耳につく...");
		    			spoke = true;
		    		}
		    		if(move_count == 99){
		    			setText("もうどうしようもない","疲れてしまった");
		    			spoke = true;
		    		}
    			}
    		}
    	}
    }
    /**
     * While dragging with the bag closed, the view follows the finger from its position at
     * touch-down. After release, view_vx decays by 1 per frame. A fling of 15 therefore pans
     * 15+14+…+1 = 120 units.
     */
    private void moveView(){
    	if(stage >= 2){
    		if(item_count == 0){
	    		if(touching){
	    			view_x = touch_down_view_x + (touch_x[0]-touch_down_x);
	    		}else{
	    			view_x += view_vx;
	    			if(view_vx > 0) view_vx--;
	    			if(view_vx < 0) view_vx++;
	    		}
    		}
    	}
    	// Java's % keeps the sign, so view_x stays strictly between -view_w and view_w. The three
    	// copies drawn at offsets of -1, 0 and +1 panorama widths cover both signs.
    	view_x = view_x % view_w;
    	// Fast pans push the frame opposite to the pan by 4 per frame, capped at 20. The push then
    	// decays by one each frame. frame_x eases back by 5 whenever it is beyond ±10 and is
    	// clamped to ±100.
    	if(view_vx > 10){
    		frame_vx -= 4;
    	}else{
    		if(view_vx < -10){
    			frame_vx += 4;
    		}else{
    			frame_vx = 0;
    		}
    	}
    	if(frame_vx > 20) frame_vx = 20;
    	if(frame_vx < -20) frame_vx = -20;
    	if(frame_vx > 0) frame_vx--;
    	if(frame_vx < 0) frame_vx++;
    	frame_x += frame_vx;
    	if(frame_x > 10) frame_x -= 5;
    	if(frame_x < -10) frame_x += 5;
    	if(frame_x > 100) frame_x = 100;
    	if(frame_x < -100) frame_x = -100;
    }
    /**
     * Scrolls the open memo log by dragging or by fling velocity, in the same way moveView pans
     * the map.
     */
    private void moveTextLog(){
    	if(stage >= 2){
    		if(text_log_count > 0){
	    		if(touching){
	    			text_log_y = touch_down_text_log_y + (touch_y[0]-touch_down_y);
	    		}else{
	    			text_log_y += view_vy;
	    			if(view_vy > 0) view_vy--;
	    			if(view_vy < 0) view_vy++;
	    		}
    		}
    	}
		// Each entry is 120 units tall. The lower clamp runs last, so with few entries it wins.
		// For example, 3 entries force text_log_y to 240 and place them at y 290, 410 and 530.
		if(text_log_y > 0) text_log_y = 0;
		if(text_log_y < 600-text_log_num*120) text_log_y = 600-text_log_num*120;
    }
    /**
     * In stage 1, holding a touch in x 140 to 340 and y 200 to 300 until touch_count reaches
     * exactly 100 frames calls reset(). The equality check means it fires once per hold.
     */
    private void eventisTouch(){
    	if(stage == 1){
	    	if(touch_count == 100){
	        	if(touch_down_x > 140 && touch_down_x < 340 && touch_down_y > 200 && touch_down_y < 300) reset();
	    	}
			// Setting the release point to -1 after dispatch makes each tap reach the events only
			// once.
			if(touch_up_x != -1 && touch_up_y != -1){
		        for(int i = 0;i < 30;i++){
		        	if(touchevent[i] != null){
		        		touchevent[i].isTouch(this,touch_up_x,touch_up_y);
		        	}
		        }
				touch_up_x = -1;
				touch_up_y = -1;
			}
    	}
		if(stage >= 2){
			if(item_count == 0 && text_log_count == 0){
				if(touch_up_x != -1 && touch_up_y != -1){
			        for(int i = 0;i < 30;i++){
			        	if(touchevent[i] != null){
			        		// An event drawn at getX()+view_x+view_w*k is hit by screen x sx
			        		// exactly when sx-view_x-view_w*k equals its x. These three calls
			        		// cover k = 1, 0 and -1. Each event's isTouch decides on its own
			        		// whether the point hits it.
			        		touchevent[i].isTouch(this,touch_up_x-view_x+view_w*-1,touch_up_y);
			        		touchevent[i].isTouch(this,touch_up_x-view_x+view_w*0,touch_up_y);
			        		touchevent[i].isTouch(this,touch_up_x-view_x+view_w*1,touch_up_y);
			        	}
			        }
					touch_up_x = -1;
					touch_up_y = -1;
				}
			}
		}
    }
    /**
     * Handles the bag and memo buttons in stage 2. The bag button zone is x 380 to 480 with y
     * above 750. Opening the bag fades it in over 10 frames and clears the selection.
     */
    private void itemisTouch(){
    	if(stage == 2){
	    	if(item_count == 0 && text_log_count == 0){
	    		if(touch_up_x > 380 && touch_up_x < 480 && touch_up_y > 750 && touch_up_x < 854){
	    			playSE(0,1);
	    			view_vx = 0;
	    			item_count = 0;
	    			for(item_count = 0;item_count < 10;item_count++){
	    				draw();
	    			}
	    			item_count = 10;
	    			for(int i = 0;i < 3;i++){
	    				use_item[i] = -1;
	    			}
	    			touch_up_x = -1;
	    			touch_up_y = -1;
	    		}
	    	}
	    	if(item_count == 10){
	    		if(touching){
	    			// Moving the finger into the top or bottom bar clears the selection, which
	    			// lets the player cancel a pick.
	    			if(touch_y[0] < 50 || touch_y[0] > 650){
	    				for(int i = 0;i < 3;i++){
	    					use_item[i] = -1;
	    				}
	    			}
		    		// Slot cells match the drawn slots, x i*120 to (i+1)*120 and y j*120+60 to
		    		// j*120+180. For example, a finger at (250, 400) is in cell 2,2 and is stored
		    		// as 22. Dragging adds up to three distinct occupied slots in the order they
		    		// were touched.
		    		for(int i = 0;i < 4;i++){
			            for(int j = 0;j < 5;j++){
		    				if(touch_x[0] > i*120 && touch_x[0] < (i+1)*120 && touch_y[0] > j*120+60 && touch_y[0] < (j+1)*120+60){
		    					for(int k = 0;k < 3;k++){
		    						if(use_item[k] == i*10+j){
		    							break;
		    						}else{
		    							if(use_item[k] == -1){
		    								if(item[i][j] != null){
		    									use_item[k] = i*10+j;
		    									break;
		    								}
		    							}
		    						}
		    					}
		    				}
		    			}
		    		}
	    		}
	    		// On release, one selected slot calls itemDo. Two or three call useItem on the
	    		// first item with the simple names of all of them, passing "" when there is no
	    		// third item.
	    		if(touching == false && use_item[0] != -1){
	    			if(use_item[1] == -1){
	    				item[use_item[0]/10][use_item[0]%10].itemDo(this);
	    			}else{
	    				if(use_item[2] == -1){
	    					item[use_item[0]/10][use_item[0]%10].useItem(this, item[use_item[0]/10][use_item[0]%10].getClass().getSimpleName(), item[use_item[1]/10][use_item[1]%10].getClass().getSimpleName(),"");
	    				}else{
	    					item[use_item[0]/10][use_item[0]%10].useItem(this, item[use_item[0]/10][use_item[0]%10].getClass().getSimpleName(), item[use_item[1]/10][use_item[1]%10].getClass().getSimpleName(),item[use_item[2]/10][use_item[2]%10].getClass().getSimpleName());
	    				}
	    			}
	    			for(int i = 0;i < 3;i++){
	    				use_item[i] = -1;
	    			}
	    		}
	    		if(touch_up_x > 380 && touch_up_x < 480 && touch_up_y > 750 && touch_up_x < 854){
	    			playSE(0,1);
	    			item_count = 10;
	    			for(item_count = 10;item_count < 20;item_count++){
	    				draw();
	    			}
	    			item_count = 0;
	    			view_vx = 0;
	    		}
	    	}
	        if(item_count == 0){
	    		// The memo button zone is x 0 to 100 with y above 750. The log fades in over 10
	    		// frames while the overlay deepens to 20/30.
	    		if(touch_up_x > 0 && touch_up_x < 100 && touch_up_y > 750 && touch_up_x < 854){
		    		playSE(0,1);
	    			view_vx = 0;
	    			view_vy = 0;
	    			text_log_y = 600-text_log_num*120;
		    		for(black_count = 0;black_count < 20;black_count = black_count + 2){
		    			text_log_count++;
		    			draw();
		    		}
		    		black_count = 20;
		    		text_log_count = 10;
	    			// Clearing the tap that opened the log stops it from being read at once as the
	    			// closing tap.
	    			touch_up_x = -1;
	    			touch_up_y = -1;
		    		// This loop blocks loop() and drives scrolling and drawing itself. Tapping
		    		// memo again closes the log and returns. Tapping the zone at x 380 to 480, y 0
		    		// to 100 leaves the loop and asks whether to return to the title.
		    		do{
		    			moveTextLog();
		    			draw();
			    		if(item_count == 0){
			    			if(touch_up_x > 0 && touch_up_x < 100 && touch_up_y > 750 && touch_up_x < 854){
					    		playSE(0,1);
					    		for(black_count = 20;black_count >= 0;black_count = black_count - 2){
					    			text_log_count--;
					    			draw();
					    		}
					    		black_count = 0;
				    			text_log_count = 0;
				    			return;
			    			}
			    		}
		    		}while(!(touch_up_x > 380 && touch_up_x < 480 && touch_up_y > 0 && touch_up_y < 100));
		    		for(black_count = 20;black_count >= 0;black_count = black_count - 2){
		    			text_log_count--;
		    			draw();
		    		}
		    		black_count = 0;
	    			text_log_count = 0;
					if(yesNo("タイトルに戻りますか？")){
						waitTimer(500);
			    		backTitle();
					}
					setTextSilent("","");
		    	}
	    	}
    	}
    }
    /**
     * Fades to black unless it is already dark, then releases the map. Stage is set to 0 before
     * save, so the save records continued = 0. The next loop() then runs the title startup in
     * stageDo.
     */
    public void backTitle(){
    	stopBgm();
        if (black_count == 0) {
            for (black_count = 0;black_count <= 30;black_count++) {
                draw();
            }
        }
        black_count = 30;
    	map.release();
    	map = null;
    	System.gc();
    	waitTimer(3000);
        setStage(0);
        init();
        save();
    }
    /**
     * After the black fade, GAME OVER fades in over 31 frames, stays for 3 s and fades out. The
     * return to stage 0 and the save then happen in the same way as in backTitle.
     */
    public void gameOver(){
    	stopBgm();
        if (black_count == 0) {
            for (black_count = 0;black_count <= 30;black_count++) {
                draw();
            }
        }
        black_count = 30;
    	map.release();
    	map = null;
    	System.gc();
		waitTimer(2000);
		for(gameover_count = 0;gameover_count <= 30;gameover_count++){
			draw();
		}
		gameover_count = 30;
    	waitTimer(3000);
		for(gameover_count = 30;gameover_count >= 0;gameover_count--){
			draw();
		}
		gameover_count = 0;
    	waitTimer(3000);
        setStage(0);
        save();
        init();
    }
    /**
     * For each occupied slot, types 2 to 13 are tried in order. Each type found is removed from
     * the whole bag with its own line of text. Items whose type is outside 2 to 13 stay in the
     * bag.
     */
    private void fullItemGameOver(){
    	waitTimer(2000);
    	stopBgm();
    	waitTimer(2000);
        setTextSilent("何もかもが失われた","");
        waitText();
        setTextSilent("身体から心から","流れ出るように");
        waitText();
        for(int i = 0;i < 4;i++){
            for(int j = 0;j < 5;j++){
    			if(item[i][j] != null){
                	for(int k = 2;k <= 13;k++){
                		if(item[i][j] != null){
                			if(item[i][j].getType() == k){
	                			deleteItemType(k);
		    					waitTimer(1000);
		                    	if(k == 2) setTextSilent("生活を豊かにするための道具を","失った");
		                    	if(k == 3) setTextSilent("ともに生きるべき生命を","失った");
		                    	if(k == 4) setTextSilent("人であるためのかたちを","失った");
		                    	if(k == 5) setTextSilent("身を守り身を隠すための衣を","失った");
		                    	if(k == 6) setTextSilent("人が人であるための こころ を","失った");
		                    	if(k == 7) setTextSilent("豊かな娯楽のための遊戯を","失った");
		                    	if(k == 8) setTextSilent("言葉を話すことを","失った");
		                    	if(k == 9) setTextSilent("言葉を書き残すための文字を","失った");
		                    	if(k == 10) setTextSilent("美しさを認めるための感性を","失った");
		                    	if(k == 11) setTextSilent("世界と繋がるすべを","失った");
		                    	if(k == 12) setTextSilent("誰かを恨み呪う心を","失った");
		                    	if(k == 13) setTextSilent("闇を明るく照らす炎を","失った");
		    					waitTimer(3000);
                			}
                		}
                	}
    			}
            }
    	}
		waitTimer(1000);
        if (black_count == 0) {
            for (black_count = 0;black_count <= 30;black_count++) {
                draw();
            }
        }
        black_count = 30;
        item_count = 0;
        // Text is drawn above the black overlay while text_fore is true, so these lines stay
        // readable on the dark screen.
        setTextFore(true);
    	waitTimer(2000);
        setTextSilent("何もかもを失った","");
        waitText();
        setTextSilent("何もかもが失われた","");
        waitText();
    	waitTimer(2000);
        setTextSilent("人であることを、失った","");
        waitText();
        setTextFore(false);
    	waitTimer(2000);
    	playSE(6,1);
    	waitTimer(3000);
    	gameOver();
	}
    /**
     * Resets the animation and UI counters and sets stage to 0, so the next stageDo restarts. It
     * leaves story, move_count, items and map untouched. event_gra_count starts at 1 because the
     * pulse only advances while it is positive.
     */
    public void init(){
    	frame_x = 0;
    	frame_vx = 0;
    	item_count = 0;
    	item_gra_count = 0;
    	item_cursol_count = 0;
    	event_gra_count = 1;
    	text_count = 0;
    	text_log_count = 0;
    	text_fore = false;
    	spoke = false;
    	stop_text = false;
    	gameover_count = 0;
		for(int i = 0;i < 3;i++){
			use_item[i] = -1;
		}
    	stage = 0;
    	battery_count = 0;
    }
    /**
     * Each slot is saved under "item" plus column and row, so slot [0][4] uses the key "item04".
     * Empty slots are saved as "null". The map key is written only when a map exists, so a missing
     * map leaves the earlier entry in place. commit() writes synchronously.
     */
    public void save(){
    	SharedPreferences pref = con.getSharedPreferences("save", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = pref.edit();
        if(stage == 2){
        	e.putInt("continued", 1);
        }else{
        	e.putInt("continued", 0);
        }
        e.putInt("story", story);
        e.putInt("move_count", move_count);
        if(map != null){
        	e.putString("map", map.getClass().getName());
        }
		for(int i = 0; i < 4; i++){
			for(int j = 0; j < 5; j++){
				if(item[i][j] != null){
					e.putString("item"+i+j, item[i][j].getClass().getName());
				}else{
					e.putString("item"+i+j, "null");
				}
			}
		}
        e.commit();
    }
    /**
     * With continued = 1, map starts as a MapTT01 and is replaced by an instance of the saved map
     * class when one is stored. A slot whose entry is "null" keeps whatever it already held.
     */
    public void load(){
    	SharedPreferences pref = con.getSharedPreferences("save", Context.MODE_PRIVATE);
    	continued = pref.getInt("continued", 0);
        story = pref.getInt("story", 0);
        move_count = pref.getInt("move_count", 0);
        if(continued == 1){
        	map = new MapTT01(res,0);
	        if(!pref.getString("map", "null").equals("null")){
	            try {
	    	    	Class<?> c = Class.forName(pref.getString("map", "null"));
	    	        try {
	    	        	map = (Map)c.newInstance();
	    	        } catch (InstantiationException e) {
	    	        	throw new RuntimeException(e);
	    	        } catch (IllegalAccessException e) {
	    	        	throw new RuntimeException(e);
	    	        }
	            } catch (ClassNotFoundException e) {
	            	throw new RuntimeException(e);
	            }
	        }
        }
		for(int i = 0; i < 4; i++){
			for(int j = 0; j < 5; j++){
				if(!pref.getString("item"+i+j, "null").equals("null")){
		            try {
		    	    	Class<?> c = Class.forName(pref.getString("item"+i+j, "null"));
		    	        try {
		    	        	item[i][j] = (TouchEvent)c.newInstance();
		    	        } catch (InstantiationException e) {
		    	        	throw new RuntimeException(e);
		    	        } catch (IllegalAccessException e) {
		    	        	throw new RuntimeException(e);
		    	        }
		            } catch (ClassNotFoundException e) {
		            	throw new RuntimeException(e);
					}
				}
			}
		}
    }
    /**
     * Frees every bag item except slot [0][4], clears progress and saves right away, so the next
     * load starts a new game.
     */
    public void reset(){
    	playSE(1,1);
    	init();
    	continued = 0;
    	story = 0;
    	move_count = 0;
		for(int i = 0; i < 4; i++){
			for(int j = 0; j < 5; j++){
				if(item[i][j] != null && !(i == 0 && j == 4)){
					item[i][j].release();
					item[i][j] = null;
				}
			}
		}
        save();
    }
    /**
     * Only acts at stage 0. It installs a base event and the smartphone item in slot [0][4] before
     * load, which can replace them. A continued save resumes play at stage 2 on the saved map.
     * Otherwise it builds the title map, uses the alternate title image when story is 4, fades in
     * over 31 frames and sets stage 1.
     */
    private void stageDo(){
    	if(stage == 0){
    		touchevent[0] = new TouchEvent(res);
    		item[0][4] = new TouchEvent_item_smartphone();
    		load();
    		if(continued == 1){
    			mp = MediaPlayer.create(con, R.raw.kuraimorinimo_yoakehaotozureru);
    			mp.setLooping(true);
    			mp.start();
    	    	map.getEvent(this);
    	    	view_x = 380;
    	    	view_vx = 0;
    	        view_w = (int)(map.getImage().getWidth() * (600.0f / map.getImage().getHeight()));
    	        black_count = 0;
    	        stage = 2;
    		}else{
	    		black_count = 30;
				waitTimer(2000);
				mp = MediaPlayer.create(con, R.raw.nagarebositoseizyaku_negaiwokomete);
				load();
				map = null;
				System.gc();
		        waitTimer(1000);
		        mp.setLooping(true);
		        mp.start();
		        waitTimer(1000);
		        map = new MapTT01(res);
		        if(story == 4){
		        	map.setImage(BitmapFactory.decodeResource(res, R.drawable.title02));
		        }
		        map.getEvent(this);
		        view_x = 0;
		        view_vx = 0;
		        view_w = (int)(map.getImage().getWidth() * (600.0f / map.getImage().getHeight()));
		        for(black_count = 30;black_count >= 0;black_count--){
		        	draw();
		        }
		        black_count = 0;
		        stage = 1;
	        }
    	}
    }
    /**
     * Steps the tutorial. In story 1, holding the pamphlet with the bag closed clears the map
     * events and moves to story 2. Opening the bag moves story 2 to 3. Discarding the pamphlet
     * moves story 3 to 4.
     */
    private void storyDo(){
    	if(story == 1){
    		if(item_count == 0 && text_log_count == 0){
            	// The hint fires only in the first 10 ms of each 5-second clock window, so it
            	// shows only on the occasional frame.
            	if(map.getClass().getSimpleName().equals("Map17") && System.currentTimeMillis()%5000 < 10){
            		setText("ベンチの上に何かある...","");
                }
    		}
    		if(itemisHave("TouchEvent_item_pamphlet") && item_count == 0){
            	TouchEvent[] te = new TouchEvent[30];
                setEvent(te);
            	story++;
            }
    	}
    	if(story == 2 && item_count == 10){
    		story++;
    	}
    	if(story == 3){
    		if(itemisHave("TouchEvent_item_pamphlet") == false){
    			story++;
    		}
    	}
    }
    /**
     * itemisTouch runs before eventisTouch, so while the bag or the log is open, eventisTouch sees
     * a non-zero item_count or text_log_count and skips the tap. touch_count counts frames with a
     * finger down.
     */
    public void loop(){
    	moveView();
    	itemisTouch();
    	eventisTouch();
    	stageDo();
    	storyDo();
    	speakText();
		draw();
		if(touching) touch_count++;
		if(System.currentTimeMillis()%5000 == 0){
			System.gc();
		}
    }
    /**
     * Divides by dw and dh to convert to virtual units. Filling the whole history with one point
     * makes the first velocity 0. The view and log offsets are saved as anchors for dragging.
     */
    public void onTouchDOWN(float x,float y){
		x = x/dw;
		y = y/dh;
		touching = true;
		touch_count = 0;
		touch_down_x = x;
		touch_down_y = y;
		touch_down_view_x = view_x;
		touch_down_text_log_y = text_log_y;
		for(int i = 0;i < 10;i++){
			touch_x[i] = x;
			touch_y[i] = y;
		}
    }
    public void onTouchMOVE(float x,float y){
		x = x/dw;
		y = y/dh;
		// The velocity is read before the new point is stored, so it spans the last recorded point
		// and the one eight moves earlier. For example, steady steps of 5 units give (8*5)*1.5 =
		// 60.
		for(int i = 1;i < 10;i++){
			touch_x[i] = touch_x[i-1];
			touch_y[i] = touch_y[i-1];
		}
		view_vx = (int)((touch_x[0]-touch_x[9]) * 1.5f);
		view_vy = (int)((touch_y[0]-touch_y[9]) * 1.5f);
		touch_x[0] = x;
		touch_y[0] = y;
    }
    public void onTouchUP(float x,float y){
		x = x/dw;
		y = y/dh;
		touching = false;
		touch_up_x = x;
		touch_up_y = y;
		view_vx = (int)((touch_x[0]-touch_x[9]) * 1.5f);
		view_vy = (int)((touch_y[0]-touch_y[9]) * 1.5f);
		// A ripple starts only for a short press of under 10 frames, with little motion (|vx| <
		// 10), inside the viewport between y 50 and 650.
		if(touch_count < 10 && view_vx > -10 && view_vx < 10 && y > 50 && y < 650){
			touch_effect = 1;
		}
		touch_count = 0;
    }
    /**
     * Renders one frame on the locked canvas. Layers are drawn bottom to top: map text and image,
     * events, frame and bars, ripple, text, title, bag, hints, item picture, black overlay,
     * foreground text, log, battery, game over and credit. Each counter then advances once per
     * posted frame.
     */
    public void draw(){
		int i,j;
		int ai;
		canvas = holder.lockCanvas();
		Paint p = new Paint();
		canvas.drawRect(0, 0, 481 * dw,855 * dh, p);
		if(item_count == 0){
			if(map != null){
		        for(i = 0;i < map.getName().length();i++){
					drawText(String.valueOf(map.getName().charAt(i)),30,410,i*35+200,255,255,255,255,canvas);
		        }
		        for(j = 0;j < 6;j++){
			        for(i = 0;i < map.getText(j).length();i++){
						drawText(String.valueOf(map.getText(j).charAt(i)),25,250-j*40,i*28+220,255,255,255,255,canvas);
			        }
		        }
		        // Type 0 maps fill the whole screen. Other maps are panoramas drawn in the
		        // 600-unit band between y 50 and 650.
		        if(map.getType() == 0){
		        	drawGraXY(map.getImage(),0,0,480,854,255,canvas);
		        }else{
		        	// three copies side by side so the panorama wraps around
		        	for(i = -1;i <= 1;i++){
		        		drawGraXY(map.getImage(),view_x+view_w*i,50,view_x+view_w+view_w*i,650,255,canvas);
		        	}
		        }
			}
	        if(stage >= 2){
	        	for(i = 0;i < 30;i++){
	        		if(touchevent[i] != null){
	        			if(touchevent[i].getVisible()){
			        		// Events are 60x60 and centred on their point, with alpha
			        		// 255*sin(event_gra_count°). The counter runs from 1 to 179 in steps
			        		// of 2, so the alpha rises from 0 to 255 and falls back.
			        		drawGraWH(touchevent[i].getImage(),touchevent[i].getX()+view_x+view_w*-1,touchevent[i].getY(),0,60,60,(float)(255*Math.sin(event_gra_count*(Math.PI/180))),canvas);
			        		drawGraWH(touchevent[i].getImage(),touchevent[i].getX()+view_x+view_w*0,touchevent[i].getY(),0,60,60,(float)(255*Math.sin(event_gra_count*(Math.PI/180))),canvas);
			        		drawGraWH(touchevent[i].getImage(),touchevent[i].getX()+view_x+view_w*1,touchevent[i].getY(),0,60,60,(float)(255*Math.sin(event_gra_count*(Math.PI/180))),canvas);
	        			}
	        		}
	        	}
	        }
			if(stage >= 2){
				drawGraXY(frame01,frame_x-120,-70,frame_x+600,770,255,canvas);
				// The black bars above y 50 and below y 650 hide the parts of the panorama and
				// frame that spill outside the viewport.
				canvas.drawRect(0, 0, 481 * dw,50 * dh, p);
				canvas.drawRect(0,650 * dh, 481 * dw,855 * dh, p);
			}
		}
		if(item_count == 0 && item_gra_count == 0){
			// The ripple fades as it grows. At frame 10 it has alpha 127, a stroke width of 5 and
			// a radius of 30 units.
			p.setARGB((int)(255 * ((20-touch_effect)/20.0f)),240,240,240);
			p.setStyle(Paint.Style.STROKE);
			p.setStrokeWidth((20-touch_effect)*10/20.0f);
			canvas.drawCircle(touch_x[0] * dw, touch_y[0] * dh, touch_effect * 3 * dw, p);
		}
		// Text is normally drawn under the black overlay, so fades to black also hide it. Alpha is
		// 25.5 per step of text_count.
		if(text_fore == false){
			if(text_count <= 10){
				ai = (int)(255*(text_count/10.0f));
			}else{
				ai = (int)((20-text_count)*255/10.0f);
			}
			if(text[0] != null) drawText(text[0],25,50,700,ai,255,255,255,canvas);
			if(text[1] != null) drawText(text[1],25,50,740,ai,255,255,255,canvas);
		}
		if(stage <= 1){
	        drawText("寄",50,215,200,255,255,255,255,canvas);
	        drawText("り",50,215,260,255,255,255,255,canvas);
	        drawText("道",50,215,320,255,255,255,255,canvas);
	        drawText("はじめる",30,180,620,(int)(255*Math.sin(event_gra_count*(Math.PI/180))),255,255,255,canvas);
		}
        if(stage == 2){
        	drawGraXY(botton_bag,350,770,460,834,255,canvas);
    		if(item_count == 0){
            	drawGraXY(botton_memo,20,770,130,834,255,canvas);
    		}
    		if(item_count > 0){
    			for(i = 0;i < 4;i++){
    				if(item_cursol_count > 0 && item_cursol_count <= 20){
    					drawGraWH(cursol,60+i*120,40,180,50,50,255*(item_cursol_count/20.0f),canvas);
    				}
    				if(item_cursol_count > 20 && item_cursol_count <= 40){
    					drawGraWH(cursol,60+i*120,40,180,50,50,255*((40-item_cursol_count)/20.0f),canvas);
    				}
    				for(j = 0;j < 5;j++){
    					if(item_count > 0 && item_count <= 10){
		    				// Empty-slot backgrounds reach only 50 alpha. While a selection
		    				// exists, selected items are drawn at full strength and the others at
		    				// 100.
		    				drawGraWH(empty_item_gra,60+i*120,120+j*120,0,120,120,50*(item_count/10.0f),canvas);
		    				if(item[i][j] != null && use_item[0] == -1) drawGraWH(item[i][j].getImage(),60+i*120,120+j*120+item_move[i][j],0,120,120,255*(item_count/10.0f),canvas);
		    				if(item[i][j] != null && use_item[0] != -1){
		    					if(i == use_item[0]/10 && j == use_item[0]%10 || i == use_item[1]/10 && j == use_item[1]%10 || i == use_item[2]/10 && j == use_item[2]%10)
		    						drawGraWH(item[i][j].getImage(),60+i*120,120+j*120+item_move[i][j],0,120,120,255,canvas);
		    					else
		    						drawGraWH(item[i][j].getImage(),60+i*120,120+j*120+item_move[i][j],0,120,120,100,canvas);
		    				}
    					}
    					if(item_count > 10){
    						drawGraWH(empty_item_gra,60+i*120,120+j*120,0,120,120,50*((20-item_count)/10.0f),canvas);
    						if(item[i][j] != null && use_item[0] == -1) drawGraWH(item[i][j].getImage(),60+i*120,120+j*120+item_move[i][j],0,120,120,255*((20-item_count)/10.0f),canvas);
		    				if(item[i][j] != null && use_item[0] != -1){
		    					if(i == use_item[0]/10 && j == use_item[0]%10 || i == use_item[1]/10 && j == use_item[1]%10 || i == use_item[2]/10 && j == use_item[2]%10)
		    						drawGraWH(item[i][j].getImage(),60+i*120,120+j*120+item_move[i][j],0,120,120,255*((20-item_count)/10.0f),canvas);
		    					else
		    						drawGraWH(item[i][j].getImage(),60+i*120,120+j*120+item_move[i][j],0,120,120,100*((20-item_count)/10.0f),canvas);
		    				}
    					}
    				}
    			}
    		}
        }
        if(story == 1){
        	if(item_count == 10){
	            if(item_cursol_count != 0){
	                drawText("tap",30,260,440,(int)(255*Math.sin(event_gra_count*(Math.PI/180))),255,255,255,canvas);
	                drawGraWH(cursol,300,500,180,100,100,(float)(255*Math.sin(event_gra_count*(Math.PI/180))),canvas);
	            }
        	}
        }
        if(story == 2){
            drawText("tap",30,370,660,(int)(255*Math.sin(event_gra_count*(Math.PI/180))),255,255,255,canvas);
            drawGraWH(cursol,420,720,180,100,100,(float)(255*Math.sin(event_gra_count*(Math.PI/180))),canvas);
        }
        if(story == 3){
	        if(item_gra_count == 0 && item_count == 10 && text[0] == null){
	            drawText("swipe",30,250,450,(int)(255*Math.sin(event_gra_count*(Math.PI/180))),255,255,255,canvas);
	            drawGraWH(cursol,240,500,90,200,100,(float)(255*Math.sin(event_gra_count*(Math.PI/180))),canvas);
	        }
        }
        if(item_gra_count > 0){
        	if(item_gra != null){
        		drawGraWH(item_gra,240,427,0,400,400,255*(item_gra_count/10.0f),canvas);
        	}
        }
		// Filled over the whole screen, for example black_count 15 gives alpha 127.
		p.setARGB((int)(255*(black_count/30.0f)),0,0,0);
		p.setStyle(Paint.Style.FILL);
		canvas.drawRect(0, 0, 481 * dw,855 * dh, p);
		if(text_fore == true){
			if(text_count <= 10){
				ai = (int)(255*(text_count/10.0f));
			}else{
				ai = (int)((20-text_count)*255/10.0f);
			}
			if(text[0] != null) drawText(text[0],25,50,700,ai,255,255,255,canvas);
			if(text[1] != null) drawText(text[1],25,50,740,ai,255,255,255,canvas);
		}
		if(text_log_count > 0){
			p.setARGB((int)(255*(text_log_count/10.0f)),255,255,255);
	        for(i = 0;i < text_log_num;i++){
				// Each pair takes 120 units, with the lines at i*120+50 and i*120+90, shifted by
				// the scroll offset.
				drawText(text_log[i][0],25,50,i*120+50+text_log_y,255,255,255,255,canvas);
				drawText(text_log[i][1],25,50,i*120+90+text_log_y,255,255,255,255,canvas);
			}
        	drawGraXY(botton_memo,20,770,130,834,255,canvas);
			drawGraXY(botton_back,320,20,460,90,255,canvas);
		}
		if(battery_count == 1){
			drawGraWH(battery,240,427,0,300,300,255,canvas);
		}
        if(gameover_count > 0){
        	drawText("G A M E  O V E R",30,120,427,(int)(255*(gameover_count/30.0f)),220,220,220,canvas);
        }
        if(stage == 0){
        	p.setStyle(Paint.Style.FILL);
        	drawText("JiroTanaka Presents",30,100,427,(int)(255*(black_count/30.0f)),255,255,255,canvas);
        }
        holder.unlockCanvasAndPost(canvas);
        // Counters advance only after the frame is posted. Any loop that calls draw() therefore
        // also advances text fades, the ripple, the cursor cycle and the event pulse.
        if(stop_text == false) textRefrect();
		if(touch_effect > 0) touch_effect++;
		if(touch_effect > 20) touch_effect = 0;
		if(item_cursol_count > 0) item_cursol_count++;
		if(item_cursol_count > 40) item_cursol_count = 1;
		if(event_gra_count > 0) event_gra_count+=2;
		if(event_gra_count > 180) event_gra_count = 1;
    }
    /**
     * Stretches b to fill the virtual rectangle from (x1,y1) to (x2,y2). Scaling comes first so
     * the translation is not scaled. Filtering is off, so pixels are not smoothed.
     */
    private void drawGraXY(Bitmap b,float x1,float y1,float x2,float y2,float a,Canvas c){
    	Matrix m = new Matrix();
    	Paint p = new Paint();
		p.setDither(false);
		p.setAntiAlias(false);
		p.setFilterBitmap(false);
		p.setAlpha((int)a);
        m.postScale((x2-x1)*dw/b.getWidth(),(y2-y1)*dh/b.getHeight());
        m.postTranslate(dw*x1,dh*y1);
        c.drawBitmap(b,m,p);
    }
    /**
     * Rotates b by r degrees about its own centre, scales it to w×h units, then places it centred
     * on (x,y). For example, the cursor at (60, 40) with w 50 and h 50 has its corner at (35, 15).
     */
    private void drawGraWH(Bitmap b,float x, float y, float r, float w, float h, float a, Canvas c){
    	Matrix m = new Matrix();
    	Paint p = new Paint();
		p.setDither(false);
		p.setAntiAlias(false);
		p.setFilterBitmap(false);
		p.setAlpha((int)a);
        m.postRotate(r, b.getWidth()/2, b.getHeight()/2);
        m.postScale(dw*w/b.getWidth(),dh*h/b.getHeight());
        m.postTranslate((x-w/2)*dw,(y-h/2)*dh);
        c.drawBitmap(b,m,p);
    }
    private void drawText(StringBuffer display_text,int size,float x,float y,Canvas c){
    	if(display_text != null && !display_text.equals("")){
    		Paint p = new Paint();
        	p.setARGB(255,255,255,255);
        	// The font size follows the average of the two scale factors, truncated. For example,
        	// size 25 with dw 2 and dh 2.25 gives 53 pixels.
        	p.setTextSize((int)(size * ((dw+dh)/2.0f)));
        	p.setTypeface(tf);
        	c.drawText(display_text.toString(), dw * x, dh * y, p);
        }
    }
    private void drawText(StringBuffer display_text,int size,float x,float y,int a,int r,int g,int b,Canvas c){
    	if(display_text != null && !display_text.equals("")){
    		Paint p = new Paint();
        	p.setARGB(a,r,g,b);
        	p.setTextSize((int)(size * ((dw+dh)/2.0f)));
        	p.setTypeface(tf);
        	c.drawText(display_text.toString(), dw * x, dh * y, p);
        }
    }
    private void drawText(String display_text,int size,float x,float y,Canvas c){
    	if(display_text != null && !display_text.equals("")){
	    	Paint p = new Paint();
	    	p.setARGB(255,255,255,255);
	    	p.setTextSize((int)(size * ((dw+dh)/2.0f)));
	    	p.setTypeface(tf);
	    	c.drawText(display_text, dw * x, dh * y, p);
    	}
    }
    private void drawText(String display_text,int size,float x,float y,float a,int r,int g,int b,Canvas c){
    	if(display_text != null && !display_text.equals("")){
	    	Paint p = new Paint();
	    	p.setARGB((int)a,r,g,b);
	    	p.setTextSize((int)(size * ((dw+dh)/2.0f)));
	    	p.setTypeface(tf);
	    	c.drawText(display_text, dw * x, dh * y, p);
    	}
    }
    /**
     * Saves first, then frees and drops the map, and frees the events, bitmaps and audio. No drawing
     * may follow, since the shared bitmaps are recycled.
     */
    public void release(){
		// Saving first means the map's class name is still written, because map is still set at
		// this point.
		save();
		if(map != null){
			map.release();
			map = null;
		}
		for(int i = 0;i < 30;i++){
			if(touchevent[i] != null){
				touchevent[i].release();
			}
		}
		if(botton_bag  != null) botton_bag.recycle();
		if(botton_memo  != null) botton_memo.recycle();
		if(botton_back  != null) botton_back.recycle();
		if(item_gra  != null) item_gra.recycle();
		if(empty_item_gra  != null) empty_item_gra.recycle();
		if(battery != null) battery.recycle();
		if(cursol  != null) cursol.recycle();
		if(frame01 != null) frame01.recycle();
		
		// Stops the background player only if it is playing, then releases it.
		if(mp != null){
            if(mp.isPlaying()){
            	mp.stop();
            }
            mp.release();
		}
		if(sp != null){
			sp.release();
		}
		System.gc();
    }
}
