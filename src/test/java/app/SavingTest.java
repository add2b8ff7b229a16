/*
 * Checks the save and Continue path through Storage. A paused hard game saved by Yes comes back
 * with its grid, level, difficulty, score and clock. No after a completed level makes Continue
 * start the next level. Continue stays on the menu in the cases where the tests expect nothing to
 * continue.
 */
package app;

import static app.Phone.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.Test;

public class SavingTest {

	private MainMidlet midlet;
	private GameCanvas board;

	@Before
	public void start() throws Exception {
		midlet = menu();
		board = midlet.screens.gameCanvas;
	}

	/**
	 * Values set while paused are the ones the pause's Yes stores: minutes 7 and score 300.
	 */
	private void pauseChangedGameAndGoBack() throws Exception {
		press(DOWN, DOWN, FIRE);
		assertTrue(shows(board));
		press(RIGHT, Canvas.KEY_NUM0, LEFT_SOFT);
		GameState.minutes = 7;
		GameState.score = 300;
		press(LEFT_SOFT);
		assertTrue(shows(midlet.screens.gameScreen));
	}

	/**
	 * Continue is item 3, reached from item 0.
	 */
	private void pressContinue() throws Exception {
		press(DOWN, DOWN, DOWN, FIRE);
	}

	@Test
	public void pauseYesAndContinueBringTheGameBack() throws Exception {
		pauseChangedGameAndGoBack();
		int[][] saved = new int[9][];
		for (int r = 0; r < 9; r++) {
			saved[r] = (int[]) Puzzles.puzzle1Hard[r].clone();
		}
		saved[0][1] = 0;
		assertArrayEquals(new int[9][9], board.grid);

		// as after a new start of the phone
		GameState.level = 0;
		GameState.score = 0;
		MainMidlet.difficulty = 0;
		pressContinue();
		assertTrue(shows(board));
		assertArrayEquals(saved, board.grid);
		assertEquals(1, GameState.level);
		assertEquals(2, MainMidlet.difficulty);
		assertEquals(300, GameState.score);
		assertEquals(7, GameState.minutes);
		// startLevel clears the flag that Storage.load set, so the next level loads its own
		// puzzle.
		assertFalse(MainMidlet.hasSavedGame);
		int seconds = GameState.seconds;
		assertTrue(waitFor(() -> GameState.seconds > seconds));
	}

	@Test
	public void noAfterLevelCompleteAndContinueStartTheNextLevel() throws Exception {
		press(FIRE);
		assertTrue(shows(board));
		completeLevel(0, 1, 0);
		int score = GameState.score;
		press(RIGHT_SOFT);
		assertTrue(shows(midlet.screens.gameScreen));

		pressContinue();
		assertTrue(shows(board));
		assertEquals(2, GameState.level);
		assertEquals(0, MainMidlet.difficulty);
		assertEquals(score, GameState.score);
		assertEquals(0, GameState.minutes);
		assertArrayEquals(Puzzles.puzzle2Easy, board.grid);
	}

	@Test
	public void nothingToContinueAfterAnUnchangedBoardOrSaveScore() throws Exception {
		pauseChangedGameAndGoBack();
		press(FIRE);
		assertTrue(shows(board));
		// Pausing and answering Yes on an unchanged new board is expected to leave nothing to
		// continue.
		press(LEFT_SOFT, LEFT_SOFT);
		assertTrue(shows(midlet.screens.gameScreen));
		pressContinue();
		Thread.sleep(300);
		assertSame(midlet.screens.gameScreen, current());

		pauseChangedGameAndGoBack();
		// A level 3 saved as just reached; once it is completed and left with Yes, Continue is
		// expected to do nothing.
		midlet.storage.save(true, 0, 0, 0, 0, 3, 0, true, board.grid);
		pressContinue();
		assertTrue(shows(board));
		completeLevel(0, 0, 0);
		press(LEFT_SOFT);
		assertTrue(shows(midlet.screens.gameScreen));
		pressContinue();
		Thread.sleep(300);
		assertSame(midlet.screens.gameScreen, current());
	}
}
