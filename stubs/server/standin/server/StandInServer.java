// Stand-in for the app's server, written from the app's callers (Retrofit services, beans, screens).
// StandInServer: a small HTTP server on 127.0.0.1 that answers the app's seven Retrofit services
// from what it holds in memory (seeded from /standin/seed.json at each start).
package standin.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Dispatcher dispatcher;

    private StandInServer(int port, boolean log) throws IOException {
        store = new Store();
        Dispatcher d = new Dispatcher(store, log);
        dispatcher = d;
        new UserApi(store).register(d);
        new HomeApi(store).register(d);
        new CommonApi(store).register(d);
        new MoveApi(store).register(d);
        new CarApi(store).register(d);
        new DriveApi(store).register(d);
        new TransactApi(store).register(d);
        new FilesApi(store).register(d);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "standin-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", d);
        http.start();
    }

    /** Starts a server with fresh state on 127.0.0.1 (port 0 = a free port). */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port, Boolean.getBoolean("standin.log"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "http://127.0.0.1:PORT/", the base URL the app's services take. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code sent to the phone and not yet used (null when none). */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.lastSms(phone);
        }
    }

    /** Test hook: pays money into the account of this phone (as a fuel exchange or a check-in income would). */
    public void addMoney(String phone, double money) {
        synchronized (store) {
            store.moveMoney(store.byPhone(phone), money, 1, 2, "奖励");
        }
    }

    /** Test hook: gives points ("oil") to the account of this phone, as a finished study would. */
    public void addFuel(String phone, int amount, String why) {
        synchronized (store) {
            store.addFuel(store.byPhone(phone), amount, why);
        }
    }

    /** The label codes kept for the account of this phone ("c1,c2,"). */
    public String labelsOf(String phone) {
        synchronized (store) {
            return store.byPhone(phone).labels;
        }
    }

    /** How many requests to the path (no leading slash) have been answered. */
    public int count(String path) {
        return dispatcher.answered.getOrDefault(path, 0);
    }

    public static void main(String[] a) throws IOException {
        int port = a.length > 0 ? Integer.parseInt(a[0]) : 8081;
        StandInServer s = new StandInServer(port, true);
        System.out.println(s.url());
        System.out.flush();
    }
}
