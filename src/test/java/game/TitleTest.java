/*
 * Follows the intro into the title for a story 4 save. The credit line is drawn while stage is 0.
 * Then the title map MapTT01 comes with looping music, the title02 background color, the vertical
 * 寄り道 and はじめる, and the credit line is gone.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TitleTest {

	@Test
	public void introFadesIntoTheTitleWithMusicAndTitle02AtStory4() {
		Host.save(false, 4, 0, null, "04 smartphone");
		Host host = new Host();
		Host.await("JiroTanaka Presents", 5, () -> host.screen.lit(100, 400, 400, 430));
		assertEquals(0, (int) Host.state("stage"));

		Host.await("the title", 60, () -> (int) Host.state("stage") == 1);
		assertEquals("MapTT01", Host.mapName());
		MediaPlayer music = Host.state("mp");
		assertTrue(music.isPlaying() && music.isLooping());
		assertEquals("title02", 0xff3a1f40, host.screen.pixel(20, 20));
		assertTrue("寄り道", host.screen.lit(215, 150, 265, 330));
		Host.await("はじめる", 10, () -> host.screen.lit(180, 590, 300, 625));
		assertTrue("the intro has faded", !host.screen.lit(100, 400, 400, 430));
		host.stop();
	}
}
