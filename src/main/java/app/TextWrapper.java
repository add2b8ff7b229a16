package app;

import java.util.Vector;

import javax.microedition.lcdui.Font;

/**
 * Splits text into lines that fit a width.
 * 
 */
public final class TextWrapper {

	private Vector lines = new Vector();

	/**
	 * The text is split at '\n' and between words. A word wider than width stands alone on its
	 * line.
	 */
	public void wrap(String text, int width, Font font) {
		lines = new Vector();
		int start = 0;
		while (start <= text.length()) {
			int end = text.indexOf('\n', start);
			if (end < 0) {
				end = text.length();
			}

			// fill a line word by word until the next word does not fit
			String line = "";
			int wordStart = start;
			while (wordStart < end) {
				int wordEnd = text.indexOf(' ', wordStart);
				if (wordEnd < 0 || wordEnd > end) {
					wordEnd = end;
				}
				String word = text.substring(wordStart, wordEnd);
				if (line.length() == 0) {
					line = word;
				} else if (font.stringWidth(line + " " + word) <= width) {
					line = line + " " + word;
				} else {
					lines.addElement(line);
					line = word;
				}
				wordStart = wordEnd + 1;
			}
			lines.addElement(line);
			start = end + 1;
		}
	}

	/**
	 * @return the lines of the last wrap, as a Vector of String
	 */
	public Vector getLines() {
		return lines;
	}
}
