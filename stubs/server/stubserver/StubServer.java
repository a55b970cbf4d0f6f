/*
 * Part of the backend stand-in (stubs/server): one in-process HTTP server on 127.0.0.1 that answers the
 * app's requests from data held in memory. The port comes from the system property zhyn.server (the same
 * setting that points the app's OkHttp clients here, see HttpReleaseManager.toServer); default
 * http://127.0.0.1:18080. Each part fills its own routes file under routes/.
 * Standalone: java -cp <test class path> stubserver.StubServer  (see README).
 */
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.util.concurrent.Executors;

import stubserver.routes.AquacultureRoutes;
import stubserver.routes.BambooRoutes;
import stubserver.routes.CoreRoutes;
import stubserver.routes.DrainageRoutes;
import stubserver.routes.FunctionRoutes;
import stubserver.routes.GreenhouseRoutes;
import stubserver.routes.HomestayRoutes;
import stubserver.routes.LivestockRoutes;
import stubserver.routes.Routes;
import stubserver.routes.SchoolRoutes;
import stubserver.routes.SmarthomeRoutes;
import stubserver.routes.TeaRoutes;
import stubserver.routes.TravelRoutes;

public class StubServer {

    /** Every part's routes; each one's reset() builds its initial data, then register() adds its routes. */
    static final Routes[] ROUTES = {
            new CoreRoutes(), new FunctionRoutes(), new TeaRoutes(), new HomestayRoutes(), new SmarthomeRoutes(),
            new SchoolRoutes(), new AquacultureRoutes(), new DrainageRoutes(), new GreenhouseRoutes(),
            new LivestockRoutes(), new TravelRoutes(), new BambooRoutes()};

    /** Answers POST/GET here with reset() of the serving instance (so a test in another class loader can reset it). */
    static final String RESET_PATH = "/stub/reset";

    private static HttpServer server;
    private static Router router;

    public static String address() {
        return System.getProperty("zhyn.server", "http://127.0.0.1:18080");
    }

    /** Starts the server once; if the port is taken, the instance already bound there is assumed to serve. */
    public static synchronized void ensureStarted() {
        if (server != null) {
            return;
        }
        router = new Router();
        for (Routes routes : ROUTES) {
            try {
                routes.reset();
                routes.register(router);
            } catch (RuntimeException e) {
                // one part's broken routes file must not stop the others' tests; its own tests show it
                System.err.println("stand-in server: " + routes.getClass().getSimpleName() + " failed:");
                e.printStackTrace();
            }
        }
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(address()).getPort()), 0);
            s.createContext("/", router);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            s.start();
            server = s;
        } catch (BindException e) {
            // another instance (another class loader of this JVM, or a running process) serves this port
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Restores every routes file's initial data, in whichever instance serves the port. */
    public static synchronized void reset() {
        if (server != null) {
            resetHere();
            return;
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(address() + RESET_PATH).openConnection();
            c.setRequestMethod("POST");
            if (c.getResponseCode() != 200) {
                throw new IllegalStateException("stand-in server did not reset: " + c.getResponseCode());
            }
            c.disconnect();
        } catch (IOException e) {
            throw new IllegalStateException("no stand-in server at " + address(), e);
        }
    }

    static void resetHere() {
        synchronized (router) {
            for (Routes routes : ROUTES) {
                try {
                    routes.reset();
                } catch (RuntimeException e) {
                    System.err.println("stand-in server: " + routes.getClass().getSimpleName() + ".reset failed:");
                    e.printStackTrace();
                }
            }
        }
    }

    public static void main(String[] args) throws InterruptedException {
        ensureStarted();
        if (server == null) {
            System.err.println("port taken: " + address());
            System.exit(1);
        }
        System.out.println("stand-in server on " + address() + " (Ctrl-C stops it)");
        Thread.currentThread().join();
    }
}
