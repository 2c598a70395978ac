/*
 * Checks map moves and the move count. A move from Map02 raises the count from 3 to 4 and brings
 * the remark for four moves. Map13's exit leads to one of the 14 listed maps, and the path from
 * Map17 to the station Map00 leaves the count alone.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalkTest {

	@Test
	public void moveEventChangesMapCountsTheMoveAndARemarkFollows() {
		Host host = Host.resume(4, 3, "Map02", "04 smartphone");
		host.tapEvent(2170, 400);
		Host.await("Map03", 10, () -> "Map03".equals(Host.mapName()));
		Host.await("the move to be counted", 10, () -> (int) Host.state("move_count") == 4);
		Host.await("the remark for 4 moves", 60, () -> "どうしてだろうか...".equals(Host.text()));
		host.stop();
	}

	@Test
	public void map13LeadsToARandomMapAndTheStationPathIsNotCounted() {
		Host host = Host.resume(4, 5, "Map13", "04 smartphone");
		host.tapEvent(330, 190);
		Host.await("another map", 10, () -> !"Map13".equals(Host.mapName()));
		assertTrue(Host.mapName(), Arrays.asList("Map01", "Map02", "Map03", "Map04", "Map05", "Map06",
				"Map07", "Map08", "Map09", "Map11", "Map12", "Map14", "Map15", "Map16").contains(Host.mapName()));
		Host.await("the move to be counted", 10, () -> (int) Host.state("move_count") == 6);
		host.stop();

		Host again = Host.resume(4, 5, "Map17", "04 smartphone");
		again.tapEvent(3330, 360);
		Host.await("Map00", 10, () -> "Map00".equals(Host.mapName()));
		// The wait gives a counted move time to show; move_count still at 5 afterwards shows this
		// path is not counted.
		Host.sleep(1500);
		assertEquals(5, (int) Host.state("move_count"));
		again.stop();
	}
}
