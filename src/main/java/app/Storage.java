package app;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

/**
 * Keeps the saved game in one record of one record store.
 * 
 */
public final class Storage {

	private static final String STORE_NAME = "SavedGame";

	// a new store gives its first record this id
	private static final int RECORD_ID = 1;

	/**
	 * Replaces the last save.
	 */
	public void save(boolean saved, int hours, int minutes, int seconds, int difficulty, int level,
			int score, boolean levelComplete, int[][] grid) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			out.writeBoolean(saved);
			out.writeInt(hours);
			out.writeInt(minutes);
			out.writeInt(seconds);
			out.writeInt(difficulty);
			out.writeInt(level);
			out.writeInt(score);
			out.writeBoolean(levelComplete);
			for (int r = 0; r < 9; r++) {
				for (int c = 0; c < 9; c++) {
					out.writeByte(grid[r][c]);
				}
			}
			byte[] data = bytes.toByteArray();

			RecordStore store = RecordStore.openRecordStore(STORE_NAME, true);
			if (store.getNumRecords() == 0) {
				store.addRecord(data, 0, data.length);
			} else {
				store.setRecord(RECORD_ID, data, 0, data.length);
			}
			store.closeRecordStore();
		} catch (IOException ex) {
			ex.printStackTrace();
		} catch (RecordStoreException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Removes the saved game.
	 */
	public void reset() {
		try {
			RecordStore.deleteRecordStore(STORE_NAME);
		} catch (RecordStoreNotFoundException ex) {
			// nothing was saved
		} catch (RecordStoreException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Starts the saved level on the canvas. A level saved unfinished gets its saved grid back.
	 * 
	 * @return false when there is nothing to continue
	 */
	public boolean load(GameCanvas canvas) {
		try {
			RecordStore store = RecordStore.openRecordStore(STORE_NAME, true);
			// with no record, the first flag reads false
			byte[] data = new byte[] { 0 };
			if (store.getNumRecords() > 0) {
				data = store.getRecord(RECORD_ID);
			}
			store.closeRecordStore();

			DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
			if (!in.readBoolean()) {
				return false;
			}
			int hours = in.readInt();
			int minutes = in.readInt();
			int seconds = in.readInt();
			int difficulty = in.readInt();
			int level = in.readInt();
			int score = in.readInt();
			if (!in.readBoolean()) {
				for (int r = 0; r < 9; r++) {
					for (int c = 0; c < 9; c++) {
						canvas.grid[r][c] = in.readByte();
					}
				}
				MainMidlet.hasSavedGame = true;
			}
			canvas.levelController.startLevel(level, difficulty, score, hours, minutes, seconds);
			return true;
		} catch (IOException ex) {
			ex.printStackTrace();
		} catch (RecordStoreException ex) {
			ex.printStackTrace();
		}
		return false;
	}
}
