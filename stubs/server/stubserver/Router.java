/*
 * Part of the backend stand-in (stubs/server): maps method + path to a handler and writes its answer.
 * A pattern such as "login-app/login/{userName}/{password}" matches under each of the prefixes
 * /iioteem/api/, /app/api/ and /api/; one that starts with "/" is absolute. {name} takes one path
 * segment (it may be empty); a last segment {name*} takes the rest of the path. Where several routes
 * match, the one with the most fixed segments wins. The handler's answer is written as JSON with Gson
 * (Maps, Lists, small beans); a String is written as it is, a byte[] as a file. Unknown routes answer
 * 404 with a JSON body and are printed to System.err. Requests are handled one at a time.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Router implements HttpHandler {

    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    public static final String[] PREFIXES = {"/iioteem/api/", "/app/api/", "/api/"};
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static class Route {
        String method;
        String[] segments;
        int fixed;
        Handler handler;
    }

    private final List<Route> routes = new ArrayList<>();

    public Router get(String pattern, Handler handler) {
        return add("GET", pattern, handler);
    }

    public Router post(String pattern, Handler handler) {
        return add("POST", pattern, handler);
    }

    /** Any method. */
    public Router any(String pattern, Handler handler) {
        return add(null, pattern, handler);
    }

    private Router add(String method, String pattern, Handler handler) {
        for (String prefix : pattern.startsWith("/") ? new String[]{""} : PREFIXES) {
            Route route = new Route();
            route.method = method;
            route.segments = (prefix + pattern).split("/", -1);
            for (String s : route.segments) {
                route.fixed += s.startsWith("{") ? 0 : 1;
            }
            route.handler = handler;
            routes.add(route);
        }
        return this;
    }

    private static Map<String, String> match(Route route, String[] path) {
        Map<String, String> params = new HashMap<>();
        String[] p = route.segments;
        for (int i = 0; i < p.length; i++) {
            if (p[i].endsWith("*}") && i == p.length - 1) {
                if (path.length < p.length - 1) return null;
                params.put(p[i].substring(1, p[i].length() - 2), String.join("/", java.util.Arrays.copyOfRange(path, Math.min(i, path.length), path.length)));
                return params;
            }
            if (i >= path.length) return null;
            if (p[i].startsWith("{") && p[i].endsWith("}")) {
                params.put(p[i].substring(1, p[i].length() - 1), path[i]);
            } else if (!p[i].equals(path[i])) {
                return null;
            }
        }
        return p.length == path.length ? params : null;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String[] path = ex.getRequestURI().getRawPath().split("/", -1);
            for (int i = 0; i < path.length; i++) {
                path[i] = URLDecoder.decode(path[i].replace("+", "%2B"), "UTF-8");
            }
            String method = ex.getRequestMethod();
            Object answer;
            int code = 200;
            synchronized (this) {
                Route best = null;
                Map<String, String> params = null;
                for (Route route : routes) {
                    if (route.method != null && !route.method.equals(method)) continue;
                    Map<String, String> found = match(route, path);
                    if (found != null && (best == null || route.fixed > best.fixed)) {
                        best = route;
                        params = found;
                    }
                }
                if (ex.getRequestURI().getPath().equals(StubServer.RESET_PATH)) {
                    StubServer.resetHere();
                    answer = "{}";
                } else if (best == null) {
                    System.err.println("stand-in server: no route for " + method + " " + ex.getRequestURI());
                    code = 404;
                    answer = Replies.map("status", "404", "msg", "no stand-in route: " + method + " " + ex.getRequestURI().getPath());
                } else {
                    answer = best.handler.handle(new Req(ex, params));
                }
            }
            write(ex, code, answer);
        } catch (Exception e) {
            e.printStackTrace();
            write(ex, 500, Replies.map("status", "500", "msg", String.valueOf(e)));
        }
    }

    private static void write(HttpExchange ex, int code, Object answer) throws IOException {
        byte[] bytes;
        if (answer instanceof byte[]) {
            bytes = (byte[]) answer;
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        } else {
            bytes = (answer instanceof String ? (String) answer : GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        }
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
