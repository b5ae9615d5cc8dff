// Stands in for the crash collection server at CrashUploader's URL: HTTPS on 127.0.0.1:18088
// with the build's keystore (target/crash-server.jks). A form with appKey, data, timeZone and
// version all non-empty gets {"code":"<okCode>"} ("200" unless a test sets another), any other
// form {"code":"400"}.
package com.zendarel.uem.crash.server;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class CrashServer {

    public static final int PORT = 18088;
    public static volatile String okCode = "200";
    /** Uploads received, well-formed or not. */
    public static final AtomicInteger uploads = new AtomicInteger();

    private static HttpsServer server;

    private CrashServer() {
    }

    public static synchronized void start() throws Exception {
        char[] pass = "changeit".toCharArray();
        KeyStore store = KeyStore.getInstance(
                new File(System.getProperty("javax.net.ssl.trustStore", "target/crash-server.jks")), pass);
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(store, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/udcc/uploadCrash.html", exchange -> {
            uploads.incrementAndGet();
            Map<String, String> form = new HashMap<>();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            boolean ok = "POST".equals(exchange.getRequestMethod());
            for (String name : new String[]{"appKey", "data", "timeZone", "version"}) {
                ok &= form.get(name) != null && !form.get(name).isEmpty();
            }
            byte[] reply = ("{\"code\":\"" + (ok ? okCode : "400") + "\"}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }
}
