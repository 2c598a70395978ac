/*
 * Holds one scene's background bitmap, kind, number, title and text lines. Subclasses set these in
 * their constructors and override getEvent to give a MainFrame that scene's touch events. The
 * Resources handle is static, so every map shares whichever one was passed to a constructor last.
 */
package game.map;

import android.content.res.Resources;
import android.graphics.Bitmap;

import game.main.MainFrame;

public class Map {

	protected int type;

	protected int num;

	protected Bitmap img;

	protected String[] text;

	protected String name;

	protected final static int type_event = 0;
	protected final static int type_city = 1;
	protected final static int type_maze = 2;

	protected static Resources res;

	public Map(Resources res, Bitmap img, int type, int num, String name) {
		this.type = type;
		this.num = num;
		Map.res = res;
		this.img = img;
		this.name = name;
	}

	public void setText(String[] t) {
		this.text = t;
	}

	public void setImage(Bitmap bm) {
		// Recycles the old bitmap before dropping the reference so that its pixel memory is freed
		// at once.
		if (this.img != null) {
			this.img.recycle();
		}
		this.img = bm;
	}

	public void getEvent(MainFrame mf) {
		return;
	}

	public int getType() {
		return this.type;
	}

	public int getNum() {
		return this.num;
	}

	public Bitmap getImage() {
		return this.img;
	}

	public String getName() {
		return this.name;
	}

	/**
	 * Indexes run over the array given to setText; every subclass here passes six lines, so 0 to
	 * 5.
	 */
	public String getText(int i) {
		return this.text[i];
	}

	public void release() {
		if (img != null) {
			img.recycle();
		}
	}
}
