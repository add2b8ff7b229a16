package app;

/**
 * The one instance of each screen.
 * 
 */
public final class Screens {

	// the menu
	public GameScreen gameScreen;

	// the board
	public GameCanvas gameCanvas;

	// the help text
	public ScrollTextCanvas textCanvas;

	public Screens(MainMidlet midlet) {
		gameScreen = new GameScreen(midlet);
		gameCanvas = new GameCanvas(midlet);
		textCanvas = new ScrollTextCanvas(midlet);
	}
}
