// Stand-in for the app's server (not rebuilt here): maps a method and a path pattern to its
// handler. Patterns are paths as Request.path gives them; a segment {name} takes any one segment
// and hands it on as a path parameter. Where two patterns match, the one with more fixed segments
// wins.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Router {
    /** Answers one request from the store. */
    public interface Handler {
        Reply handle(Request request, Store store) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;
        final int fixed;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = Request.normalize(pattern).split("/");
            this.handler = handler;
            int n = 0;
            for (String s : segments) if (!s.startsWith("{")) n++;
            this.fixed = n;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public void get(String pattern, Handler handler) {
        routes.add(new Route("GET", pattern, handler));
    }

    public void post(String pattern, Handler handler) {
        routes.add(new Route("POST", pattern, handler));
    }

    public void put(String pattern, Handler handler) {
        routes.add(new Route("PUT", pattern, handler));
    }

    public void delete(String pattern, Handler handler) {
        routes.add(new Route("DELETE", pattern, handler));
    }

    /** A pattern answered for every method. */
    public void any(String pattern, Handler handler) {
        routes.add(new Route("*", pattern, handler));
    }

    /** The answer of the best matching route; 404 with the error shape when none matches. */
    public Reply dispatch(Request request, Store store) throws Exception {
        String[] parts = request.path.split("/");
        Route best = null;
        for (Route r : routes) {
            if (!r.method.equals("*") && !r.method.equals(request.method.toUpperCase(Locale.ROOT))) continue;
            if (r.segments.length != parts.length) continue;
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                match = r.segments[i].startsWith("{") || r.segments[i].equals(parts[i]);
            }
            if (match && (best == null || r.fixed > best.fixed)) best = r;
        }
        if (best == null) {
            System.err.println("server stand-in: no route for " + request);
            return Reply.error(404, "No such endpoint: " + request.path);
        }
        for (int i = 0; i < parts.length; i++) {
            String s = best.segments[i];
            if (s.startsWith("{")) request.pathParams.put(s.substring(1, s.length() - 1), parts[i]);
        }
        return best.handler.handle(request, store);
    }
}
