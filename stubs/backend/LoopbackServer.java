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
 * endpoints of the app's Retrofit interfaces, under /mws/), the RendaTix OIDC identity provider
 * that login reaches through AppAuth (under /iam/realms/sxb/), and the card registry
 * ({@link CardRegistry}, under /cardregistry/). All are served over TLS on the
 * loopback address with the certificate that the app pins for this host
 * (src/main/assets/loopback-backend.pem, issued to localhost). Tests start it in-process on port 0;
 * the README's start command runs {@link #main}.
 */
public final class LoopbackServer {
    public static final String REALM = "/iam/realms/sxb";
    /**
     * The private key of the loopback certificate (RSA 2048, PKCS#8): TLS, and the key that the
     * credentials JWE is encrypted for (the app encrypts for its pinned certificate).
     */
    private static final String KEY = "MIIEvQIBADANBgkqhkiG9w0BAQEFAASCBKcwggSjAgEAAoIBAQCVFvpXpzaVaP5U"
            + "BQNR/ZHGWjijW/kHNDCrZzOYANvobVe/bhHj/5bcpHINVEph5T/OqkSKixjz+Hke"
            + "cMXRdesLmoQtG8FcGXTW6f1KYzY9u5k0StxfubegLRb/4H4Whzov8APhm4RoTe8g"
            + "rptCiGUVxBdHCKAG6GfMzUArbKboPXU4Hzy+GiWE7k6r0N0sOdWuMmJsuFdAK80o"
            + "FPsi6TVqKmQwJLE7B+NfOamkGoLbsmGDjpDOp2OSp/gEmIB++1awvJ9PtPHx7+2N"
            + "yQLoWElPienHQmP86WH0ffoNxaFR08VoSTtkzM/1FfpudgQdJ/Cfme9EYVZc5OGI"
            + "Voa8YV7jAgMBAAECggEAIAivYp0Nl93W47OuCnRq2Y0yJTuSTu9yU6nZhpwMpCy2"
            + "UW3zjyMwRZlZ3i5RyyYIZz3je0c25djqIVXG02I8TiJ1qwGPMtxPZAwjvdOCaJJB"
            + "8V/yaOkNIO//RJx2Sx3kLT+rfdK+CPFR45pQxuNqoNogzET4qXNPNkyVsJ7oX/bc"
            + "oAdoIln0SvsgnNN8xwetDqMz3C4EeSNE6bHNmB9Qmsr9rUJRJY43Zifo1XHq8YQa"
            + "ds9vH1MqpFGLotNP1VyNDPNHSX/ewrJ7sn3+r3MRp7n+Dw9gKdOythEo4B5U8VrB"
            + "+aQ2JZhFUt1ssTG9ID1Hd+CqcBRiW4X+8HUmliI7HQKBgQDDz862mfLnSl8d6NBm"
            + "VBgH7CgCRMKY7kFw+DdHXgr5ORQ8YzJRar+v3t9vj/3kwK2JijjTKsPghbmcLpNW"
            + "p/XNq9ORsqEsGtceyaL9o8P6mBf6K+w5VHZ76U+4klsEeamxI07fVWmnawFk6QPL"
            + "UiHw8IxVj0zxvEEvA3KsOj57LQKBgQDC6qw9D//RQCkCPYFP8GKFxN8yzKdZWJns"
            + "G9Gbe2ekxQFisJPCQDomIeStCqv+yZAoDH+VP7Zai8ceSAJMFnG5rXfeuP1ViGRK"
            + "3yIQL5hZwWerEVNA+FoXalh6x6+2mhXkvW85RsPG3ZEmzbsLbPG7x3K2EEFHxMP5"
            + "9THThahMTwKBgBZcWMLJec+n0ozb1VCaMdRVx4vaxk4ohxibf9SKjL5BImpy+YAK"
            + "rLEsxl87FkdVKXwXaL3UmGG/Y57OQs0WiR9fi92LhJRAzGgbpp1IYkzvqW1MLsGt"
            + "P4qO7ieprvMn4ZT070DZxCL2OUaIxYImcvHMxnnOz36bfOYdgq7gR9pRAoGBAKfC"
            + "fxfXK2CYDjOlaCS7SrDDby8zwV0+ysvSbaeaoOvJu5WLUMFBskqbpUviAYK7TN2L"
            + "VEvKmFJ6N5iydXezYZJj4OXK5g+14kwmnBS+QiwOMAGmWbdziWbZ2ulh8LQDDpDf"
            + "ElmDtID2tjVloHUHAU+TLAHTH7x7eAkspgPd56o1AoGAcenPTBxf2/iX+RlqNf4k"
            + "BAgDwumRoIwfym2Y6eMXjCdhYO5QDqgbbS47FkolGDNH9l5W2Fxo5psX4EFRauuv"
            + "KE2vZ5E2A1btKEKLgWeSbsPiYlQPkgBnyYbfDCjsLD5HTdayrQk0S5dIs5X5pxqz"
            + "dwHzS7/2ZPb+jC1LN5W9ghg=";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final BackendState state;
    public final MwsApi mws;
    public final OidcProvider iam;
    final CardRegistry registry;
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
        registry = new CardRegistry(this);
        server.createContext("/cardregistry/", ex -> serve(ex, registry::handle));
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
        Certificate cert = certificate();
        PrivateKey key = privateKey();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(null, null);
        ks.setKeyEntry("localhost", key, new char[0], new Certificate[]{cert});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, new char[0]);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    /** The loopback certificate (its key is privateKey's). */
    static Certificate certificate() throws Exception {
        try (InputStream in = LoopbackServer.class.getResourceAsStream("/assets/loopback-backend.pem")) {
            return CertificateFactory.getInstance("X.509").generateCertificate(in);
        }
    }

    static PrivateKey privateKey() throws Exception {
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(KEY)));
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
