/*
 * Checks the fatal wrist combination: with the hand and the knife, or with the hammer taken first,
 * the drag leads to the wrist message; the first test goes on to the game-over text, the title,
 * and a save where both used slots hold "null" while the smartphone stays.
 */
package game;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameOverTest {

	@Test
	public void fatalCombinationFadesToGameOverAndReturnsToTheTitle() {
		Host host = Host.resume(4, 0, "Map01", "04 smartphone", "14 hand", "24 knife");
		host.openBag();
		host.drag(Host.slot(1, 4), Host.slot(2, 4));
		Host.await("the wrist", 10, () -> "手首に道具を持たせた".equals(Host.text()));
		Host.await("the last line", 20, () -> "それを大きく振りかざした".equals(Host.text()));
		// The game-over text is found by near-white pixels in that box of the surface bitmap.
		Host.await("G A M E  O V E R", 30, () -> host.screen.lit(120, 400, 400, 430));
		Host.await("the title", 60, () -> (int) Host.state("stage") == 1);
		SharedPreferences save = Host.saved();
		assertEquals(0, save.getInt("continued", -1));
		assertEquals("null", save.getString("item14", ""));
		assertEquals("null", save.getString("item24", ""));
		assertEquals("game.event.TouchEvent_item_smartphone", save.getString("item04", ""));
		host.stop();
	}

	@Test
	public void hammerTakenFirstStillGoesToTheWrist() {
		Host host = Host.resume(4, 0, "Map01", "04 smartphone", "14 hammer", "24 hand");
		host.openBag();
		host.drag(Host.slot(1, 4), Host.slot(2, 4));
		Host.await("the wrist", 10, () -> "手首に道具を持たせた".equals(Host.text()));
		host.stop();
	}
}
