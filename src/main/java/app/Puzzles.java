/*
 * Holds the fixed data the other classes read: the title drawn in every title bar, the menu's
 * screen number, the help text and nine starting grids. Each grid is nine rows of nine cells
 * indexed [row][column]. Its name gives the level (1 to 3) and difficulty it starts, as the tests
 * show: level 1 medium loads puzzle1Medium and level 2 easy loads puzzle2Easy. Storage.save writes
 * cells with writeByte, which keeps values from 0 to 9 intact.
 */
package app;

/**
 * The game's name, its texts and its puzzles.
 * 
 */
public final class Puzzles {

	// shown in the title bars
	public static String title = "Sudoku";

	// the menu's screen number, for ImageHolder.setScreen
	public static int screenMenu = 1;

	/**
	 * TextWrapper.wrap turns each '\n\n' pair into an empty line, as MenuTest checks. The score
	 * rule stated here matches the tests' numbers: level 2, medium, 0:05:10 gives 750 + 4567 + 400
	 * - 185 - 40 = 5492.
	 */
	public static String help = "Fill the grid so that every row, every column and every 3x3 box holds the digits 1 to 9 once each. "
			+ "There are three levels at each difficulty.\n"
			+ "\n"
			+ "Menu: Up and Down choose, Fire selects. Continue brings back the last saved game.\n"
			+ "\n"
			+ "Board: the arrows move the selection. 1-9 put a digit in the selected cell, unless it is already in the cell's row, column or box. 0 clears the cell.\n"
			+ "Pause (left soft key) stops the clock and asks to go back to the menu: Yes saves the game, No plays on.\n"
			+ "Reset (right soft key) asks to bring back the starting puzzle.\n"
			+ "\n"
			+ "Score: each finished level adds 375 x the level, 4567 x the difficulty (0 easy, 1 medium, 2 hard) and 400, "
			+ "less 507 for each hour, 37 for each minute and 4 for each second on the clock.";

	// Starting grids, 0 for an empty cell. Each has one solution; harder ones have fewer givens.
	public static int[][] puzzle1Easy = {
		{ 0, 7, 0, 0, 0, 4, 0, 0, 5 },
		{ 0, 4, 6, 0, 0, 0, 0, 0, 0 },
		{ 9, 5, 0, 8, 0, 0, 0, 7, 1 },
		{ 8, 0, 4, 7, 1, 0, 5, 0, 9 },
		{ 0, 1, 9, 3, 5, 0, 0, 4, 0 },
		{ 5, 2, 7, 0, 0, 0, 0, 1, 0 },
		{ 0, 0, 0, 4, 3, 0, 9, 0, 2 },
		{ 0, 6, 1, 0, 0, 5, 0, 0, 3 },
		{ 0, 0, 3, 0, 8, 0, 1, 0, 4 }
	};
	/**
	 * Level 1 at medium; PlayTest's new medium game expects the board to equal it cell for cell.
	 */
	public static int[][] puzzle1Medium = {
		{ 0, 0, 4, 2, 0, 0, 0, 0, 9 },
		{ 0, 2, 0, 0, 7, 1, 0, 0, 3 },
		{ 6, 0, 3, 8, 0, 0, 0, 0, 7 },
		{ 5, 0, 0, 3, 0, 0, 1, 0, 8 },
		{ 0, 0, 0, 0, 0, 0, 0, 9, 0 },
		{ 0, 3, 7, 0, 8, 0, 0, 5, 2 },
		{ 0, 0, 8, 0, 0, 0, 7, 0, 6 },
		{ 4, 0, 0, 0, 5, 0, 0, 3, 0 },
		{ 0, 9, 1, 0, 4, 0, 2, 0, 0 }
	};
	/**
	 * Level 1 at hard; SavingTest expects a hard game that was saved and continued to bring this
	 * back with row 0, column 1 cleared.
	 */
	public static int[][] puzzle1Hard = {
		{ 0, 3, 0, 0, 0, 0, 8, 0, 0 },
		{ 2, 0, 0, 0, 0, 8, 0, 0, 6 },
		{ 4, 0, 0, 0, 0, 0, 0, 0, 0 },
		{ 0, 0, 8, 0, 5, 0, 0, 9, 1 },
		{ 0, 7, 1, 8, 0, 0, 0, 0, 0 },
		{ 0, 2, 0, 0, 1, 0, 5, 8, 0 },
		{ 1, 0, 0, 7, 0, 0, 4, 0, 0 },
		{ 6, 0, 0, 0, 0, 0, 0, 5, 9 },
		{ 0, 0, 0, 0, 9, 3, 0, 6, 0 }
	};
	/**
	 * Level 2 easy, loaded when Continue follows No after an easy level 1.
	 */
	public static int[][] puzzle2Easy = {
		{ 6, 0, 0, 3, 2, 0, 7, 0, 0 },
		{ 0, 0, 2, 4, 0, 0, 0, 8, 5 },
		{ 0, 0, 9, 0, 0, 0, 0, 2, 0 },
		{ 8, 0, 0, 0, 4, 0, 1, 5, 0 },
		{ 0, 0, 0, 0, 0, 7, 8, 9, 0 },
		{ 5, 0, 3, 9, 0, 1, 0, 7, 2 },
		{ 0, 0, 0, 0, 0, 4, 2, 1, 0 },
		{ 0, 0, 8, 2, 6, 5, 0, 3, 9 },
		{ 0, 2, 0, 7, 1, 0, 0, 6, 0 }
	};
	/**
	 * Loaded when Yes follows a completed medium level 1.
	 */
	public static int[][] puzzle2Medium = {
		{ 0, 0, 9, 0, 0, 3, 4, 8, 6 },
		{ 4, 0, 0, 0, 6, 0, 0, 0, 5 },
		{ 2, 0, 0, 0, 0, 0, 1, 0, 0 },
		{ 0, 0, 0, 7, 0, 0, 0, 6, 9 },
		{ 0, 1, 0, 6, 5, 9, 2, 0, 0 },
		{ 0, 0, 6, 0, 3, 2, 0, 1, 0 },
		{ 0, 0, 0, 3, 9, 0, 0, 0, 0 },
		{ 0, 0, 0, 4, 2, 0, 0, 3, 0 },
		{ 0, 2, 0, 1, 7, 0, 0, 0, 0 }
	};
	public static int[][] puzzle2Hard = {
		{ 0, 0, 7, 0, 0, 5, 2, 0, 0 },
		{ 6, 9, 0, 0, 0, 0, 5, 0, 0 },
		{ 8, 0, 0, 2, 0, 9, 4, 0, 3 },
		{ 0, 0, 8, 4, 0, 0, 3, 0, 0 },
		{ 9, 0, 0, 3, 8, 0, 0, 2, 0 },
		{ 0, 7, 0, 0, 0, 0, 0, 0, 0 },
		{ 0, 0, 0, 0, 9, 0, 1, 6, 8 },
		{ 1, 0, 0, 0, 0, 0, 0, 0, 0 },
		{ 0, 0, 0, 0, 3, 0, 0, 0, 0 }
	};
	public static int[][] puzzle3Easy = {
		{ 0, 0, 0, 0, 6, 0, 3, 5, 1 },
		{ 9, 0, 3, 0, 2, 0, 4, 0, 0 },
		{ 5, 1, 0, 0, 8, 0, 6, 0, 0 },
		{ 3, 0, 1, 2, 0, 0, 0, 0, 5 },
		{ 8, 0, 4, 0, 0, 0, 0, 0, 0 },
		{ 7, 0, 0, 5, 0, 0, 0, 0, 0 },
		{ 6, 7, 9, 8, 0, 2, 1, 4, 3 },
		{ 0, 0, 0, 0, 0, 7, 2, 0, 0 },
		{ 1, 0, 2, 0, 3, 0, 5, 7, 0 }
	};
	public static int[][] puzzle3Medium = {
		{ 3, 0, 0, 0, 0, 0, 0, 0, 6 },
		{ 0, 0, 5, 0, 0, 0, 9, 7, 0 },
		{ 7, 0, 0, 2, 0, 0, 5, 4, 0 },
		{ 0, 3, 7, 0, 0, 0, 0, 0, 0 },
		{ 2, 0, 0, 0, 1, 0, 0, 5, 8 },
		{ 5, 8, 0, 4, 0, 0, 0, 0, 0 },
		{ 1, 0, 2, 0, 9, 0, 0, 0, 0 },
		{ 0, 0, 4, 0, 2, 3, 0, 8, 0 },
		{ 0, 9, 0, 5, 0, 0, 0, 2, 1 }
	};
	/**
	 * With puzzle3Easy and puzzle3Medium, starts level 3, the last: completing it sets
	 * gameComplete in PlayTest.
	 */
	public static int[][] puzzle3Hard = {
		{ 6, 0, 0, 4, 0, 0, 0, 0, 0 },
		{ 0, 0, 2, 0, 0, 9, 0, 7, 0 },
		{ 0, 3, 7, 0, 0, 0, 0, 0, 4 },
		{ 4, 0, 0, 0, 9, 0, 0, 0, 0 },
		{ 0, 1, 0, 0, 0, 0, 0, 8, 5 },
		{ 0, 7, 0, 1, 0, 5, 0, 0, 2 },
		{ 0, 0, 0, 3, 4, 0, 0, 0, 7 },
		{ 0, 0, 0, 0, 0, 0, 0, 0, 0 },
		{ 7, 0, 8, 2, 0, 0, 9, 0, 0 }
	};
}
