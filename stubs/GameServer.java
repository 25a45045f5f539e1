/*
 * GameServer: a small stand-in for the game's server.
 * The real game server cannot be had here, so this program serves
 * files from its data folder instead.
 *
 * Start:  java stubs/GameServer.java [port] [data folder]
 *         (defaults: 8765 and stubs/data; bound to 127.0.0.1 only)
 *
 * Endpoints:
 *   GET /res/<id>      bytes of <data>/res/<id>.png, or 404
 *   GET /charpart      binary table built from <data>/charpart.txt
 *   GET /sync/<id>     200, empty body
 *   GET /report/<code> 200, empty body
 *   anything else      404
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class GameServer {

    static Path data;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        data = Paths.get(args.length > 1 ? args[1] : "stubs/data");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", GameServer::handle);
        server.start();
        System.out.println("GameServer listening on http://127.0.0.1:" + port);
    }

    static void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        int status = 404;
        byte[] body = new byte[0];
        try {
            if (method.equals("GET")) {
                if (path.startsWith("/res/")) {
                    String id = path.substring(5);
                    Path file = data.resolve("res").resolve(id + ".png");
                    if (id.matches("[0-9]+") && Files.isRegularFile(file)) {
                        body = Files.readAllBytes(file);
                        status = 200;
                    }
                } else if (path.equals("/charpart")) {
                    body = charpart();
                    status = 200;
                } else if (path.matches("/sync/[^/]+") || path.matches("/report/[^/]+")) {
                    status = 200;
                }
            }
        } catch (Exception e) {
            System.out.println("error: " + e);
            status = 500;
            body = new byte[0];
        }
        if (status == 200 && path.startsWith("/res/")) {
            ex.getResponseHeaders().set("Content-Type", "image/png");
        } else if (status == 200 && path.equals("/charpart")) {
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        }
        // -1 means "no body" (Content-Length: 0) to HttpServer
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
        System.out.println(method + " " + path + " " + status);
    }

    /** Reads charpart.txt: the version line, then "kind left top right bottom" lines. */
    static byte[] charpart() throws IOException {
        List<String> lines = Files.readAllLines(data.resolve("charpart.txt"), StandardCharsets.UTF_8);
        Short version = null;
        List<byte[]> records = new ArrayList<>();
        for (String raw : lines) {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (version == null) {
                version = Short.parseShort(line);
                continue;
            }
            String[] parts = line.split("\\s+");
            if (parts.length != 5) throw new IOException("bad charpart line: " + line);
            byte[] rec = new byte[5];
            for (int i = 0; i < 5; i++) rec[i] = Byte.parseByte(parts[i]);
            records.add(rec);
        }
        if (version == null) throw new IOException("charpart.txt has no version line");
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buf);
        out.writeShort(version);
        out.writeInt(records.size() * 5);
        for (byte[] rec : records) out.write(rec);
        out.flush();
        return buf.toByteArray();
    }
}
