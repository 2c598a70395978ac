/*
 * Starts a new game by tapping はじめる and follows the train opening on MapOP01. It ends at the
 * station Map00 with story 1, the glasses at the bottom of column 1 and the smartphone at the
 * bottom of column 0.
 */
package game;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewGameTest {

	@Test
	public void startPlaysTheTrainOpeningThenTheStationWithTheGlasses() {
		Host host = new Host();
		Host.await("the title", 60, () -> (int) Host.state("stage") == 1);
		host.tap(240, 610);

		Host.await("the train", 30, () -> "MapOP01".equals(Host.mapName()));
		Host.await("the narration", 30, () -> "電車に揺られて目を覚ますと".equals(Host.text()));
		assertEquals("the opening scene is drawn", 0xff0a211d, host.screen.pixel(240, 300));

		// The glasses at item(1, 4) mark the end of the opening, so this long wait covers the
		// whole narration.
		Host.await("the station", 90, () -> "glases02".equals(Host.item(1, 4)));
		assertEquals("Map00", Host.mapName());
		assertEquals(1, (int) Host.state("story"));
		assertEquals(2, (int) Host.state("stage"));
		assertEquals("smartphone", Host.item(0, 4));
		// 電車から降りて, one character a line at x 410, shows through the translucent scene.
		Host.await("Map00's name", 10, () -> host.screen.lit(405, 170, 445, 420, 0x70));
		host.stop();
	}
}
