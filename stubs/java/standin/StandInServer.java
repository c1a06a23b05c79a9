package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's servers (not to be had): serves the files of a folder for downloads and
 * images, and takes the update report (a POST of JSON), which it prints and keeps.
 * Run: java -cp target/classes standin.StandInServer PORT [FOLDER]
 */
public class StandInServer {
    public final File root;
    public final List<String> reports = new CopyOnWriteArrayList<>();
    public final List<String> requestedPaths = new CopyOnWriteArrayList<>();
    public HttpServer server;

    public StandInServer(File root) {
        this.root = root;
    }

    /** Listens on 127.0.0.1; port 0 takes a free one. Returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        int status = 200;
        if ("POST".equals(exchange.getRequestMethod())) {
            String report = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            System.out.println("report " + path + ": " + report);
            reports.add(report);
            body = "ok".getBytes(StandardCharsets.UTF_8);
        } else {
            requestedPaths.add(path);
            File file = new File(root, path);
            if (file.isFile()) {
                body = Files.readAllBytes(file.toPath());
            } else {
                status = 404;
                body = "not found".getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(new File(args.length > 1 ? args[1] : "."));
        System.out.println("listening on 127.0.0.1:" + server.start(Integer.parseInt(args[0])));
    }
}
