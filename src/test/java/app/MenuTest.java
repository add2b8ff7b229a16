/*
 * Drives the real menu through Phone's key presses and checks the selection, its drawing, the help
 * screen's scrolling and Back, and TextWrapper's line breaking.
 */
package app;

import static app.Phone.*;
import static org.junit.Assert.*;

import java.util.Arrays;

import javax.microedition.lcdui.Font;

import org.junit.Before;
import org.junit.Test;

public class MenuTest {

	private MainMidlet midlet;

	@Before
	public void start() throws Exception {
		midlet = menu();
	}

	@Test
	public void startsToTheMenuAndMovesRoundIt() throws Exception {
		assertSame(midlet.screens.gameScreen, current());
		assertEquals(0, midlet.imageHolder.menuState);

		// the selected item is drawn on the title bar's red
		int itemTop = MainMidlet.buttonFont.getHeight() + 12;
		// 176 is taken as the row width in pixels. The first item's highlight covers rows
		// lineHeight + 10 to 2 * lineHeight + 11 and starts at x 10, so this pixel lies inside it.
		assertEquals(0x660000, pixels(midlet.screens.gameScreen)[itemTop * 176 + 20] & 0xffffff);

		// UP from item 0 wraps: (0 + 5 - 1) % 5 = 4; then three DOWNs go 0, 1, 2.
		press(UP);
		assertEquals(4, midlet.imageHolder.menuState);
		press(DOWN, DOWN, DOWN);
		assertEquals(2, midlet.imageHolder.menuState);
		assertNotEquals(0x660000, pixels(midlet.screens.gameScreen)[itemTop * 176 + 20] & 0xffffff);
	}

	@Test
	public void helpScrollsAndBackKeepsTheSelection() throws Exception {
		ScrollTextCanvas help = midlet.screens.textCanvas;
		press(UP, FIRE);
		assertTrue(shows(help));
		assertEquals(4, MainMidlet.menuState);

		int[] top = pixels(help);
		// UP at the top is expected to leave the text where it is.
		press(UP);
		assertTrue(Arrays.equals(top, pixels(help)));
		press(DOWN);
		int[] scrolled = pixels(help);
		assertFalse(Arrays.equals(top, scrolled));
		press(DOWN);
		assertFalse(Arrays.equals(scrolled, pixels(help)));
		press(UP, UP);
		assertTrue(Arrays.equals(top, pixels(help)));

		press(RIGHT_SOFT);
		assertTrue(shows(midlet.screens.gameScreen));
		assertEquals(4, midlet.imageHolder.menuState);
	}

	@Test
	public void textWrapperBreaksAtNewlinesAndWordsWithinTheWidth() {
		Font font = MainMidlet.textFont;
		TextWrapper wrapper = new TextWrapper();
		int width = font.stringWidth("one two");

		// "one two" fits the width exactly; the blank line comes from the doubled '\n'.
		wrapper.wrap("one two three\n\nfour", width, font);
		assertEquals(Arrays.asList("one two", "three", "", "four"), wrapper.getLines());

		wrapper.wrap("a unbreakableword b", font.stringWidth("a b"), font);
		assertEquals(Arrays.asList("a", "unbreakableword", "b"), wrapper.getLines());
	}
}
