/*
 * Serves as the MIDlet entry point. The first startApp loads level.txt, picks the server URL,
 * starts Connection and builds the Game canvas. Every start then launches a thread that steps the
 * level and repaints about every 50 ms while the volatile running flag is true. pauseApp and
 * destroyApp stop that loop by clearing the flag. destroyApp also joins the thread, stops
 * Connection and runs clears and cinitclones through Static for each index that registered
 * returns.
 */
package app.game.core.com.silvershield.onepiece;

import app.game.core.Connection;
import app.game.core.Game;
import app.game.core.Level;
import app.game.core.Static;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/** The start of this build: reads the level, starts the network and runs the game loop. */
public class GameMidlet extends MIDlet implements Runnable {
    public static Object data1, data2;
    public static boolean flag1, flag2;
    public static int value1, value2;

    private Game game;
    private Thread loop;
    private volatile boolean running;

    static { Static.regClass(70); cinitclone(); }
    public static void cinitclone() {
    }

    protected void startApp() {
        // The game field doubles as a once-only guard: a resume after pauseApp reuses the loaded
        // level, the connection and the canvas, and only restarts the loop thread.
        if (game == null) {
            try {
                Level.load(getClass().getResourceAsStream("/level.txt"));
            } catch (IOException e) {
                throw new RuntimeException("level.txt: " + e.getMessage());
            }
            // The application property wins, and the system property is the fallback. With neither
            // set, Connection.serverUrl keeps whatever value it already had.
            String url = getAppProperty("server.url");
            if (url == null) {
                url = System.getProperty("server.url");
            }
            if (url != null) {
                Connection.serverUrl = url;
            }
            Connection.get().start();
            game = new Game();
        }
        Display.getDisplay(this).setCurrent(game);
        running = true;
        loop = new Thread(this);
        loop.start();
    }

    protected void pauseApp() {
        running = false;
    }

    protected void destroyApp(boolean unconditional) {
        running = false;
        try {
            if (loop != null) {
                loop.join();
            }
        } catch (InterruptedException e) {
            // the loop has stopped
        }
        Connection.get().stop();
        resetClasses();
    }

    /** Resets every registered class through Static, in registration order, for a clean next start. */
    public static void resetClasses() {
        Static registry = new Static();
        int[] indices = registry.registered();
        for (int i = 0; i < indices.length; i++) {
            registry.clears(indices[i]);
            registry.cinitclones(indices[i]);
        }
    }

    /** The game loop: about 20 ticks a second. */
    public void run() {
        while (running) {
            long start = System.currentTimeMillis();
            Level.step();
            game.repaint();
            // Sleeps for the rest of a 50 ms frame. A tick that overruns still sleeps 1 ms: a 70
            // ms tick gives a rest of -20, so the loop sleeps 1 ms.
            long rest = 50L - (System.currentTimeMillis() - start);
            try {
                Thread.sleep(rest > 0L ? rest : 1L);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
