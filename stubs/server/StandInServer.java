// Stand-in for the app's server (not rebuilt here): a small HTTP server on the JDK's
// com.sun.net.httpserver that answers the app's requests from an in-memory store seeded from the
// data files in seed/. It listens on this machine, on the port of the run-time setting
// maya.server.url, where the app's empty base URLs point. Each area of the app has its routes
// file; payment, operator charging, sign-in checks, video rooms and push sending are not rebuilt
// (see each routes file).
//
// Run alone: java -cp <classes and gson> server.StandInServer [port] (seed folder: the setting
// maya.server.seed, else stubs/server/seed from the project's root).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.concurrent.Executors;

public final class StandInServer {
    private static StandInServer running;

    public final Store store;
    public final Router router = new Router();
    private final HttpServer http;

    private StandInServer(int port, Store store) throws IOException {
        this.store = store;
        OnboardingRoutes.register(router);
        HomeRoutes.register(router);
        QuestionRoutes.register(router);
        ExpertRoutes.register(router);
        PackageRoutes.register(router);
        MedicineRoutes.register(router);
        LabRoutes.register(router);
        ReminderRoutes.register(router);
        PeriodRoutes.register(router);
        VaccineRoutes.register(router);
        HealthToolRoutes.register(router);
        ProfileRoutes.register(router);
        NotificationRoutes.register(router);
        AppRoutes.register(router);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        http.createContext("/", this::answer);
        // a thread each request: a client that ends without finishing its request (a test's app
        // process gone) keeps its thread waiting, and must not hold the others
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "server-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /**
     * Starts the server once in this JVM, on the port of maya.server.url, and returns it; later
     * calls return the running one.
     */
    public static synchronized StandInServer start() throws IOException {
        if (running == null) {
            URI url = URI.create(System.getProperty("maya.server.url", "http://localhost:8089/"));
            running = new StandInServer(url.getPort(), new Store(
                    Paths.get(System.getProperty("maya.server.seed", "stubs/server/seed"))));
        }
        return running;
    }

    private void answer(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            URI uri = exchange.getRequestURI();
            // a path that begins with "//" (a base ending in "/" before a path beginning with "/")
            // reads as a host: it is part of the path
            String path = uri.getAuthority() == null ? uri.getPath() : uri.getAuthority() + uri.getPath();
            Request request = new Request(exchange.getRequestMethod(), path, uri.getRawQuery(),
                    exchange.getRequestHeaders(), exchange.getRequestBody().readAllBytes());
            synchronized (store) {
                store.requests.add(request);
                reply = router.dispatch(request, store);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.error(500, String.valueOf(e));
        }
        byte[] body = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length > 0) System.setProperty("maya.server.url", "http://localhost:" + args[0] + "/");
        start();
        System.out.println("server stand-in on " + System.getProperty("maya.server.url", "http://localhost:8089/"));
    }
}
