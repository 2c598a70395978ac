/*
 * Checks the first launch: the window is full screen, the game view and font are in place, an
 * interstitial is shown once the main looper runs, and the title is reached and drawn. A second
 * test stops one Host at the title and starts a fresh one to check the game can start again.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import game.Yorimichi.R;
import game.main.SFView;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void startsFullScreenWithFontAndAdThenDrawsTheTitle() {
		Host host = new Host();
		int flags = host.activity.getWindow().getAttributes().flags;
		assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue(host.activity.findViewById(R.id.ThrowingView01) instanceof SFView);
		assertNotNull("font from cinecaption2.28.zip", Host.state("tf"));
		// Running the main looper's queue delivers the load answer that InterstitialAd posts
		// there. Only after that can the ad be shown and logged.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").stream()
				.anyMatch(log -> log.msg.startsWith("interstitial shown")));

		Host.await("the title", 60, () -> (int) Host.state("stage") == 1);
		assertEquals(0xff1a2340, host.screen.pixel(20, 20));
		assertTrue("寄 is drawn", host.screen.lit(215, 150, 265, 210));
		host.stop();
	}

	@Test
	public void startsAgainAfterLeavingAtTheTitle() {
		Host host = new Host();
		Host.await("the title", 60, () -> (int) Host.state("stage") == 1);
		host.stop();
		Host again = new Host();
		Host.await("the title again", 60, () -> (int) Host.state("stage") == 1);
		assertEquals("title01", 0xff1a2340, again.screen.pixel(20, 20));
		again.stop();
	}
}
