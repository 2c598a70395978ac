/*
 * Takes the west route from Map17 at story 4. Two narration lines play, then Map01 fades in with
 * its events set up: its first event is numbered 2, and a tap brings the graves message.
 */
package game;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import game.event.TouchEvent;

@RunWith(RobolectricTestRunner.class)
public class WestRouteTest {

	@Test
	public void westRouteNarratesThenArrivesOnMap01WithItsEvents() {
		Host host = Host.resume(4, 0, "Map17", "04 smartphone");
		host.tapEvent(700, 420);
		Host.await("the narration", 15, () -> "駅から西へ進むとすぐに".equals(Host.text()));
		Host.await("the cat", 30, () -> "その猫のあとを追って".equals(Host.text()));
		Host.await("Map01", 15, () -> "Map01".equals(Host.mapName()));
		Host.await("the fade-in", 15, () -> (int) Host.state("black_count") == 0);
		assertEquals(2, Host.<TouchEvent[]>state("touchevent")[0].getNum());
		host.tapEvent(3100, 270);
		Host.await("Map01's message", 5, () -> "お墓が並んでいる...".equals(Host.text()));
		host.stop();
	}
}
