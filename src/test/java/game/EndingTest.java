/*
 * Resumes at Map01 with smartphone, usb and pc, drags across all three, then follows the game to
 * Map10 at story 5 and stage 3, taps the event at map x 3330, and waits through the epilogue and
 * the battery count back to the title at stage 1.
 */
package game;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EndingTest {

	@Test
	public void smartphoneCableAndLaptopLeadToMap10AndTheEpilogueEndsOnTheTitle() {
		Host host = Host.resume(4, 0, "Map01", "04 smartphone", "14 usb", "24 pc");
		host.openBag();
		host.drag(Host.slot(0, 4), Host.slot(1, 4), Host.slot(2, 4));
		Host.await("the phone charging", 15, () -> "スマート・フォンの".equals(Host.text()));
		Host.await("Map10", 60, () -> "Map10".equals(Host.mapName()));
		Host.await("story 5", 10, () -> (int) Host.state("story") == 5);
		assertEquals(3, (int) Host.state("stage"));

		// tapEvent first pans the panorama until x 3330 is near the centre.
		host.tapEvent(3330, 360);
		Host.await("the epilogue", 60, () -> "風が吹く。".equals(Host.text()));
		Host.await("the battery", 60, () -> (int) Host.state("battery_count") == 1);
		Host.await("the title", 60, () -> (int) Host.state("stage") == 1);
		SharedPreferences save = Host.saved();
		assertEquals(0, save.getInt("continued", -1));
		assertEquals(5, save.getInt("story", -1));
		host.stop();
	}
}
