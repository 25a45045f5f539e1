package app.game;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/**
 * Talks to the game server over HTTP on a background thread: it sends the entity syncs. The
 * address is the setting server.url.
 */
public final class Manager implements Runnable {
  public static String serverUrl = "http://localhost:8765";

  private static Manager instance;

  /** The request paths not yet sent, oldest first. */
  final Vector pending = new Vector();
  private volatile boolean running;

  public static Manager getInstance() {
    if (instance == null) {
      instance = new Manager();
    }
    return instance;
  }

  public void start() {
    running = true;
    new Thread(this).start();
  }

  public void stop() {
    running = false;
    synchronized (pending) {
      pending.notifyAll();
    }
  }

  public void requestSync(short entityId) {
    synchronized (pending) {
      pending.addElement("/sync/" + entityId);
      pending.notifyAll();
    }
  }

  public void run() {
    while (running) {
      String path;
      synchronized (pending) {
        if (pending.isEmpty()) {
          try {
            pending.wait();
          } catch (InterruptedException e) {
            return;
          }
          continue;
        }
        path = (String) pending.elementAt(0);
        pending.removeElementAt(0);
      }
      HttpConnection connection = null;
      try {
        connection = (HttpConnection) Connector.open(serverUrl + path);
        connection.getResponseCode();
      } catch (IOException e) {
        // the server is away: this sync is dropped
      } finally {
        try {
          if (connection != null) {
            connection.close();
          }
        } catch (IOException e) {
          // already closed
        }
      }
    }
  }
}
