package app;

import javax.microedition.lcdui.Graphics;

/**
 * Sudoku Client GameState class: the level being played, its score and its clock.
 * 
 */
public final class GameState {

	public static int level, score, hours, minutes, seconds;

	private GameCanvas canvas;

	public GameState(GameCanvas canvas) {
		this.canvas = canvas;
	}

	/**
	 * Sets up a level and starts its clock. The level's puzzle is loaded unless the grid was just
	 * restored from the store.
	 */
	public void startLevel(int level, int difficulty, int score, int hours, int minutes, int seconds) {
		GameState.level = level;
		MainMidlet.difficulty = difficulty;
		GameState.score = score;
		GameState.hours = hours;
		GameState.minutes = minutes;
		GameState.seconds = seconds;

		if (!MainMidlet.hasSavedGame) {
			canvas.loadPuzzle();
		}
		// the next level loads its own puzzle
		MainMidlet.hasSavedGame = false;

		canvas.loadBackground(level);
		canvas.startTimer();
	}

	/**
	 * Draws the clock as h:mm:ss under the grid, which starts at y 0 and is nine cells high.
	 */
	public static void drawTimer(Graphics g) {
		int cell = MainMidlet.buttonFont.getHeight();

		g.setColor(0x000000);
		g.setFont(MainMidlet.textFont);
		g.drawString(hours + ":" + (minutes < 10 ? "0" : "") + minutes + ":" + (seconds < 10 ? "0" : "")
				+ seconds, cell / 2, (cell * 9) + 2, Graphics.TOP | Graphics.LEFT);
	}
}
