/*
 * Shows a long text on a full-screen canvas with a title bar, a scroll bar and a Back label,
 * scrolling one line per up or down key. setText wraps the string with TextWrapper into a Vector
 * of lines sized to the screen and resets the scroll state. paint then draws visibleLines lines
 * starting at scrollOffset. The right soft key returns to the menu and restores the saved menu
 * state.
 */
package app;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Display text and allow it to be scrolled up or down if necessary.
 * 
 */
public final class ScrollTextCanvas extends Canvas {

	private String text = "";
	/**
	 * Static, so all instances share the font set by the most recent constructor.
	 */
	private static Font font;
	private TextWrapper wrapper;
	
	private int textX = 3, textY;
    /**
     * Kept at scrollOffset + visibleLines - 1 by handleKey, so it always marks the bottom visible
     * line.
     */
    private int selectedLine;
    private Vector lines;
    /**
     * visibleLines is how many lines fit, maxScroll is the largest scrollOffset, and scrollOffset
     * is the first line drawn.
     */
    private int lineCount, visibleLines, maxScroll, scrollOffset;
    private MainMidlet host;
    private int screenWidth, screenHeight;
    private Font titleFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
	

	
	public ScrollTextCanvas(MainMidlet host) {
		this.host = host;
		wrapper = new TextWrapper();
		setFullScreenMode(true);

		screenWidth = getWidth();
		screenHeight = getHeight();
		
		font = MainMidlet.textFont;
		
		textY = MainMidlet.buttonFont.getHeight() + 10;
		
		
		
	}

	
	public final void setText(final String string) {
		
		this.text = string;
		 // Collect garbage (fingers crossed!)
        System.gc(); 
        
        // Wrap the text
        wrapper.wrap( text, getWidth()-10, font );
        // Get a Vector of lines wrapped from the original text!
        lines = wrapper.getLines();
		
		// Set some internal variables to position the text correctly
        System.gc();
        lineCount = lines.size();
        textY = MainMidlet.buttonFont.getHeight() + 10;
        // Counts the lines that fit below the title, each one font height plus 2px; a 320px screen
        // with a 14px font gives 275/16 = 17.
        visibleLines = (getHeight() - 45)/(font.getHeight() + 2);
        // The selection starts on the bottom visible line.
        selectedLine = visibleLines - 1;
        // With 25 lines and 17 visible, maxScroll is 8. It is zero or negative when all lines fit,
        // and then no scroll bar is drawn.
        maxScroll = lineCount - visibleLines;
        scrollOffset = 0;
        
        
        
	}

	/**
	 * Size changes are ignored; the width and height read in the constructor stay in use.
	 */
	public final void sizeChanged(int w, int h) {
	}

	
	public final void paint(Graphics g) {
		// set background color etc.
		g.setColor(255, 255, 255);
		g.fillRect(0, 0, getWidth(), getHeight());
		
		g.drawImage(ImageHolder.background, screenWidth / 2, screenHeight / 2,
				Graphics.HCENTER | Graphics.VCENTER);

		// DRAW title bar.
		int screenW = getWidth();

		g.setColor(0x660000);
		g.fillRect(0, 0, screenW, MainMidlet.buttonFont.getHeight() + 1);
		
		g.setColor(0x3333ff);
		g.drawLine(0, MainMidlet.buttonFont.getHeight() + 1, screenW, MainMidlet.buttonFont.getHeight()+1);
		g.drawLine(0, MainMidlet.buttonFont.getHeight() + 2, screenW, MainMidlet.buttonFont.getHeight()+2);
		
		g.setColor(0xffffff);
		g.setFont(titleFont);
		g.drawString(Puzzles.title , screenW / 2, 0,
				Graphics.TOP | Graphics.HCENTER);

		

		g.setFont(font);

		// text begins at the top
		textX = 3;
		textY = MainMidlet.buttonFont.getHeight() + 10;
		// At most visibleLines lines are drawn from scrollOffset. handleKey keeps scrollOffset
		// within maxScroll, so the index stays below lineCount.
		int end = Math.min(visibleLines, lineCount);
        int i = scrollOffset;

        if (maxScroll > 0) {
			int scrollTotalSpace = (visibleLines)* (font.getHeight() + 2);

			// get the size of the scroll bar
			int scrollSpace = scrollTotalSpace / (maxScroll + 1);
			// The track is split into maxScroll+1 positions, and the thumb also takes the
			// remainder. For example, 272px over 9 positions gives 30px steps with mod 2, so at
			// offset 8 the 32px thumb ends exactly at 272.
			int mod = scrollTotalSpace % (maxScroll + 1);

			
			g.setColor(0xffffff);
			g.fillRect(getWidth() - 4 - 3, textY,
					4, scrollTotalSpace);
			
			g.setColor(0x3333ff);
			g.drawRect(getWidth() - 4 - 3, textY,
					4, scrollTotalSpace);
			
			// place the scroll bars
			g.setColor(0x660000);
			g.fillRect(getWidth() - 4 - 3, textY
					+ (scrollOffset * scrollSpace), 4, scrollSpace + mod);
			

		}
		
		g.setColor(0x000000);
        for(int c = 0; c < end; c++){
			g.drawString((String)lines.elementAt(i), textX, textY, Graphics.TOP | Graphics.LEFT);
			textY += font.getHeight() + 2;
			
			i++;
		}
        
        
     	
     	// bottom bar
 				g.setColor(0x660000);
 				g.setFont(MainMidlet.buttonFont);
 				g.fillRect(0, getHeight()
 						- MainMidlet.buttonFont.getHeight() - 2, getWidth(),
 						MainMidlet.buttonFont.getHeight() + 2);
 				g.setColor(0x3333ff);
 				g.fillRect(0, getHeight()
 						- MainMidlet.buttonFont.getHeight() - 2, getWidth(), 2);
 				g.setColor(0xffffff);
  				g.drawString("Back", getWidth(), getHeight(),
 						Graphics.BOTTOM | Graphics.RIGHT);
 				
 				
     
        
	}

	public final void keyRepeated(int k) {
		System.out.println("Appearing in key repeated: " );
		handleKey(k);
	}

	private void handleKey(int k) {
		
		switch (k) {

		
			// /////////////////////////////////
			// UP key
		case -1:

			
			// Up acts only when the text is longer than the screen. It stops once the selection is
			// back on the last line of the first page; before that, selection and offset both drop
			// by one.
			if (lineCount > visibleLines) {
				if (selectedLine == visibleLines-1) {
					selectedLine = visibleLines-1;
				}else{
					selectedLine--;
					
					//if the scroll offset is behind the selected line, move up
					if (selectedLine < scrollOffset + visibleLines) {
						scrollOffset--;
					}
					
				}
			}
			break;

			// /////////////////////////////////
			// DOWN key
		case -2:
			// Down stops at the last line. Each step past the bottom of the page raises
			// scrollOffset; for example, with 17 visible, selection 16 to 17 sets the offset to 1.
			if (lineCount > visibleLines) {
				if (selectedLine == lineCount-1) {
					selectedLine = lineCount-1;
				}else{
					selectedLine++;
					
					//if the scroll offset is behind the selected line, move down
					if (selectedLine >= scrollOffset + visibleLines) {
						scrollOffset++;
					}
				}
			}
			break;


			// /////////////////////////////////
			// Right/Back soft-button
		case -7:
			// Back returns to the menu image, restores menuState from the midlet and shows the
			// game screen.
			host.imageHolder.setScreen(Puzzles.screenMenu, 0, screenWidth, 0, screenHeight, "", "");
			host.imageHolder.menuState = MainMidlet.menuState;
			host.screens.gameScreen.show(host );
			break;

		}
		repaint();
	}
	
	public final void keyPressed(int k) {
		handleKey(k);
	}
}
