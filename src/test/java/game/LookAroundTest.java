/*
 * Drags across Map01's panorama and checks three things: the view keeps moving after release, a
 * flick sways the frame, and the panorama wraps instead of running off its width.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LookAroundTest {

	@Test
	public void dragsAndFlicksScrollTheWrappingPanoramaAndSwayTheFrame() {
		Host host = Host.resume(4, 0, "Map01", "04 smartphone");
		float start = Host.state("view_x");
		host.drag(300, 620, 200, 620);
		Host.await("the view to stop", 10, () -> (int) Host.state("view_vx") == 0);
		assertTrue((float) Host.state("view_x") < start - 100);

		int width = Host.state("view_w");
		for (int i = 0; i < 3; i++) {
			host.drag(440, 620, 40, 620);
			// The sway is checked only after the first flick, while it is surely under way; later
			// flicks just wait for the view to stop.
			if (i == 0) Host.await("the frame to sway", 5, () -> (int) Host.state("frame_x") != 0);
			Host.await("the view to stop", 20, () -> (int) Host.state("view_vx") == 0);
		}
		// Three flicks carry the view well over one panorama width; it wraps instead.
		assertTrue(Math.abs((float) Host.state("view_x")) < width);
		assertEquals("view01", 0xff241b12, host.screen.pixel(240, 300));
		host.stop();
	}
}
