/*
 * Builds one OkHttpClient from the login config, with connect and read timeouts in seconds, an
 * added header interceptor and, when the configured certificates yield at least one accepted
 * issuer, a TLSv1.2 socket factory built on a trust manager made from those certificates.
 * Certificate names are opened through the asset resource provider, parsed as X.509, placed in a
 * key store and turned into a trust manager; checked failures along that chain surface as
 * IllegalStateException. The finished client is exposed through the client field.
 */
package app.di10;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import app.error.ApiException;
import app.network.monitor.ResourceLoader;
import app.oidc2.OidcRendaTixConfig;
import crypto.support.CryptoUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

public final class PinnedHttpClientFactory {
    public final OkHttpClient client;

    public PinnedHttpClientFactory(OidcRendaTixConfig oidcRendaTixConfig) throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException, IOException {
        // When this flag is false the certificate list is still loaded below, and any issuers it
        // yields are still installed.
        boolean pinningEnabled = oidcRendaTixConfig.trustedCertificatesEnabled;
        List list = oidcRendaTixConfig.trustedCertificates;
        // Only the enabled-with-empty case is rejected; a false flag with an empty list passes
        // through.
        if (pinningEnabled && list.isEmpty()) {
            throw new IllegalStateException("No trusted certificates were provided, even though certificatePinningEnabled is true.");
        }
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        long connectTimeout = oidcRendaTixConfig.connectTimeout;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Timeouts are whole seconds, so a configured 30 gives a 30-second connect limit.
        builder.connectTimeout(connectTimeout, timeUnit);
        builder.readTimeout(oidcRendaTixConfig.readTimeout, timeUnit);
        builder.addInterceptor(new HeaderInterceptor());
        final ResourceLoader resourceLoader = oidcRendaTixConfig.oidcCommonConfig.assetResourceProvider;
        // With the flag false the isEmpty call above is skipped, so this is where a null list is
        // first caught.
        Intrinsics.checkNotNullParameter(list, "certificates");
        X509TrustManager x509TrustManagerCreateTrustManager;
        try {
            // collectionSizeOrDefault returns the size for any Collection, so the list is presized
            // to the number of certificate names.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Each entry is a resource name; try-with-resources closes its stream even when
                // parsing throws.
                try (InputStream inputStreamOpenStream = resourceLoader.openStream((String) it.next())) {
                    arrayList.add(CertificateFactory.getInstance("X.509").generateCertificate(inputStreamOpenStream));
                }
            }
            x509TrustManagerCreateTrustManager = CryptoUtils.createTrustManager(CryptoUtils.createKeyStore(arrayList));
        } catch (Exception e) {
            // The six listed exception types are wrapped with a shared message; any other
            // exception is rethrown unchanged.
            if (!(e instanceof CertificateException) && !(e instanceof IOException) && !(e instanceof UnrecoverableKeyException) && !(e instanceof NoSuchAlgorithmException) && !(e instanceof KeyStoreException) && !(e instanceof ApiException)) {
                throw e;
            }
            throw new IllegalStateException("Cannot create a trusted manager with the given certificates.", e);
        }
        X509Certificate[] acceptedIssuers = x509TrustManagerCreateTrustManager.getAcceptedIssuers();
        Intrinsics.checkNotNullExpressionValue(acceptedIssuers, "getAcceptedIssuers(...)");
        // Only pin when the trust manager actually holds certificates.
        if (acceptedIssuers.length != 0) {
            SSLSocketFactory socketFactory;
            try {
                // Null key managers and a null random source make init use its defaults, so only
                // server trust is customised.
                SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
                sslContext.init(null, new TrustManager[]{x509TrustManagerCreateTrustManager}, null);
                socketFactory = sslContext.getSocketFactory();
                Intrinsics.checkNotNullExpressionValue(socketFactory, "getSocketFactory(...)");
            } catch (Exception e) {
                // Only algorithm and key management failures are wrapped; others propagate as they
                // are.
                if (!(e instanceof NoSuchAlgorithmException) && !(e instanceof KeyManagementException)) {
                    throw e;
                }
                throw new IllegalStateException("Cannot create an SSL factory.", e);
            }
            // This OkHttp overload takes the trust manager together with the factory it belongs
            // to.
            builder.sslSocketFactory(socketFactory, x509TrustManagerCreateTrustManager);
        }
        this.client = builder.build();
        // Only one request may run at a time.
        this.client.dispatcher().setMaxRequests(1);
    }
}
