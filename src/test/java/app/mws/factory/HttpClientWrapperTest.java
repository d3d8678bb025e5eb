package app.mws.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import app.auth.okhttp.BasicClientAuthentication;
import app.config3.PinningConfig;
import app.network.monitor.ResourceLoader;

import backend.LoopbackServer;

import com.albedor.tpmw.mws.v2.registration.StartRegistrationCall;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.Collections;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The app binds its instance to the backend through its own pinned MWS client. */
@RunWith(RobolectricTestRunner.class)
public class HttpClientWrapperTest {

    /**
     * Builds the Retrofit interface over the given client; the host is a parameter so one config
     * and client can be aimed at a second name.
     */
    private static StartRegistrationCall api(OkHttpClient client, String host, PinningConfig config) {
        // Retrofit rejects a base URL without a trailing slash, hence the final "/" after the
        // path.
        return new Retrofit.Builder().baseUrl("https://" + host + config.domain + "/" + config.path + "/")
                .addConverterFactory(GsonConverterFactory.create()).client(client).build().create(StartRegistrationCall.class);
    }

    @Test
    public void startsRegistrationOnThePinnedHostAndRefusesAnyOther() throws Exception {
        // Port 0 takes whatever port is free; server.port() reads it back so the config points at
        // the real one.
        LoopbackServer server = LoopbackServer.start(0);
        try {
            PinningConfig config = new PinningConfig("localhost", ":" + server.port(), "mws", "loopback-backend.pem");
            Context context = RuntimeEnvironment.getApplication();
            // Opens paths from the application's assets; the lambda must catch IOException, so the
            // loader's method declares none and failures come out unchecked.
            ResourceLoader assets = path -> {
                try {
                    return context.getAssets().open(path);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            };
            // Only the client field of the wrapper is used; the two lists are passed empty.
            OkHttpClient client = HttpClientWrapper.create(config, assets, new BasicClientAuthentication(),
                    Collections.emptyList(), Collections.emptyList()).client;
            // A 256-bit EC key pair; getEncoded on the public key gives its X.509 encoding, sent
            // as standard Base64.
            KeyPairGenerator ec = KeyPairGenerator.getInstance("EC");
            ec.initialize(256);
            String publicKey = Base64.getEncoder().encodeToString(ec.generateKeyPair().getPublic().getEncoded());
            StartRegistrationCall.RequestBody body = new StartRegistrationCall.RequestBody(publicKey, null, null);

            // execute() runs the call synchronously on the test thread.
            Response<StartRegistrationCall.ResponseBody> response = api(client, config.getHost(), config).startRegistration(body).execute();

            assertEquals(200, response.code());
            assertNotNull(response.body().getAppInstanceId());
            assertNotNull(response.body().getAppInstanceChallenge());
            // The same server under a name that the config doesn't pin fails the hostname check.
            assertThrows(SSLPeerUnverifiedException.class, () -> api(client, "127.0.0.1", config).startRegistration(body).execute());
        } finally {
            // Stopped in finally so the port is freed even when an assertion throws.
            server.stop();
        }
    }
}
