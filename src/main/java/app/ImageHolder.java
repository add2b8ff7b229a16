package app;

import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * Holds the background picture and what the menu canvas draws: the screen, its area, its soft-key
 * labels and the selected item.
 * 
 */
public final class ImageHolder {

	/**
	 * Shared by every screen. If loading fails, it stays null.
	 */
	public static Image background;

	// the selected menu item
	public int menuState = 0;

	public int screen, x, width, y, height;
	public String leftLabel = "", rightLabel = "";

	public ImageHolder() {
		try {
			background = Image.createImage("/background.png");
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Makes screen the one that the menu canvas draws, in the given area, with the given soft-key
	 * labels (an empty label is not drawn). The selection goes to the first item.
	 */
	public void setScreen(int screen, int x, int width, int y, int height, String leftLabel,
			String rightLabel) {
		this.screen = screen;
		this.x = x;
		this.width = width;
		this.y = y;
		this.height = height;
		this.leftLabel = leftLabel;
		this.rightLabel = rightLabel;
		menuState = 0;
	}
}
