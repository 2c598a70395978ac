/*
 * Fills the memo log with eight messages, then drives the memo panel through the button at the
 * bottom left: opening it, scrolling it, closing it and asking to go back to the title. The game
 * advances on its own frames, so text_log_count, text_log_y, stop_text and stage are polled to
 * know when each step has finished.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MemoTest {

	/** Starts on Map00 and looks at its first message eight times, more than one page of memo. */
	private Host startWithEightMessages() {
		Host host = Host.resume(4, 0, "Map00", "04 smartphone");
		float x = host.look(1520);
		for (int i = 0; i < 8; i++) {
			host.tap(x, 270);
			Host.sleep(50);
		}
		return host;
	}

	private static float logY() {
		return Host.state("text_log_y");
	}

	private void openMemo(Host host) {
		host.tap(50, 790);
		// text_log_count reaching 10 marks the memo as fully open; it falls back to 0 when the
		// memo closes.
		Host.await("the memo", 10, () -> (int) Host.state("text_log_count") == 10);
	}

	private void askBackToTitle(Host host) {
		openMemo(host);
		host.tap(420, 50);
		Host.await("the question", 10, () -> "タイトルに戻りますか？".equals(Host.text())
				&& (boolean) Host.state("stop_text"));
	}

	@Test
	public void memoOpensScrollsAndClosesAndBackReturnsToTheTitle() {
		Host host = startWithEightMessages();
		openMemo(host);
		float newest = logY();
		host.drag(240, 300, 240, 400);
		Host.await("the log to scroll", 10, () -> logY() > newest);
		host.tap(50, 790);
		Host.await("the memo to close", 10, () -> (int) Host.state("text_log_count") == 0);
		assertEquals(2, (int) Host.state("stage"));

		askBackToTitle(host);
		host.tap(140, 700);
		Host.await("the title", 60, () -> (int) Host.state("stage") == 1);
		assertEquals(0, Host.saved().getInt("continued", -1));
		host.stop();
	}

	@Test
	public void memoScrollStopsAtBothEndsAndOnlyTheAnswerBoxesAnswer() {
		Host host = startWithEightMessages();
		openMemo(host);
		int entries = Host.state("text_log_num");
		// The newest entry sits at the bottom, so with 8 entries of 120 pixels the log starts at
		// 600 - 960 = -360; scrolling up stops at 0.
		assertEquals(600 - entries * 120, logY(), 0);
		host.drag(240, 100, 240, 600);
		Host.await("the top of the log", 10, () -> logY() == 0);
		host.drag(240, 600, 240, 100);
		Host.await("the end of the log", 10, () -> logY() == 600 - entries * 120);
		host.tap(50, 790);
		Host.await("the memo to close", 10, () -> (int) Host.state("text_log_count") == 0);

		askBackToTitle(host);
		// x 240 lies between the two answers, so it is ignored. Only the box near x 140 (yes, back
		// to the title) or near x 330 (no) ends the question.
		host.tap(240, 700);
		Host.sleep(500);
		assertTrue("a tap between the answers is no answer", Host.state("stop_text"));
		host.tap(330, 700);
		Host.await("the answer no", 10, () -> !(boolean) Host.state("stop_text"));
		Host.sleep(500);
		assertEquals(2, (int) Host.state("stage"));
		assertEquals("Map00", Host.mapName());
		host.stop();
	}
}
