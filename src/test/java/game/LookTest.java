/*
 * Taps the rotary spot on Map00's panorama and checks the two-line message both on screen and in
 * the memo log. It then repeats one message past the log's limit to check that only the newest 50
 * entries stay.
 */
package game;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LookTest {

	@Test
	public void messageShowsTwoLinesAndGoesToTheMemoLog() {
		Host host = Host.resume(4, 0, "Map00", "04 smartphone");
		host.tapEvent(1520, 270);
		Host.await("the message", 5, () -> "駅前のロータリーのようだ".equals(Host.text()));
		assertEquals("車がたくさん停まっている", Host.<StringBuffer[]>state("text")[1].toString());
		Host.await("the message drawn", 5, () -> host.screen.lit(50, 680, 400, 745));
		StringBuffer[][] log = Host.state("text_log");
		int last = (int) Host.state("text_log_num") - 1;
		assertEquals("駅前のロータリーのようだ", log[last][0].toString());
		assertEquals("車がたくさん停まっている", log[last][1].toString());
		host.stop();
	}

	@Test
	public void memoLogKeepsTheNewest50() {
		Host host = Host.resume(4, 0, "Map00", "04 smartphone");
		host.tapEvent(2300, 200);
		Host.await("the station message", 5, () -> "鉄道の駅".equals(Host.text()));
		float x = host.look(1520);
		// The station message plus 55 rotary messages makes 56 entries. With only the newest 50
		// kept, the station entry drops out and every kept entry is the rotary one.
		for (int i = 0; i < 55; i++) {
			host.tap(x, 270);
			Host.sleep(50);
		}
		Host.sleep(200);
		assertEquals(50, (int) Host.state("text_log_num"));
		StringBuffer[][] log = Host.state("text_log");
		for (StringBuffer[] entry : log) assertEquals("駅前のロータリーのようだ", entry[0].toString());
		host.stop();
	}
}
