package app;

import java.util.TimerTask;

/**
 * Counts the play clock: each run is one second on the canvas's clock.
 * 
 */
public final class ClockTask extends TimerTask {

	private GameCanvas canvas;

	public ClockTask(GameCanvas canvas) {
		this.canvas = canvas;
	}

	public void run() {
		canvas.tick();
	}
}
