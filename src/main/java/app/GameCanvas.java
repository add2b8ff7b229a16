/*
 * Runs one Sudoku board on a full-screen canvas: paint draws the 9x9 grid, the highlighted cell,
 * the clock and the soft-key labels, and keyPressed moves the highlight, enters or clears digits
 * and drives the confirm, level and game dialogs. The board is held in grid as grid[row][column],
 * and selectedCell holds a 0-80 index equal to row*9+column. State is shared through static flags
 * on this class and through static level, score and clock fields on GameState, which tick
 * advances. Completion is detected inside paint. Saving, level changes and the return to the menu
 * go through host.storage, levelController and resetGame.
 */
package app;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Sudoku Client GameCanvas class
 * 
 */
public final class GameCanvas extends Canvas {

	/**
	 * Owning midlet; its storage, imageHolder and screens are used to save progress and to switch
	 * back to the menu.
	 */
	private MainMidlet host;

	/**
	 * Built with this canvas; the left soft key on a finished level asks it to start the next
	 * level.
	 */
	public GameState levelController;
	
	/**
	 * Static, so every instance shares the size read by the most recent constructor.
	 */
	private static int screenWidth, screenHeight;

	/**
	 * Index 0-80 of the highlighted cell, computed as row*9+column. For example, row 4 column 7 is
	 * 43, and 43/9=4 and 43%9=7 recover it.
	 */
	public int selectedCell = 0;

	// set up board; 0 is empty
	public int[][] grid;

	private int lastKey;

	// position of the selected cell, used for the wrong number message
	private int cursorX = 0, cursorY = 0;
	
	/**
	 * While true, the back dialog is shown and the clock is stopped; the soft keys then mean
	 * save-and-leave or resume.
	 */
	public boolean confirmBack = false;
	/**
	 * While true, the reset dialog is shown; the left soft key reloads the puzzle and the right
	 * one dismisses it.
	 */
	public boolean confirmReset = false;
	/**
	 * Set when a digit clashes with its row, column or box; any cursor move or clear resets it.
	 */
	public boolean wrongNumber = false;
	
	private Image background;
	/**
	 * Static flags written by checkSolved; gameComplete is only set together with levelComplete,
	 * on level 3.
	 */
	public static boolean levelComplete = false;
	public static boolean gameComplete = false;
	/**
	 * Null while no clock runs; startTimer and stopTimer rely on this to keep at most one timer.
	 */
	private Timer clockTimer;

	/**
	 * Constructor
	 * 
	 * @param midlet
	 *            the main Midlet
	 */
	public GameCanvas(MainMidlet midlet) {
		this.host = midlet;

		setFullScreenMode(true);

		// Full-screen mode is set first so that getWidth and getHeight report the whole display.
		screenWidth = getWidth();
		screenHeight = getHeight();

		lastKey = 0;

		// Set up the grid
		grid = new int[9][9];

		levelController = new GameState(this);
	}

	/**
	 * Repaint the canvas
	 * 
	 * @param g
	 *            the graphics context
	 */
	public final void paint(Graphics g) {

		// set background color etc.
		g.setColor(255, 255, 255);
		g.setFont(MainMidlet.textFont);
		g.fillRect(0, 0, screenWidth, screenHeight);

		// Image from loadBackground, if one loaded, centred on the screen.
		if (background != null) {
			// draw background image
			g.drawImage(background, screenWidth / 2, screenHeight / 2,
					Graphics.HCENTER | Graphics.VCENTER);
		}

	
		// Completion states draw only the banner and labels and then return, so the grid is
		// hidden. drawBanner draws Yes/No labels, and this drawButtons call paints over them.
		if (gameComplete) {
			drawBanner(g, "Congrates... You Win!!!");
			drawButtons(g, "Save Score", "Main Menu");
			return;
		} else if (levelComplete) {
			drawBanner(g, "Do you want to Continue?");
			drawButtons(g, "Yes", "No");
			return;
		} else {
			// During play, the shared ImageHolder background is drawn over the level image.
			if (ImageHolder.background != null) {
				// draw background image
				g.drawImage(ImageHolder.background, screenWidth / 2,
						screenHeight / 2,
						Graphics.HCENTER | Graphics.VCENTER);
			}
			drawButtons(g, "Pause", "Reset");
			GameState.drawTimer(g);
		}

		// /////////////////////////////////
		// Game Grid

		int cellSize = MainMidlet.buttonFont.getHeight(), y = 0;

		// Each cell is one button-font line square, and the grid starts half a cell from the left.
		// So a cell's x is border + cellSize*column and its y is cellSize*row; with cellSize 16,
		// column 2 starts at x=40.
		int boxWidth = cellSize, boxHeight = cellSize, border = (cellSize / 2);

		// Grid Outiner
		for (int rows = 0; rows < 9; rows++) {
			for (int columns = 0; columns < 9; columns++) {

				// Cells in the middle band of rows or columns get only an outline, and the rest
				// are filled. The next test refills the centre box, which gives alternating shaded
				// 3x3 boxes.
				if (columns != 3 && columns != 4 && columns != 5 && rows != 3
						&& rows != 4 && rows != 5) {
					g.setColor(200, 200, 250);
					g.fillRect(border + (boxWidth * columns), y
							+ (boxHeight * rows), boxWidth - 1, boxHeight - 1);
				} else {
					g.setColor(255);
					g.drawRect(border + (boxWidth * columns), y
							+ (boxHeight * rows), boxWidth, boxHeight);
				}

				if ((columns == 3 || columns == 4 || columns == 5) && rows == 3
						|| (columns == 3 || columns == 4 || columns == 5)
						&& rows == 4
						|| (columns == 3 || columns == 4 || columns == 5)
						&& rows == 5) {
					g.setColor(200, 200, 250);
					g.fillRect(border + (boxWidth * columns), y
							+ (boxHeight * rows), boxWidth - 1, boxHeight - 1);
				}

				// The highlighted cell gets a lighter fill over the box shading.
				if (selectedCell == columns + (rows * 9)) {
					g.setColor(200, 250, 250);
					g
							.fillRect(border + (boxWidth * columns), y
									+ (boxHeight * rows), boxWidth - 1,
									boxHeight - 1);

				}

				// Every cell finally gets a blue border.
				g.setColor(0, 0, 255);
				g.drawRect(border + (boxWidth * columns), y + (boxHeight * rows),
						boxWidth, boxHeight);
			}
		}

		// /////////////////////////////////
		// numbers

		for (int rows = 0; rows < 9; rows++) {
			for (int columns = 0; columns < 9; columns++) {
				// For the highlighted cell, the digit is drawn only when it is non-zero. Its
				// top-left corner is kept for the Wrong Number message.
				if (selectedCell == columns + (rows * 9)) {

					g.setColor(0);
					if (grid != null
							&& grid[selectedCell / 9][selectedCell % 9] != 0) {
						g.drawString(grid[rows][columns] + "", border
								+ (boxWidth * columns)
								+ ((border) / 2), y + (boxHeight * rows) + 2,
								Graphics.TOP | Graphics.LEFT);
					}

					cursorX = border + (boxWidth * columns);
					cursorY = y + (boxHeight * rows);

				} else {

					g.setColor(0);
					if (grid != null && grid[rows][columns] != 0) {
						g.drawString(grid[rows][columns] + "", border
								+ (boxWidth * columns)
								+ ((border) / 2), y + (boxHeight * rows) + 2,
								Graphics.TOP | Graphics.LEFT);
					}
				}
			}
		}

		if (wrongNumber) {
			int drawX = cursorX;
			int drawY = cursorY;

			//make sure the x position does not get to far right(off screen)
			g.setFont(MainMidlet.textFont);
			g.setColor(255, 0, 0);
			// Clamps x so the whole message fits on the right; for example, width 240 and text
			// width 90 allow x up to 150.
			if (drawX > screenWidth
					- MainMidlet.textFont.stringWidth("Wrong Number")) {
				drawX = screenWidth
						- MainMidlet.textFont.stringWidth("Wrong Number");
			}
			g.drawString("Wrong Number", drawX, drawY, Graphics.TOP
					| Graphics.LEFT);

		}
		
        // Completion is tested on every repaint during play. Once levelComplete is set, the
        // earlier branch returns first, so the score is added once per level.
        if(!levelComplete && !confirmBack) checkSolved();
        
        // Confirm banners are drawn last, so they sit over the grid and their Yes/No labels cover
        // Pause/Reset.
        if(confirmBack){
        	drawBanner(g, "Do you want to go back?");
        } else if(confirmReset){
        	drawBanner(g, "Do you want to Reset?");
        }

	}

	/**
	 * Loads /game/<name>.jpg, so 2 gives /game/2.jpg. The old image is dropped first, so on
	 * IOException background stays null and paint skips it.
	 */
	public final void loadBackground(int name) {
		try {
			// delete any old images
			if (background != null) {
				background = null;
			}

			background = Image.createImage("/game/" + name + ".jpg");
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Chooses one of three saves. A finished level stores the next level and the score with zeroed
	 * clock values. An edited puzzle stores the grid, clock, level and score. Otherwise, including
	 * a finished game, a save with false and zeroed values is written.
	 */
	private void saveProgress(){
		
		
		if(!gameComplete){
			
			// This branch needs levelComplete to still be true; the right soft key calls this
			// method before clearing it.
			if(levelComplete){
				System.out.println("Level Complete Save datea");
				host.storage.save(true, 0, 0, 0, MainMidlet.difficulty, GameState.level+1, GameState.score, true, this.grid);
				return;
			}
			
	        boolean difference = false;

	        /*If the player has changed the puzzle, then save the current game 
	         * position. */
	            for (int i = 0; i < 9; i++){
	                for (int j = 0; j < 9; j++){
	                    if(MainMidlet.difficulty == 0 && GameState.level == 1){                    	
	                        if(grid[i][j] != Puzzles.puzzle1Easy[i][j]){
	                            difference = true;
	                            break;
	                        }
	                    }else if(MainMidlet.difficulty == 1 && GameState.level == 1){
	                        if(grid[i][j] != Puzzles.puzzle1Medium[i][j]){
	                            difference = true;
	                            break;
	                        }
	                    }else if(MainMidlet.difficulty == 2 && GameState.level == 1){
	                        if(grid[i][j] != Puzzles.puzzle1Hard[i][j]){
	                            difference = true;
	                            break;
	                        }
	                    }else if(MainMidlet.difficulty == 0 && GameState.level == 2){
	                        if(grid[i][j] != Puzzles.puzzle2Easy[i][j]){
	                            difference = true;
	                            break;
	                        }
	                    }else if(MainMidlet.difficulty == 1 && GameState.level == 2){
	                        if(grid[i][j] != Puzzles.puzzle2Medium[i][j]){
	                            difference = true;
	                            break;
	                        }
	                    }else if(MainMidlet.difficulty == 2 && GameState.level == 2){
	                        if(grid[i][j] != Puzzles.puzzle2Hard[i][j]){
	                            difference = true;
	                            break;
	                        }
	                    }else if(MainMidlet.difficulty == 0 && GameState.level == 3){
	                        if(grid[i][j] != Puzzles.puzzle3Easy[i][j]){
	                            difference = true;
	                            break;
	                        }
	                    }else if(MainMidlet.difficulty == 1 && GameState.level == 3){
	                        if(grid[i][j] != Puzzles.puzzle3Medium[i][j]){
	                            difference = true;
	                            break;
	                        }
	                    }else if(MainMidlet.difficulty == 2 && GameState.level == 3){
	                        if(grid[i][j] != Puzzles.puzzle3Hard[i][j]){
	                            difference = true;
	                            break;
	                        }
	                    } 
	                }
	            }
	            
	            if(difference){
	                //Save the users current position with the timer and grid
	            	host.storage.save(true, GameState.hours, GameState.minutes, GameState.seconds, MainMidlet.difficulty, GameState.level, GameState.score, false, this.grid);
	            	return;
	            }
		}else{
			System.out.println("game Complete Save datea");
		}
		
		// Reached for a finished game or for a puzzle still equal to its starting layout.
		host.storage.save(false, 0, 0, 0, 0, 0, 0, false, this.grid);
		
	}
	
	 /**
	  * Only emptiness is tested here; the row, column and box checks happen when keyPressed enters
	  * a digit.
	  */
	 private boolean checkSolved(){
	        // If the puzzle is filled in, mark the level as complete and update the score.

	        for (int i = 0; i < 9; i++){
	            for (int j = 0; j < 9; j++){
	                if (grid[i][j] == 0){
	                    //puzzle is unsolved
	                	levelComplete = false;
	                	gameComplete = false;
	                    return false;
	                }
	            }
	        }

	        levelComplete = true;
        	gameComplete = false;
	        
	        // Level 3 is the last level, so solving it also ends the game.
	        if(GameState.level == 3){
	        	gameComplete = true;
	        }
	        
	        // The gain rewards level and difficulty and subtracts elapsed time. For example, level
	        // 1, difficulty 0 at 0h 2m 10s gives 375 + (0 - (74 + 40)) + 400 = 661. Long solves
	        // can make the gain negative.
	        GameState.score += (375*GameState.level) + ((4567*MainMidlet.difficulty)-((507*GameState.hours)+(37*GameState.minutes)+(4* GameState.seconds)))+400;

	        
	        
	        return true;
	    }
	
	 // LEVELS
    void loadPuzzle(){
    	
    	// Copies the starting puzzle cell by cell, so edits to grid never alter the Puzzles arrays
    	// that saveProgress compares against. A level or difficulty outside the known values
    	// leaves grid unchanged.
    	if(GameState.level == 1){
    		for (int i = 0; i < 9; i++){
    			for (int j = 0; j < 9; j++){
    				if(MainMidlet.difficulty == 0){
    					grid[i][j] = Puzzles.puzzle1Easy[i][j];
    				}else if(MainMidlet.difficulty == 1){
    					grid[i][j] = Puzzles.puzzle1Medium[i][j];
    				}else if(MainMidlet.difficulty == 2){
    					grid[i][j] = Puzzles.puzzle1Hard[i][j];
    				}
    			}
    		}
    	}else if(GameState.level == 2){
    		for (int i = 0; i < 9; i++){
    			for (int j = 0; j < 9; j++){
    				if(MainMidlet.difficulty == 0){
    					grid[i][j] = Puzzles.puzzle2Easy[i][j];
    				}else if(MainMidlet.difficulty == 1){
    					grid[i][j] = Puzzles.puzzle2Medium[i][j];
    				}else if(MainMidlet.difficulty == 2){
    					grid[i][j] = Puzzles.puzzle2Hard[i][j];
    				}
    			}
    		}
    	}else if(GameState.level == 3){
    		for (int i = 0; i < 9; i++){
    			for (int j = 0; j < 9; j++){
    				if(MainMidlet.difficulty == 0){
    					grid[i][j] = Puzzles.puzzle3Easy[i][j];
    				}else if(MainMidlet.difficulty == 1){
    					grid[i][j] = Puzzles.puzzle3Medium[i][j];
    				}else if(MainMidlet.difficulty == 2){
    					grid[i][j] = Puzzles.puzzle3Hard[i][j];
    				}
    			}
    		}
    	}
    }
    
    
	 /**
	  * Draws a dark red rounded band, two text lines tall, at mid-screen with the message centred
	  * in the button font. The score line is added only in completion states.
	  */
	 private void drawBanner(Graphics g, String banner){

			g.setColor(0x660000);
			g.fillRoundRect(0, screenHeight / 2, screenWidth,
					MainMidlet.textFont.getHeight() << 1, 20, 20);

			g.setColor(0xffffff);

			g.setFont(MainMidlet.buttonFont);
			g.drawString(banner,
					(screenWidth / 2) - (MainMidlet.buttonFont.stringWidth(banner) / 2),
					screenHeight / 2, Graphics.TOP | Graphics.LEFT);
			
			g.setColor(255,0,0);
			if(levelComplete || gameComplete)
				g.drawString("Score: "+GameState.score,
						(screenWidth / 2) - (MainMidlet.buttonFont.stringWidth("Score: "+GameState.score) / 2),
						(screenHeight / 2)+MainMidlet.textFont.getHeight(), Graphics.TOP | Graphics.LEFT);
			
			
			g.setColor(0xffffff);
			// Supplies the Yes/No labels for the confirm dialogs; completion states draw their own
			// labels afterwards.
			drawButtons(g, "Yes", "No");
		}

	/**
	 * draw the soft button labels
	 * 
	 * @param g
	 *            the graphics context
	 * @param left
	 *            the left softbutton label
	 * @param right
	 *            the right softbutton label
	 */
	private void drawButtons(final Graphics g, final String left,
			final String right) {

		// In a confirm dialog, the whole bottom strip is painted first, which hides the
		// Pause/Reset labels drawn earlier in the same paint.
		if(confirmBack || confirmReset){
			g.setColor(0x660000);
		g.fillRect(0, screenHeight - MainMidlet.textFont.getHeight(), screenWidth,
				MainMidlet.textFont.getHeight());
		
		}
		// set pen parameters
		g.setFont(MainMidlet.textFont);

		// draw left text
		if (left.length() > 0) {
			// Each label sits on a dark red box 2px wider than its text, anchored to its bottom
			// corner.
			g.setColor(0x660000);
			g.fillRect(0, screenHeight - MainMidlet.textFont.getHeight(),
					MainMidlet.textFont.stringWidth(left) + 2, MainMidlet.textFont.getHeight());

			g.setColor(0xffffff);
			g.drawString(left, 0, screenHeight, Graphics.BOTTOM
					| Graphics.LEFT);
		}

		// draw right text
		if (right.length() > 0) {
			g.setColor(0x660000);
			g.fillRect(screenWidth - MainMidlet.textFont.stringWidth(right) - 2,
					screenHeight - MainMidlet.textFont.getHeight(), screenWidth,
					MainMidlet.textFont.getHeight());

			g.setColor(0xffffff);
			g.drawString(right, screenWidth, screenHeight, Graphics.BOTTOM
					| Graphics.RIGHT);
		}

		// reset text parameters
		g.setFont(MainMidlet.textFont);
	}

	/**
	 * Maps KEY_NUM1..KEY_NUM9 to 1..9 and any other key to 0.
	 */
	private static int keyToDigit(int key) {
		int val = 0;
		if (key == Canvas.KEY_NUM1) {
			val = 1;
		} else if (key == Canvas.KEY_NUM2) {
			val = 2;
		} else if (key == Canvas.KEY_NUM3) {
			val = 3;
		} else if (key == Canvas.KEY_NUM4) {
			val = 4;
		} else if (key == Canvas.KEY_NUM5) {
			val = 5;
		} else if (key == Canvas.KEY_NUM6) {
			val = 6;
		} else if (key == Canvas.KEY_NUM7) {
			val = 7;
		} else if (key == Canvas.KEY_NUM8) {
			val = 8;
		} else if (key == Canvas.KEY_NUM9) {
			val = 9;
		}
		return val;
	}

	/**
	 * A held key repeats its action, so holding an arrow keeps moving the cursor.
	 */
	public final void keyRepeated(int k) {
		keyPressed(k);
	}

	public final void keyPressed(int key) {

		switch (key) {
		
		
		// /Number 1
		case Canvas.KEY_NUM1:
			// Number 2
		case Canvas.KEY_NUM2:
			// Number 3
		case Canvas.KEY_NUM3:
			// Number 4
		case Canvas.KEY_NUM4:
			// Number 5
		case Canvas.KEY_NUM5:
			// Number 6
		case Canvas.KEY_NUM6:
			// Number 7
		case Canvas.KEY_NUM7:
			// Number 8
		case Canvas.KEY_NUM8:
			// Number 9
		case Canvas.KEY_NUM9:

				// Checks the column, then the row, then the 3x3 box, stopping at the first clash;
				// wrongNumber ends true only when a clash was found.
				boolean wasWrong = false;
				
				
				int value =keyToDigit(key);
				int row = selectedCell / 9;
                int column = selectedCell % 9;

                //Check number validity
                for (int r = 0; r < 9; r++){
                    // The selected cell itself is scanned too, so typing the digit it already
                    // holds counts as a clash.
                    if(grid[r][column] != 0 && value == grid[r][column]){
                        wasWrong = true;
                        wrongNumber = true;
                        break;
                    }else{
                    	wrongNumber =false;
                    }
                }
                if (!wasWrong){
                    for (int c = 0; c < 9; c++){
                        if (grid[row][c] != 0 && value == grid[row][c]){
                            wasWrong = true;
                            wrongNumber = true;
                            break;
                        }else{
                        	wrongNumber =false;
                        }
                    }
                }

                if (!wasWrong){
                    // Top-left of the enclosing box: row 7, column 4 gives boxRow 6 and boxColumn
                    // 3.
                    int boxRow = 3 * (row / 3);
                    int boxColumn = 3 * (column / 3); 
                    for (int i = 0; i < 3 && !wasWrong; i++){
                        for (int j = 0; j < 3; j++){
                            if (grid[boxRow + i][boxColumn + j] == value){
                            	wasWrong = true;
                            	wrongNumber = true;
                            	break;
                            }else{
                            	wrongNumber =false;
                            }
                        }
                    }
                }
                
				
				// A clashing digit leaves the cell unchanged.
				if (!wasWrong) {		
					
					System.out.println("Row="+selectedCell / 9);
					System.out.println("Row="+selectedCell % 9);
					// Only digit keys reach this point, so value is never 0 here.
					if (value != 0) {
						grid[selectedCell / 9][selectedCell % 9] = value;
					}
				}
				
			break;

		// /Number 0/ (Clear)
		case Canvas.KEY_NUM0:
			wrongNumber=false;
			// Reuses row and column, which are declared in the digit case above and are shared
			// across the switch block.
			row = selectedCell / 9;
            column = selectedCell % 9;
            if (grid != null)
                grid[row][column] = 0;
			
			
			break;

		// /////////////////////////////////
		// UP key
		case -1:
			wrongNumber=false;
			
			// Moving up from the top row wraps to the same column of the bottom row: cell 4
			// becomes -5 + 81 = 76.
			selectedCell -= 9;

			if (selectedCell < 0) {
				selectedCell += 9*9;
			}
			break;

		// /////////////////////////////////
		// DOWN key
		case -2:
			wrongNumber=false;
			
			// Down wraps the same way: 76 + 9 = 85 becomes 4.
			selectedCell += 9;
			if (selectedCell > 80) {
				selectedCell -= (9 * 9);
			}
			break;

			// /////////////////////////////////
			// LEFT key
		case -3:
			wrongNumber=false;
			
			// Left and right step through the 0-80 index, so at a row end they move onto the
			// neighbouring row, and they wrap between 0 and 80.
			selectedCell -= 1;
			if (selectedCell < 0) {
				selectedCell = (9*9)-1;
			}
			break;

			// /////////////////////////////////
			// RIGHT key
		case -4:
			wrongNumber=false;
			
			selectedCell += 1;
			if (selectedCell > (9*9)-1) {
				selectedCell = 0;
			}
			break;

			// /////////////////////////////////
			// Left soft-button
		case -6:
			// Left soft key, in priority order. A finished game clears storage and leaves. A
			// finished level starts the next one with the current difficulty and score. The reset
			// dialog reloads the puzzle. Otherwise the key opens or confirms the back dialog.
			if(gameComplete){
				gameComplete = false;
				levelComplete=false;
				
				host.storage.reset();
				resetGame();
			}else if(levelComplete){
				levelComplete = false;
				gameComplete = false;
				
				levelController.startLevel(GameState.level+1, MainMidlet.difficulty, GameState.score, 0, 0, 0);
				
			}else if(confirmReset){
				loadPuzzle();
				confirmReset = false;
				confirmBack = false;
			
			}else if(!confirmBack){
				
				// The clock pauses while the back dialog is open; the right soft key restarts it.
				stopTimer();
				confirmBack=true;
				confirmReset = false;
			
				
			}else if(confirmBack){
				//make sure level is saved.
				
				saveProgress();
				// Saving happens before resetGame, which clears the grid and clock that
				// saveProgress reads.
				resetGame();
			}
			break;

			// /////////////////////////////////
			// Right soft-button
		case -7:
			// Right soft key. A finished game returns to the menu without saving, and a finished
			// level saves and returns. The back dialog resumes the clock. Otherwise the key
			// toggles the reset dialog.
			if(gameComplete){
				gameComplete = false;
				levelComplete=false;
				
				//goto main screen with no continue.
				resetGame();
			}else if(levelComplete){
				
				// Runs before levelComplete is cleared, so saveProgress takes its finished-level
				// branch.
				saveProgress();
				
				levelComplete = false;
				gameComplete = false;

				resetGame();

			}else if(confirmBack){
				startTimer();
				confirmBack = false;
			
			}else if(!confirmReset){
				confirmReset = true;
				confirmBack = false;	
			}else if(confirmReset){
				confirmReset = false;
				confirmBack = false;
				
			}
			break;
		}
		
		// Every key, handled or not, leads to a repaint.
		repaint();
	}

	/**
	 * Stops the clock, clears the board, dialogs and saved-game flag, then shows the menu.
	 * levelComplete and gameComplete are not touched here, so callers clear them first.
	 */
	public void resetGame(){
		stopTimer();
		GameState.seconds = 0;
		GameState.minutes =0;
		GameState.hours = 0;
		confirmBack=false;
		confirmReset = false;
		MainMidlet.hasSavedGame = false;
		
		for (int r = 0; r < 9; r++) {
			for (int c = 0; c < 9; c++) {
			
				this.grid[r][c]= 0;
				
			}
		}
		wrongNumber = false;
		
		selectedCell = 0;
		cursorY = 0;
		cursorX = 0;
		//send back to menu screen
		host.imageHolder.setScreen(Puzzles.screenMenu, 0, screenWidth, 0, screenHeight, "", "");			
		
		host.screens.gameScreen.show(host);
	}
	public void tick() {
		// The second is counted first, then seconds and minutes roll over at 60. At 59 seconds the
		// next tick makes minutes +1 and seconds 0.
		GameState.seconds++;
		
		if (GameState.seconds >= 60) {
			GameState.minutes++;
		    GameState.seconds = 0;
		}
		
		// Hours have no upper limit.
		if (GameState.minutes >= 60) {
			GameState.hours++;
			GameState.minutes = 0;
		}
					
		repaint();
	}

	public void startTimer() {
	   // Schedules a ClockTask for this canvas every 1000 ms, starting at once. The null check
	   // keeps a second call from adding another timer.
	   if (clockTimer == null) {
			clockTimer = new Timer();
			clockTimer.schedule(new ClockTask(this), 0,
								1000);
	   }
	}
	
	private void stopTimer() {
	   // A cancelled Timer cannot be scheduled again, so the field is nulled to let startTimer
	   // build a new one.
	   if (clockTimer != null) {
			clockTimer.cancel();
			clockTimer = null;
	   }
	}
}
