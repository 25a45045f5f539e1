/*
 * Loads the level from /level.txt once, chooses the server address, starts Manager and makes the
 * Input canvas, then runs a game loop on its own thread that steps GameWorld and repaints about
 * every 50 ms. pauseApp and destroyApp stop that loop by clearing running, and destroyApp also
 * stops Manager.
 */
package app.core.com.silvershield.onepiece;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import app.core.GameWorld;
import app.core.Input;
import app.core.Manager;

/** The start of this build: reads the level, starts the network and runs the game loop. */
public class GameMidlet extends MIDlet implements Runnable {
    private Input input;
    private volatile boolean running;

    protected void startApp() {
        // A null input marks the first start, so the level load, the server choice and the Manager
        // start run once and are skipped when startApp resumes after pauseApp.
        if (input == null) {
            try {
                GameWorld.load(getClass().getResourceAsStream("/level.txt"));
            } catch (IOException e) {
                throw new RuntimeException("level.txt: " + e.getMessage());
            }
            // The application property wins over the system property; with neither,
            // Manager.serverUrl keeps its value.
            String url = getAppProperty("server.url");
            if (url == null) {
                url = System.getProperty("server.url");
            }
            if (url != null) {
                Manager.serverUrl = url;
            }
            Manager.getInstance().start();
            input = new Input();
        }
        Display.getDisplay(this).setCurrent(input);
        running = true;
        new Thread(this).start();
    }

    protected void pauseApp() {
        running = false;
    }

    protected void destroyApp(boolean unconditional) {
        running = false;
        Manager.getInstance().stop();
    }

    /** The game loop: about 20 ticks a second. */
    public void run() {
        while (running) {
            long start = System.currentTimeMillis();
            GameWorld.step();
            input.repaint();
            // Sleeps out the rest of the 50 ms tick: a 30 ms tick sleeps 20 ms, and an overrun
            // still sleeps 1 ms.
            long rest = 50L - (System.currentTimeMillis() - start);
            try {
                Thread.sleep(rest > 0L ? rest : 1L);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
