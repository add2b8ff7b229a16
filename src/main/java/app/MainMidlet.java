package app;

import javax.microedition.lcdui.Font;
import javax.microedition.midlet.MIDlet;

/**
 * Sudoku Client MainMidlet class
 * 
 */
public final class MainMidlet extends MIDlet {

	/**
	 * Fonts shared by every screen. They are made first in startApp, because the screens read
	 * them in their constructors.
	 */
	public static Font textFont, buttonFont;

	// 0 easy, 1 medium, 2 hard
	public static int difficulty = 0;

	// the menu selection kept while the help screen shows
	public static int menuState = 0;

	/**
	 * Set by Storage.load when the grid was just restored, so that startLevel keeps it instead of
	 * loading the level's puzzle.
	 */
	public static boolean hasSavedGame = false;

	public ImageHolder imageHolder;
	public Storage storage;
	public Screens screens;

	/**
	 * The screens are made once; a resume after pauseApp leaves the current screen as it is.
	 */
	protected void startApp() {
		if (screens == null) {
			textFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
			buttonFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);

			imageHolder = new ImageHolder();
			storage = new Storage();
			screens = new Screens(this);

			// put the menu up, as GameCanvas.resetGame does
			imageHolder.setScreen(Puzzles.screenMenu, 0, screens.gameScreen.getWidth(), 0,
					screens.gameScreen.getHeight(), "", "");
			screens.gameScreen.show(this);
		}
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}
}
