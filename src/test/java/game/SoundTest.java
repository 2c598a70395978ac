/*
 * Checks where sound comes from. On the title, music plays from a looping MediaPlayer. After はじめる
 * on a story 1 save, the footsteps go through the SoundPool and Map01 gets its own music track.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.media.SoundPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import game.Yorimichi.R;

@RunWith(RobolectricTestRunner.class)
public class SoundTest {

	@Test
	public void musicPlaysFromMediaPlayerAndEffectsFromSoundPool() {
		Host.save(false, 1, 0, null, "04 smartphone");
		Host host = new Host();
		Host.await("the title", 60, () -> (int) Host.state("stage") == 1);
		MediaPlayer title = Host.state("mp");
		assertEquals(R.raw.nagarebositoseizyaku_negaiwokomete, shadowOf(title).getSourceResId());
		assertTrue(title.isPlaying() && title.isLooping());

		host.tap(240, 610);
		Host.await("Map01", 30, () -> "Map01".equals(Host.mapName()));
		SoundPool effects = Host.state("sp");
		assertTrue("the footsteps", shadowOf(effects).wasResourcePlayed(R.raw.hito_ge_aru_kawa_ss01));
		// mp is read again because the map's music is checked on whatever MediaPlayer mp now
		// holds, by its source resource.
		MediaPlayer music = Host.state("mp");
		assertEquals(R.raw.kuraimorinimo_yoakehaotozureru, shadowOf(music).getSourceResId());
		assertTrue(music.isPlaying() && music.isLooping());
		host.stop();
	}
}
