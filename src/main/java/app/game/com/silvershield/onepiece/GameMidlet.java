/*
 * Runs the game as a MIDlet. The first startApp loads the level from /level.txt and the options,
 * takes server.url from the application property or else the system property, starts the Manager
 * and creates the Input canvas. Each startApp then shows the canvas and starts the loop thread,
 * which pauseApp and destroyApp stop by clearing running.
 */
package app.game.com.silvershield.onepiece;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import app.game.Input;
import app.game.Manager;
import app.game.Options;
import app.game.World;

/** The start of this build: reads the level and the options, starts the network and runs the loop. */
public class GameMidlet extends MIDlet implements Runnable {
  private Input input;
  private volatile boolean running;

  protected void startApp() {
    if (input == null) {
      try {
        World.load(getClass().getResourceAsStream("/level.txt"));
      } catch (IOException e) {
        throw new RuntimeException("level.txt: " + e.getMessage());
      }
      Options.load();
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
      World.step();
      input.repaint();
      // Sleeps for the rest of the 50 ms, so a 12 ms tick sleeps 38; a tick that overruns still
      // sleeps 1 ms.
      long rest = 50L - (System.currentTimeMillis() - start);
      try {
        Thread.sleep(rest > 0L ? rest : 1L);
      } catch (InterruptedException e) {
        return;
      }
    }
  }
}
