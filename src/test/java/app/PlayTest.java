/*
 * Plays the board through Phone: new games at each difficulty, digit rules and wrapping selection,
 * the clock's rollover, the pause and reset prompts, and completing levels with their scores.
 * completeLevel fixes the clock before the last digit, so each score is an exact sum. The tests
 * share the static GameState fields and GameCanvas flags, which Phone.menu resets before each
 * test.
 */
package app;

import static app.Phone.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.Test;

public class PlayTest {

	private MainMidlet midlet;
	private GameCanvas board;

	@Before
	public void start() throws Exception {
		midlet = menu();
		board = midlet.screens.gameCanvas;
	}

	/**
	 * From item 0, pressing DOWN difficulty times selects Easy, Medium or Hard, whose item numbers
	 * are the difficulties.
	 */
	private void newGame(int difficulty) throws Exception {
		for (int i = 0; i < difficulty; i++) {
			press(DOWN);
		}
		press(FIRE);
		assertTrue(shows(board));
	}

	@Test
	public void newGameLoadsThePuzzleAndStartsTheClock() throws Exception {
		newGame(1);
		assertEquals(1, GameState.level);
		assertEquals(1, MainMidlet.difficulty);
		assertEquals(0, GameState.score);
		assertArrayEquals(Puzzles.puzzle1Medium, board.grid);
		assertTrue(waitFor(() -> GameState.seconds >= 2));
		assertEquals(0, GameState.minutes);
	}

	@Test
	public void digitsFollowTheRulesAndTheSelectionWraps() throws Exception {
		newGame(0);
		// On an empty grid, cell 0 meets 1 in its row, 2 in its column and 3 in its box, so of
		// these only 4 is accepted.
		board.grid = new int[9][9];
		board.grid[0][5] = 1;
		board.grid[5][0] = 2;
		board.grid[1][1] = 3;
		for (int digit = 1; digit <= 3; digit++) {
			press(Canvas.KEY_NUM0 + digit);
			assertTrue(board.wrongNumber);
			assertEquals(0, board.grid[0][0]);
		}
		press(Canvas.KEY_NUM4);
		assertFalse(board.wrongNumber);
		assertEquals(4, board.grid[0][0]);
		press(Canvas.KEY_NUM0);
		assertEquals(0, board.grid[0][0]);

		// Cells are numbered row * 9 + column: LEFT from 0 wraps to 80, RIGHT wraps back to 0, and
		// UP goes to 72, which is row 8.
		press(LEFT);
		assertEquals(80, board.selectedCell);
		press(RIGHT, UP);
		assertEquals(72, board.selectedCell);
		press(DOWN);
		assertEquals(0, board.selectedCell);
	}

	@Test
	public void clockRollsOverAtSixty() {
		GameState.hours = 0;
		GameState.minutes = 0;
		GameState.seconds = 59;
		board.tick();
		// The ":0" pairs only fit single-digit minutes and seconds, which both checks give.
		assertEquals("0:01:00", GameState.hours + ":0" + GameState.minutes + ":0" + GameState.seconds);
		GameState.minutes = 59;
		GameState.seconds = 59;
		board.tick();
		assertEquals("1:00:00", GameState.hours + ":0" + GameState.minutes + ":0" + GameState.seconds);
	}

	@Test
	public void pauseAndResetPromptsWithBothAnswers() throws Exception {
		newGame(0);
		press(RIGHT, Canvas.KEY_NUM0);
		assertEquals(0, board.grid[0][1]);
		assertNotEquals(0, Puzzles.puzzle1Easy[0][1]);

		// RIGHT_SOFT asks. A second RIGHT_SOFT answers No and keeps the cleared cell, while
		// LEFT_SOFT answers Yes and restores the puzzle.
		press(RIGHT_SOFT);
		assertTrue(board.confirmReset);
		press(RIGHT_SOFT);
		assertFalse(board.confirmReset);
		assertEquals(0, board.grid[0][1]);
		press(RIGHT_SOFT, LEFT_SOFT);
		assertFalse(board.confirmReset);
		assertArrayEquals(Puzzles.puzzle1Easy, board.grid);

		press(LEFT_SOFT);
		assertTrue(board.confirmBack);
		// Waits out a tick that may have been running when the clock stopped.
		Thread.sleep(50);
		int stopped = GameState.seconds;
		Thread.sleep(1200);
		assertEquals(stopped, GameState.seconds);
		press(RIGHT_SOFT);
		assertFalse(board.confirmBack);
		assertTrue(waitFor(() -> GameState.seconds > stopped));
	}

	@Test
	public void levelCompleteScoresAndYesStartsLevelTwo() throws Exception {
		newGame(1);
		completeLevel(0, 5, 10);
		assertTrue(GameCanvas.levelComplete);
		assertFalse(GameCanvas.gameComplete);
		// level 1, medium, 0:05:10: 375 + (4567 - 225) + 400
		assertEquals(5117, GameState.score);

		// Yes starts level 2 at the same difficulty, keeping the score and resetting the clock.
		press(LEFT_SOFT);
		assertFalse(GameCanvas.levelComplete);
		assertEquals(2, GameState.level);
		assertEquals(1, MainMidlet.difficulty);
		assertEquals(5117, GameState.score);
		assertEquals(0, GameState.minutes);
		assertArrayEquals(Puzzles.puzzle2Medium, board.grid);

		// the worked example in checkSolved: level 2, medium, 0:05:10 adds 5492
		completeLevel(0, 5, 10);
		assertEquals(5117 + 5492, GameState.score);
	}

	@Test
	public void gameCompleteAtLevelThreeReturnsToTheMenuWithEitherKey() throws Exception {
		int[] keys = { RIGHT_SOFT, LEFT_SOFT };
		for (int i = 0; i < keys.length; i++) {
			// a level 3 saved as just reached, as No after level 2 saves it
			midlet.storage.save(true, 0, 0, 0, 0, 3, 100, true, board.grid);
			press(DOWN, DOWN, DOWN, FIRE);
			assertTrue(shows(board));
			completeLevel(0, 0, 0);
			assertTrue(GameCanvas.gameComplete);
			// level 3, easy, 0:00:00 adds 1125 + 400
			assertEquals(1625, GameState.score);

			press(keys[i]);
			assertTrue(shows(midlet.screens.gameScreen));
			assertFalse(GameCanvas.gameComplete || GameCanvas.levelComplete);
			// Either answer empties the board, while the score stays.
			assertArrayEquals(new int[9][9], board.grid);
			assertEquals(1625, GameState.score);
		}
	}
}
