/*
 * Holding the title for 4.5 seconds resets a saved game at story 4. Story and move count go to 0,
 * and every item but the smartphone is saved as the string "null". The title then returns in its
 * title01 colors.
 */
package game;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResetTest {

	@Test
	public void holdingTheTitleClearsTheSaveButTheSmartphone() {
		Host.save(false, 4, 7, null, "04 smartphone", "14 pen", "03 knife");
		Host host = new Host();
		Host.await("the title", 60, () -> (int) Host.state("stage") == 1);
		host.hold(240, 250, 4500);
		SharedPreferences save = Host.saved();
		Host.await("the reset", 10, () -> save.getInt("story", -1) == 0);
		assertEquals(0, save.getInt("move_count", -1));
		assertEquals("null", save.getString("item14", ""));
		assertEquals("null", save.getString("item03", ""));
		assertEquals("game.event.TouchEvent_item_smartphone", save.getString("item04", ""));
		Host.await("the title again", 60, () -> (int) Host.state("stage") == 1);
		assertEquals("title01", 0xff1a2340, host.screen.pixel(20, 20));
		host.stop();
	}
}
