/*
 * Queues request paths and sends them one at a time, oldest first, on its own thread. Public calls
 * add paths through request, which also wakes the thread; run takes the head of the queue, and
 * send opens the connection, hands the part block to ResourceLoader and stores resource bytes in
 * their cache entry. Sync and report requests are sent for their effect only; their response is
 * not read.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/**
 * Talks to the game server over HTTP on a background thread: resources, the character-part
 * block, entity syncs and error reports. The address is the setting server.url.
 */
public final class Manager implements Runnable {
    public static short charPartVersion;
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

    /** Asks for the character-part block and starts sending requests. */
    public void start() {
        // The part block is queued before the thread starts, so it is the first request sent.
        request("/charpart");
        running = true;
        new Thread(this).start();
    }

    public void stop() {
        running = false;
        synchronized (pending) {
            // Waking the thread lets it see running is false and end instead of waiting on.
            pending.notifyAll();
        }
    }

    public void requestResource(short id) {
        request("/res/" + id);
    }

    public void requestEntity(short id) {
        request("/sync/" + id);
    }

    public void notifyError(byte code) {
        request("/report/" + code);
    }

    private void request(String path) {
        synchronized (pending) {
            pending.addElement(path);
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
                    // After a wake the loop checks running again before it takes a path.
                    continue;
                }
                path = (String) pending.elementAt(0);
                pending.removeElementAt(0);
            }
            send(path);
        }
    }

    private void send(String path) {
        HttpConnection connection = null;
        DataInputStream stream = null;
        try {
            connection = (HttpConnection) Connector.open(serverUrl + path);
            // A failed part request still calls loadData, with a null stream, both on a non-OK
            // answer and on an I/O error.
            boolean ok = connection.getResponseCode() == HttpConnection.HTTP_OK;
            if (path.equals("/charpart")) {
                stream = ok ? connection.openDataInputStream() : null;
                ResourceLoader.loadData(stream, 1);
            } else if (ok && path.startsWith("/res/")) {
                stream = connection.openDataInputStream();
                byte[] data = readAll(stream);
                // The cache key is the id after "/res/", so "/res/42" fills entry "42"; the bytes
                // are kept only if that entry already exists.
                CacheEntry entry = (CacheEntry) ResourceLoader.cache.get(path.substring(5));
                if (entry != null) {
                    entry.data = data;
                }
            }
        } catch (IOException e) {
            if (path.equals("/charpart")) {
                ResourceLoader.loadData(null, 1);
            }
        } finally {
            try {
                if (stream != null) {
                    stream.close();
                }
                if (connection != null) {
                    connection.close();
                }
            } catch (IOException e) {
                // already closed
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        // Reads in 1 KB pieces until read returns -1 at the end of the stream.
        for (int n; (n = in.read(buf)) > 0;) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
