/*
 * Runs a JDK HttpServer on a free loopback port and answers each request from a map that tests
 * fill with serve, recording every request before answering it. A lookup tries the full target
 * with its query, then the bare path, then falls back to an empty 404. The handler runs on the
 * server's thread while tests register answers and read requests, which is why both collections
 * are concurrent.
 */
package unnamed;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** A local HTTP server on 127.0.0.1 for tests: serves what a test puts under a path and records each request. */
public final class TestServer implements AutoCloseable {
    public static final class Answer {
        final int status;
        /**
         * An empty body is sent with no content at all.
         */
        final byte[] body;

        Answer(int status, byte[] body) {
            this.status = status;
            this.body = body;
        }
    }

    /** One request as the server saw it: method, path with query, headers (lower-case names) and body. */
    public static final class Request {
        public final String method;
        public final String target;
        /**
         * Only the first value of each header is kept.
         */
        public final Map<String, String> headers = new ConcurrentHashMap<>();
        public final String body;

        Request(String method, String target, String body) {
            this.method = method;
            this.target = target;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final Map<String, Answer> answers = new ConcurrentHashMap<>();
    public final List<Request> requests = new CopyOnWriteArrayList<>();

    public TestServer() throws IOException {
        // Port 0 lets the system pick a free port, which url reads back; backlog 0 takes the
        // system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String target = exchange.getRequestURI().toString();
            Request request = new Request(exchange.getRequestMethod(), target,
                    new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.getRequestHeaders().forEach((name, values) -> request.headers.put(name.toLowerCase(), values.get(0)));
            requests.add(request);
            Answer answer = answers.get(target);
            if (answer == null) {
                answer = answers.get(exchange.getRequestURI().getPath());
            }
            if (answer == null) {
                answer = new Answer(404, new byte[0]);
            }
            // HttpServer treats length -1 as no body and 0 as a chunked body of unknown length, so
            // an empty answer must pass -1.
            exchange.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer.body);
            }
        });
        server.start();
    }

    /** Answers a path (or a path with its query) with this status and body. */
    public TestServer serve(String pathOrTarget, int status, byte[] body) {
        // A later serve on the same key replaces the earlier answer.
        answers.put(pathOrTarget, new Answer(status, body));
        return this;
    }

    public TestServer serve(String pathOrTarget, String body) {
        return serve(pathOrTarget, 200, body.getBytes(StandardCharsets.UTF_8));
    }

    public String url(String path) {
        // The path is appended as is, so url("") gives the root with no slash.
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public int hits(String path) {
        int count = 0;
        for (Request request : requests) {
            // Counts a path with or without a query, but /a does not count /ab or /a/b.
            if (request.target.equals(path) || request.target.startsWith(path + "?")) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
