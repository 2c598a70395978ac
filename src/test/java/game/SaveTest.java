/*
 * Picks up the knife, walks to Map09 and stops, then checks what the stop wrote to the preferences
 * and that a new start rebuilds that game. Maps and items are saved as their class names, and an
 * empty slot as "null".
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SaveTest {

	@Test
	public void leavingInPlaySavesAndTheNextStartResumesThere() {
		Host host = Host.resume(4, 0, "Map08", "04 smartphone");
		host.tapEvent(1890, 510);
		Host.await("the column cursor", 15, () -> (int) Host.state("item_cursol_count") > 0);
		host.tap(180, 400);
		Host.await("the bag to close", 15, () -> "knife".equals(Host.item(1, 4))
				&& (int) Host.state("item_count") == 0);
		host.tapEvent(3830, 520);
		Host.await("Map09", 10, () -> "Map09".equals(Host.mapName()));
		Host.await("the fade-in", 10, () -> (int) Host.state("black_count") == 0);
		host.stop();

		SharedPreferences save = Host.saved();
		assertEquals(1, save.getInt("continued", -1));
		assertEquals(4, save.getInt("story", -1));
		assertEquals(1, save.getInt("move_count", -1));
		assertEquals("game.map.Map09", save.getString("map", ""));
		assertEquals("game.event.TouchEvent_item_knife", save.getString("item14", ""));
		assertEquals("null", save.getString("item00", ""));

		// The old map and knife are taken before the new Host starts. That lets assertNotSame show
		// that the resumed game made new objects rather than keeping the old ones.
		Object map = Host.state("map");
		Object knife = Host.<Object[][]>state("item")[1][4];
		Host again = new Host();
		Host.await("the saved map", 30, () -> (int) Host.state("stage") == 2);
		assertNotSame("loaded anew", map, Host.state("map"));
		assertEquals("Map09", Host.mapName());
		assertNotSame("loaded anew", knife, Host.<Object[][]>state("item")[1][4]);
		assertEquals("knife", Host.item(1, 4));
		again.stop();
	}
}
