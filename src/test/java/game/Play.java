package game;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the game under Robolectric, plays the taps, drags and waits of the script named
 * by -Dscript and writes a PNG of the screen after each step into -Dscreens (target/screens).
 * Without a script it waits for the title and writes title.png. Lines: "tap X Y", "hold X Y MS",
 * "drag X0 Y0 X1 Y1", "wait MS"; "#" starts a comment.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

	@Test
	public void play() throws Exception {
		Host host = new Host();
		File screens = new File(System.getProperty("screens", "target/screens"));
		String script = System.getProperty("script");
		// Stage 0 is the intro, so this waits for the title or any later screen.
		Host.await("the first screen", 60, () -> (int) Host.state("stage") > 0);
		if (script == null) {
			// はじめる pulses; it is brightest with event_gra_count near 90.
			Host.await("the title", 10, () -> Math.abs((int) Host.state("event_gra_count") - 90) < 20);
			host.screen.png(new File(screens, "title.png"));
		} else {
			List<String> lines = Files.readAllLines(new File(script).toPath());
			int step = 0;
			host.screen.png(new File(screens, "00-start.png"));
			for (String line : lines) {
				// A trailing comment is stripped first, so a blank or comment-only line splits to
				// one empty word and is skipped.
				String[] w = line.replaceAll("#.*", "").trim().split("\\s+");
				if (w[0].isEmpty()) continue;
				// An unknown verb fails the run instead of being skipped.
				if (w[0].equals("tap")) host.tap(f(w[1]), f(w[2]));
				else if (w[0].equals("hold")) host.hold(f(w[1]), f(w[2]), Long.parseLong(w[3]));
				else if (w[0].equals("drag")) host.drag(f(w[1]), f(w[2]), f(w[3]), f(w[4]));
				else if (w[0].equals("wait")) Host.sleep(Long.parseLong(w[1]));
				else throw new IllegalArgumentException("unknown step: " + line);
				step++;
				// Each step's file takes its 1-based number and verb, e.g. the third step, a drag,
				// gives 03-drag.png.
				host.screen.png(new File(screens, String.format("%02d-%s.png", step, w[0])));
			}
		}
		host.stop();
		System.out.println("screens written to " + screens.getAbsolutePath());
	}

	private static float f(String s) {
		return Float.parseFloat(s);
	}
}
