/*
 * Runs the game as a MIDlet. On the first start it loads the level from the bundled level.txt
 * resource, picks the server address, starts Manager and creates the Input canvas. Every start
 * then shows that canvas and launches a thread that steps World and repaints it. Pausing clears
 * the running flag so the loop can end. Destroying the MIDlet joins the loop, stops Manager and
 * walks every index that Static reports.
 */
package app.core2.com.silvershield.onepiece;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import app.core2.Input;
import app.core2.Manager;
import app.core2.Static;
import app.core2.World;

/** The start of this build: reads the level, starts the network and runs the game loop. */
public class GameMidlet extends MIDlet implements Runnable {
	public static Object cached1;
	public static Object cached2;
	public static boolean flag3;
	public static boolean flag4;
	public static int value5;
	public static int value6;
	private Input game;
	private Thread loop;
	/**
	 * This field is volatile so the loop thread sees the false written by pauseApp or destroyApp
	 * from the platform's thread.
	 */
	private volatile boolean running;

	static {
		Static.regClass(70);
		cinitclone();
	}

	public static void cinitclone() {
	}

	protected void startApp() {
		// A null game marks a first start, or a start after destroyApp, so only then are the level
		// loaded and Manager started.
		if (game == null) {
			try {
				World.load(getClass().getResourceAsStream("/level.txt"));
			} catch (IOException e) {
				// startApp declares no checked exceptions, so the IOException is rethrown
				// unchecked with the resource name kept in the message.
				throw new RuntimeException("level.txt: " + e.getMessage());
			}
			// The application property comes first and the system property is the fallback. If
			// both are null, Manager.serverUrl keeps the value it already has.
			String url = getAppProperty("server.url");
			if (url == null) {
				url = System.getProperty("server.url");
			}
			if (url != null) {
				Manager.serverUrl = url;
			}
			Manager.getInstance().start();
			game = new Input();
		}
		Display.getDisplay(this).setCurrent(game);
		running = true;
		// A new thread is made each time because a Thread that has finished cannot be started
		// again.
		loop = new Thread(this);
		loop.start();
	}

	protected void pauseApp() {
		running = false;
	}

	/** Stops the loop and the network, then resets every registered class through Static. */
	protected void destroyApp(boolean unconditional) {
		running = false;
		try {
			if (loop != null) {
				loop.join();
			}
		} catch (InterruptedException e) {
			// the loop has stopped
		}
		Manager.getInstance().stop();
		Static registry = new Static();
		int[] indices = registry.registered();
		for (int i = 0; i < indices.length; i++) {
			registry.clears(indices[i]);
			registry.cinitclones(indices[i]);
		}
		// Clearing game makes the next startApp reload the level and restart Manager.
		game = null;
	}

	/** The game loop: about 20 ticks a second. */
	public void run() {
		while (running) {
			long start = System.currentTimeMillis();
			World.step();
			game.repaint();
			// This is the time left in a 50 ms tick: a 12 ms step sleeps 38 ms. A step longer than
			// 50 ms still sleeps 1 ms.
			long rest = 50L - (System.currentTimeMillis() - start);
			try {
				Thread.sleep(rest > 0L ? rest : 1L);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
