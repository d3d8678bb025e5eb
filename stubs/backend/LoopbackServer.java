package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's outside hosts, run on this machine: the MWS backend (the JSON POST
 * endpoints of the app's Retrofit interfaces, under /mws/) and the RendaTix OIDC identity provider
 * that login reaches through AppAuth (under /iam/realms/sxb/). Both are served over TLS on the
 * loopback address with the certificate that the app pins for this host
 * (src/main/assets/loopback-backend.pem, issued to localhost). Tests start it in-process on port 0;
 * the README's start command runs {@link #main}.
 */
public final class LoopbackServer {
    public static final String REALM = "/iam/realms/sxb";
    /** The private key of the loopback certificate (EC P-256, PKCS#8). */
    private static final String KEY = "MIGHAgEAMBMGByqGSM49AgEGCCqGSM49AwEHBG0wawIBAQQg92SQHotsZbT1zevV"
            + "P1BNTUfaSXwXqFB0ThlUiylWTomhRANCAAQVj5PztEu/zRT0WzTJxmfGVFSIgMLF"
            + "x2RhOrdzxsqAmWe593/yebX8cHjawotJOF7dQFQE22702uLOxPDfdAIh";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final BackendState state;
    public final MwsApi mws;
    public final OidcProvider iam;
    private final HttpsServer server;

    public LoopbackServer(BackendState state, int port) throws Exception {
        this.state = state;
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "loopback-backend");
            t.setDaemon(true);
            return t;
        }));
        mws = new MwsApi(this);
        iam = new OidcProvider(this);
        server.createContext("/mws/", ex -> serve(ex, mws::handle));
        server.createContext("/iam/", ex -> serve(ex, iam::handle));
        server.start();
    }

    /** Starts a server with a fresh state; port 0 picks a free port. */
    public static LoopbackServer start(int port) throws Exception {
        return new LoopbackServer(new BackendState(), port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String origin() {
        return "https://localhost:" + port();
    }

    public String mwsBaseUrl() {
        return origin() + "/mws/";
    }

    public String realmUrl() {
        return origin() + REALM;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        LoopbackServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8443);
        System.out.println("MWS backend: " + s.mwsBaseUrl());
        System.out.println("Identity provider: " + s.realmUrl());
        Thread.currentThread().join();
    }

    private static SSLContext sslContext() throws Exception {
        Certificate cert;
        try (InputStream in = LoopbackServer.class.getResourceAsStream("/assets/loopback-backend.pem")) {
            cert = CertificateFactory.getInstance("X.509").generateCertificate(in);
        }
        PrivateKey key = KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(KEY)));
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(null, null);
        ks.setKeyEntry("localhost", key, new char[0], new Certificate[]{cert});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, new char[0]);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    /** One HTTP request as the handlers see it. */
    public static final class Request {
        public final HttpExchange exchange;
        public final String method, path, body;
        public final Map<String, String> query;

        Request(HttpExchange ex, String body) {
            this.exchange = ex;
            this.method = ex.getRequestMethod();
            this.path = ex.getRequestURI().getPath();
            this.body = body;
            this.query = parseForm(ex.getRequestURI().getRawQuery());
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public JsonObject json() {
            JsonElement e = body.isEmpty() ? null : JsonParser.parseString(body);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** Form fields of the body, with the query parameters under them. */
        public Map<String, String> form() {
            Map<String, String> m = new LinkedHashMap<>(query);
            String type = header("Content-Type");
            if (type != null && type.startsWith("application/json")) {
                for (Map.Entry<String, JsonElement> e : json().entrySet()) {
                    m.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            } else {
                m.putAll(parseForm(body));
            }
            return m;
        }

        public String cookie(String name) {
            List<String> all = exchange.getRequestHeaders().get("Cookie");
            if (all != null) {
                for (String header : all) {
                    for (String part : header.split(";")) {
                        String[] kv = part.trim().split("=", 2);
                        if (kv.length == 2 && kv[0].equals(name)) {
                            return kv[1];
                        }
                    }
                }
            }
            return null;
        }
    }

    /** A finished answer: status, headers and a body (JSON, or none). */
    public static final class Response {
        public final int status;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final String body;

        public Response(int status, JsonElement body) {
            this.status = status;
            this.body = body == null ? null : GSON.toJson(body);
            if (body != null) {
                headers.put("Content-Type", "application/json; charset=utf-8");
            }
        }

        public Response header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    private void serve(HttpExchange ex, Handler handler) throws IOException {
        Response r;
        try {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            ex.getRequestBody().transferTo(buf);
            Request req = new Request(ex, buf.toString(StandardCharsets.UTF_8));
            synchronized (state) {
                r = handler.handle(req);
            }
        } catch (Exception e) {
            JsonObject err = new JsonObject();
            err.addProperty("errorCode", 1099);
            err.addProperty("errorIdentifier", "MWS:1099");
            err.addProperty("message", String.valueOf(e));
            r = new Response(500, err);
        }
        for (Map.Entry<String, String> h : r.headers.entrySet()) {
            ex.getResponseHeaders().add(h.getKey(), h.getValue());
        }
        byte[] bytes = r.body == null ? new byte[0] : r.body.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(r.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                m.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return m;
    }
}
