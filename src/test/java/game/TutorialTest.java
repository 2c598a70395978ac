/*
 * Plays the story 1 tutorial on Map17: the bench hint, picking the pamphlet into column 2, opening
 * the bag and swiping the glasses onto the pamphlet. Each step raises the story by one, and the
 * hints on the bag, the bag button and the swipe are checked by lit screen areas.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import game.event.TouchEvent;
import game.event.TouchEvent_move_f;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

	@Test
	public void benchPamphletBagAndSwipeHintsThenGlassesAndPamphletOpenTheWestRoute() {
		Host host = Host.resume(1, 0, "Map17", "04 smartphone", "14 glases02");
		Host.await("the bench hint", 150, () -> "ベンチの上に何かある...".equals(Host.text()));

		host.tapEvent(1600, 400);
		Host.await("the pamphlet", 10, () -> "観光ガイドのパンフレットだ".equals(Host.text()));
		Host.await("the column cursor", 15, () -> (int) Host.state("item_cursol_count") > 0);
		Host.await("the tap hint on the bag", 5, () -> host.screen.lit(260, 415, 320, 445));
		host.tap(60, 400);
		Host.sleep(300);
		assertNull("story 1 takes column 2 only", Host.item(0, 3));
		host.tap(300, 400);
		Host.await("the pamphlet in column 2", 10, () -> "pamphlet".equals(Host.item(2, 4)));

		Host.await("story 2", 10, () -> (int) Host.state("story") == 2);
		for (TouchEvent e : Host.<TouchEvent[]>state("touchevent")) assertNull("events cleared", e);
		Host.await("the tap hint on the bag button", 5, () -> host.screen.lit(370, 635, 430, 665));
		host.openBag();
		Host.await("story 3", 5, () -> (int) Host.state("story") == 3);
		Host.await("the swipe hint", 5, () -> host.screen.lit(250, 425, 340, 455));

		// Dragging from the glasses' slot to the pamphlet's slot uses the two together. The
		// pamphlet is used up and touchevent[1] becomes a move event for the west route.
		host.drag(Host.slot(1, 4), Host.slot(2, 4));
		Host.await("the guide read", 10, () -> "眼鏡をかけてガイドを読んだ".equals(Host.text()));
		Host.await("story 4", 30, () -> (int) Host.state("story") == 4);
		assertNull(Host.item(2, 4));
		assertTrue(Host.<TouchEvent[]>state("touchevent")[1] instanceof TouchEvent_move_f);
		assertEquals("Map17", Host.mapName());
		host.stop();
	}
}
