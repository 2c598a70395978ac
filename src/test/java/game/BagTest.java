/*
 * Runs the bag through Host on a save resumed at Map01: each test opens the bag, taps or drags
 * across slots, then waits on the first message line and on which slots empty. It covers a
 * description, two- and three-item combinations, selections with no rule, a drag off the grid and
 * a combination reward.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BagTest {

	/**
	 * Each later gesture waits for the message line to clear, so it is not taken while a message
	 * is still up.
	 */
	private static void awaitNoMessage() {
		Host.await("the message to go", 10, () -> Host.text() == null);
	}

	@Test
	public void bagDescribesOneItemCombinesTwoAndCloses() {
		Host host = Host.resume(4, 0, "Map01", "04 smartphone", "14 lip", "24 mouth");
		host.openBag();
		host.tap(Host.slot(0, 4)[0], Host.slot(0, 4)[1]);
		Host.await("the description", 5, () -> "白いスマート・フォン".equals(Host.text()));
		awaitNoMessage();
		// The rule names the lips first; the lipstick is taken first here.
		host.drag(Host.slot(1, 4), Host.slot(2, 4));
		Host.await("the lipstick on the lips", 5, () -> "唇に口紅をぬってあげた...".equals(Host.text()));
		Host.await("both to be gone", 20, () -> Host.item(1, 4) == null && Host.item(2, 4) == null);
		assertEquals("smartphone", Host.item(0, 4));
		// An item_count of 10 shows the bag is back after the combination; the tap at the bag
		// button then closes it to 0.
		Host.await("the bag to be back", 10, () -> (int) Host.state("item_count") == 10);
		host.tap(420, 790);
		Host.await("the bag to close", 10, () -> (int) Host.state("item_count") == 0);
		host.stop();
	}

	@Test
	public void selectionsWithoutARuleDoNothingAndThreeItemsCombine() {
		Host host = Host.resume(4, 0, "Map01", "04 smartphone", "03 neji", "14 hammer", "13 driver", "12 hat");
		host.openBag();
		host.drag(Host.slot(1, 4), Host.slot(0, 4));
		Host.await("no rule for the hammer and the smartphone", 5,
				() -> "この組み合わせでは".equals(Host.text()));
		awaitNoMessage();
		// Smartphone, neji and driver: having the smartphone in the selection leaves it without a
		// rule.
		host.drag(Host.slot(0, 4), Host.slot(0, 3), Host.slot(1, 3));
		Host.await("no rule with the smartphone", 5, () -> "この組み合わせでは".equals(Host.text()));
		awaitNoMessage();
		host.drag(Host.slot(0, 4), new float[] {60, 700});
		Host.sleep(500);
		assertNull("a drag off the grid selects nothing", Host.text());

		// Hat, driver and neji do combine; the hammer and the smartphone outside the drag stay
		// where they were.
		host.drag(Host.slot(1, 2), Host.slot(1, 3), Host.slot(0, 3));
		Host.await("the screws", 5, () -> "ネジで壁にくっつけて".equals(Host.text()));
		Host.await("all three to be gone", 20, () -> Host.item(0, 3) == null && Host.item(1, 3) == null
				&& Host.item(1, 2) == null);
		assertEquals("hammer", Host.item(1, 4));
		assertEquals("smartphone", Host.item(0, 4));
		host.stop();
	}

	@Test
	public void rewardGoesIntoTheBagUnlessItIsAlreadyHeld() {
		Host host = Host.resume(4, 0, "Map01", "04 smartphone", "14 cat02", "24 paper", "34 thizerse",
				"23 fish01", "33 knife");
		host.openBag();
		host.drag(Host.slot(2, 4), Host.slot(3, 4));
		Host.await("the paper plane", 10, () -> "紙ひこうきができた".equals(Host.text()));
		// The tap waits for a column cursor, then places the paper plane, which lands in slot (0,
		// 3).
		Host.await("the column cursor", 15, () -> (int) Host.state("item_cursol_count") > 0);
		host.tap(60, 400);
		Host.await("the paper plane in the bag", 10, () -> "paperplane".equals(Host.item(0, 3)));
		Host.await("the fish and the knife to fall", 20, () -> "fish01".equals(Host.item(2, 4))
				&& "knife".equals(Host.item(3, 4)));

		// The same drag with cat02 already held gives a different message and no new item at (1,
		// 3).
		host.drag(Host.slot(2, 4), Host.slot(3, 4));
		Host.await("the cat, already following, leaves", 20, () -> "猫はそのまま".equals(Host.text()));
		Host.await("the fish and the knife to be gone", 20,
				() -> Host.item(2, 4) == null && Host.item(3, 4) == null);
		assertEquals("cat02", Host.item(1, 4));
		assertNull(Host.item(1, 3));
		host.stop();
	}
}
