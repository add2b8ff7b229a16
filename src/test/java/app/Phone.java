package app;

import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the real MIDlet once in MicroEmulator's headless host, and presses its keys as the phone
 * does. The host paints and ticks the clock on its own threads, so checks of what those do wait.
 */
final class Phone {

	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;

	static MainMidlet midlet;

	/**
	 * The menu with a clean board and nothing saved, as a new user finds it.
	 */
	static synchronized MainMidlet menu() throws Exception {
		if (midlet == null) {
			System.setProperty("java.awt.headless", "true");
			Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "app.MainMidlet" });
			midlet = (MainMidlet) MIDletBridge.getCurrentMIDlet();
		}
		GameCanvas.levelComplete = false;
		GameCanvas.gameComplete = false;
		midlet.screens.gameCanvas.resetGame();
		midlet.storage.reset();
		shows(midlet.screens.gameScreen);
		return midlet;
	}

	static Displayable current() {
		return Display.getDisplay(midlet).getCurrent();
	}

	static void press(int... keys) throws Exception {
		for (int key : keys) {
			Displayable screen = current();
			screen.getClass().getMethod("keyPressed", int.class).invoke(screen, key);
		}
	}

	/**
	 * @return whether the screen is current within three seconds
	 */
	static boolean shows(Displayable screen) throws InterruptedException {
		return waitFor(() -> current() == screen);
	}

	static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
			Thread.sleep(20);
		}
		return condition.getAsBoolean();
	}

	/**
	 * Paints the screen into an image of the phone's size and returns its pixels, once the host's
	 * own paint after the last key has ended (a paint moves the screen's text position).
	 */
	static int[] pixels(Canvas screen) throws Exception {
		Thread.sleep(200);
		Image image = Image.createImage(screen.getWidth(), screen.getHeight());
		screen.getClass().getMethod("paint", Graphics.class).invoke(screen, image.getGraphics());
		int[] rgb = new int[screen.getWidth() * screen.getHeight()];
		image.getRGB(rgb, 0, screen.getWidth(), 0, 0, screen.getWidth(), screen.getHeight());
		return rgb;
	}

	/**
	 * Pauses the board, so that the clock stands at the given time, fills every cell but the first
	 * with a solved grid, answers the pause by hand, and types the last digit. The host's next
	 * paint completes the level.
	 */
	static void completeLevel(int hours, int minutes, int seconds) throws Exception {
		GameCanvas board = midlet.screens.gameCanvas;
		press(LEFT_SOFT);
		// a tick that was running when the clock stopped ends first
		Thread.sleep(50);
		GameState.hours = hours;
		GameState.minutes = minutes;
		GameState.seconds = seconds;
		for (int r = 0; r < 9; r++) {
			for (int c = 0; c < 9; c++) {
				board.grid[r][c] = (r * 3 + r / 3 + c) % 9 + 1;
			}
		}
		board.grid[0][0] = 0;
		board.selectedCell = 0;
		board.confirmBack = false;
		press(Canvas.KEY_NUM1);
		waitFor(() -> GameCanvas.levelComplete);
	}
}
