/*
 * On first start it loads /level.txt, takes the server URL from the application property or else
 * the system property, starts the network and builds the Game canvas; each start shows the canvas
 * and runs a thread that steps GameWorld and repaints about every 50 ms until pause or destroy
 * clears running.
 */
package app.game2.com.silvershield.onepiece;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import app.game2.Game;
import app.game2.GameWorld;
import app.game2.NetworkManager;

/** The start of this build: reads the level, starts the network and runs the game loop. */
public class GameMidlet extends MIDlet implements Runnable {
	private Game game;
	private volatile boolean running;

	protected void startApp() {
		if (game == null) {
			try {
				GameWorld.load(getClass().getResourceAsStream("/level.txt"));
			} catch (IOException e) {
				throw new RuntimeException("level.txt: " + e.getMessage());
			}
			String url = getAppProperty("server.url");
			if (url == null) {
				url = System.getProperty("server.url");
			}
			if (url != null) {
				NetworkManager.serverUrl = url;
			}
			NetworkManager.getInstance().start();
			game = new Game();
		}
		Display.getDisplay(this).setCurrent(game);
		running = true;
		new Thread(this).start();
	}

	protected void pauseApp() {
		running = false;
	}

	protected void destroyApp(boolean unconditional) {
		running = false;
		NetworkManager.getInstance().stop();
	}

	/** The game loop: about 20 ticks a second. */
	public void run() {
		while (running) {
			long start = System.currentTimeMillis();
			GameWorld.step();
			game.repaint();
			// A tick that took 30 ms sleeps 20 ms; a tick over 50 ms still sleeps 1 ms.
			long rest = 50L - (System.currentTimeMillis() - start);
			try {
				Thread.sleep(rest > 0L ? rest : 1L);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
