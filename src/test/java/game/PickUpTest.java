/*
 * Checks how a found item goes into the bag. After the find message a column cursor appears, and a
 * tap picks the column; the item drops to that column's lowest free slot. Taps outside the columns
 * or on a full column are ignored, and filling the last of the 20 slots ends the game.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PickUpTest {

	private static void awaitColumnChoice() {
		Host.await("the column cursor", 15, () -> (int) Host.state("item_cursol_count") > 0);
	}

	@Test
	public void pickedItemFallsToTheBottomOfTheTappedColumn() {
		Host host = Host.resume(4, 0, "Map08", "04 smartphone");
		host.tapEvent(1890, 510);
		Host.await("the find", 5, () -> "ナイフが落ちている...".equals(Host.text()));
		assertTrue("the item is shown", (int) Host.state("item_gra_count") > 0);
		awaitColumnChoice();
		// Columns are picked by x: 60, 180, 300 and 420 land in columns 0 to 3. The knife falls to
		// row 4, the bottom.
		host.tap(180, 400);
		Host.await("the knife in the bag", 10, () -> "knife".equals(Host.item(1, 4)));
		Host.await("the bag to close", 10, () -> (int) Host.state("item_count") == 0);
		host.stop();
	}

	@Test
	public void fullColumnAndTapsOutsideAreRefusedAndTheItemStacks() {
		Host host = Host.resume(4, 0, "Map08", "00 pen", "01 pen", "02 pen", "03 pen", "04 smartphone", "14 pen");
		host.tapEvent(1210, 500);
		awaitColumnChoice();
		// x 0 is outside every column. x 60 hits column 0, which the pens and smartphone fill from
		// row 0 to 4, so both taps are refused.
		host.tap(0, 400);
		host.tap(60, 400);
		Host.sleep(300);
		assertTrue("still choosing", (int) Host.state("item_cursol_count") > 0);
		assertEquals("pen", Host.item(0, 0));
		host.tap(180, 400);
		Host.await("the scissors on the pen", 10, () -> "thizerse".equals(Host.item(1, 3)));
		assertNull(Host.item(1, 0));
		host.stop();
	}

	@Test
	public void twentiethItemEndsInTheFullBagGameOver() {
		List<String> items = new ArrayList<>();
		for (int i = 0; i < 4; i++) {
			for (int j = 0; j < 5; j++) {
				// Every slot but row 0 of column 3 is filled, 19 items in all, so the item picked
				// at x 420 takes the twentieth slot.
				if (i == 0 && j == 4) items.add("04 smartphone");
				else if (!(i == 3 && j == 0)) items.add("" + i + j + " pen");
			}
		}
		Host host = Host.resume(4, 0, "Map08", items.toArray(new String[0]));
		host.tapEvent(1890, 510);
		awaitColumnChoice();
		host.tap(420, 400);
		Host.await("the loss", 15, () -> "何もかもが失われた".equals(Host.text()));
		Host.await("the tools lost", 30, () -> "生活を豊かにするための道具を".equals(Host.text()));
		Host.await("the end of the person", 60, () -> "人であることを、失った".equals(Host.text()));
		Host.await("G A M E  O V E R", 30, () -> (int) Host.state("gameover_count") > 0);
		Host.await("the title", 60, () -> (int) Host.state("stage") == 1);
		for (int i = 0; i < 4; i++) {
			for (int j = 0; j < 5; j++) {
				if (!(i == 0 && j == 4)) assertNull(Host.item(i, j));
			}
		}
		host.stop();
	}
}
