/*
 * A save at story 1, after the opening, makes はじめる skip the train and go straight to Map01, with
 * the glasses kept at the bottom of column 1.
 */
package game;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReturnTest {

	@Test
	public void startAfterTheOpeningGoesToMap01() {
		Host.save(false, 1, 0, null, "04 smartphone", "14 glases02");
		Host host = new Host();
		Host.await("the title", 60, () -> (int) Host.state("stage") == 1);
		assertEquals("title01", 0xff1a2340, host.screen.pixel(20, 20));
		host.tap(240, 610);
		Host.await("Map01", 30, () -> "Map01".equals(Host.mapName()));
		assertEquals(2, (int) Host.state("stage"));
		assertEquals("glases02", Host.item(1, 4));
		host.stop();
	}
}
