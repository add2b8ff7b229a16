package app;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

/**
 * Sudoku Client menu canvas. It draws the screen that ImageHolder.setScreen names.
 * 
 */
public final class GameScreen extends Canvas {

	private static final String[] menuItems = { "Easy", "Medium", "Hard", "Continue", "Help" };

	// menu item numbers; the first three are also the difficulties
	private static final int CONTINUE = 3, HELP = 4;

	private MainMidlet host;

	public GameScreen(MainMidlet midlet) {
		this.host = midlet;
		setFullScreenMode(true);
	}

	/**
	 * Make the menu the current screen.
	 */
	public void show(MainMidlet midlet) {
		Display.getDisplay(midlet).setCurrent(this);
	}

	public final void paint(Graphics g) {
		ImageHolder holder = host.imageHolder;
		int lineHeight = MainMidlet.buttonFont.getHeight();

		// set background color etc.
		g.setColor(255, 255, 255);
		g.fillRect(holder.x, holder.y, holder.width, holder.height);
		g.drawImage(ImageHolder.background, holder.x + holder.width / 2, holder.y + holder.height / 2,
				Graphics.HCENTER | Graphics.VCENTER);

		// title bar
		g.setColor(0x660000);
		g.fillRect(holder.x, holder.y, holder.width, lineHeight + 1);
		g.setColor(0x3333ff);
		g.drawLine(holder.x, holder.y + lineHeight + 1, holder.x + holder.width, holder.y + lineHeight + 1);
		g.drawLine(holder.x, holder.y + lineHeight + 2, holder.x + holder.width, holder.y + lineHeight + 2);
		g.setColor(0xffffff);
		g.setFont(MainMidlet.buttonFont);
		g.drawString(Puzzles.title, holder.x + holder.width / 2, holder.y, Graphics.TOP | Graphics.HCENTER);

		if (holder.screen == Puzzles.screenMenu) {
			int itemY = holder.y + lineHeight + 10;
			for (int i = 0; i < menuItems.length; i++) {
				// the selected item is drawn white on the title bar's red
				if (i == holder.menuState) {
					g.setColor(0x660000);
					g.fillRect(holder.x + 10, itemY, holder.width - 20, lineHeight + 2);
					g.setColor(0xffffff);
				} else {
					g.setColor(0x000000);
				}
				g.drawString(menuItems[i], holder.x + holder.width / 2, itemY + 1, Graphics.TOP | Graphics.HCENTER);
				itemY += lineHeight + 6;
			}
		}

		// soft-key labels, an empty one is not drawn
		g.setFont(MainMidlet.textFont);
		g.setColor(0x660000);
		if (holder.leftLabel.length() > 0) {
			g.drawString(holder.leftLabel, holder.x, holder.y + holder.height, Graphics.BOTTOM | Graphics.LEFT);
		}
		if (holder.rightLabel.length() > 0) {
			g.drawString(holder.rightLabel, holder.x + holder.width, holder.y + holder.height,
					Graphics.BOTTOM | Graphics.RIGHT);
		}
	}

	public final void keyPressed(int key) {
		ImageHolder holder = host.imageHolder;
		Screens screens = host.screens;

		switch (key) {
		// UP key, wrapping to the last item
		case -1:
			holder.menuState = (holder.menuState + menuItems.length - 1) % menuItems.length;
			break;

		// DOWN key, wrapping to the first item
		case -2:
			holder.menuState = (holder.menuState + 1) % menuItems.length;
			break;

		// FIRE key
		case -5:
			if (holder.menuState < CONTINUE) {
				screens.gameCanvas.levelController.startLevel(1, holder.menuState, 0, 0, 0, 0);
				Display.getDisplay(host).setCurrent(screens.gameCanvas);
			} else if (holder.menuState == CONTINUE) {
				// with nothing saved, the menu stays as it is
				if (host.storage.load(screens.gameCanvas)) {
					Display.getDisplay(host).setCurrent(screens.gameCanvas);
				}
			} else if (holder.menuState == HELP) {
				// the selection is kept for the help screen's Back
				MainMidlet.menuState = holder.menuState;
				screens.textCanvas.setText(Puzzles.help);
				Display.getDisplay(host).setCurrent(screens.textCanvas);
			}
			break;
		}
		repaint();
	}
}
