// Stand-in for the app's server, written from the app's callers (Retrofit services, beans, screens).
// Dispatcher: finds the handler for a path, wraps its answer in the app's envelope
// ({code, msg, ...}; code 0 = success) and writes it out. Files go out as they are.
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class Dispatcher implements HttpHandler {

    /** One endpoint. Returns a Rec (JSON answer) or a Raw (file). */
    public interface Route {
        Object handle(Request r) throws Exception;
    }

    /** A non-zero answer: {code, msg}. */
    public static class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A file or page. */
    public static class Raw {
        final int status;
        final String type;
        final byte[] data;

        public Raw(int status, String type, byte[] data) {
            this.status = status;
            this.type = type;
            this.data = data;
        }
    }

    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, Route> prefixes = new LinkedHashMap<>();
    final Map<String, Integer> answered = new java.util.concurrent.ConcurrentHashMap<>();
    private final Object lock;
    private final boolean log;

    Dispatcher(Object lock, boolean log) {
        this.lock = lock;
        this.log = log;
    }

    /** Registers an endpoint by its path as the service interface names it (no leading slash). */
    public void on(String path, Route route) {
        routes.put(path, route);
    }

    /** Registers a handler for every path under the prefix (static files). */
    public void under(String prefix, Route route) {
        prefixes.put(prefix, route);
    }

    public static Rec ok() {
        return new Rec();
    }

    public static ApiError fail(int code, String msg) {
        return new ApiError(code, msg);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            Request req = new Request(ex);
            Object answer;
            int status = 200;
            Route route = routes.get(req.path);
            if (route == null) {
                for (Map.Entry<String, Route> e : prefixes.entrySet()) {
                    if (req.path.startsWith(e.getKey())) {
                        route = e.getValue();
                        break;
                    }
                }
            }
            if (route == null) {
                status = 404;
                answer = Rec.of("code", 404, "msg", "no such endpoint: " + req.path);
            } else {
                try {
                    synchronized (lock) {
                        answer = route.handle(req);
                    }
                    if (answer instanceof Rec) {
                        Rec r = (Rec) answer;
                        Rec env = new Rec();
                        env.put("code", r.containsKey("code") ? r.get("code") : 0);
                        env.put("msg", r.containsKey("msg") ? r.get("msg") : "success");
                        for (Map.Entry<String, Object> e : r.entrySet()) {
                            if (!e.getKey().equals("code") && !e.getKey().equals("msg")) {
                                env.put(e.getKey(), e.getValue());
                            }
                        }
                        answer = env;
                    }
                } catch (ApiError e) {
                    answer = Rec.of("code", e.code, "msg", e.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    status = 500;
                    answer = Rec.of("code", 500, "msg", "server error: " + e);
                }
            }
            answered.merge(req.path, 1, Integer::sum);
            if (log) {
                System.out.println(req.method + " /" + req.path + " " + req.params.keySet()
                        + (req.files.isEmpty() ? "" : " files" + req.files.keySet()) + " -> "
                        + (answer instanceof Rec ? ((Rec) answer).get("code") : status));
            }
            if (answer instanceof Raw) {
                Raw raw = (Raw) answer;
                send(ex, raw.status, raw.type, raw.data);
            } else {
                send(ex, status, "application/json; charset=utf-8",
                        Util.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        boolean none = head || data.length == 0;
        ex.sendResponseHeaders(status, none ? -1 : data.length);
        if (!none) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
    }
}
