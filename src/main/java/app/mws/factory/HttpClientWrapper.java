/*
 * Builds the OkHttpClient used for MWS calls from an MwsCertificateInfo and wraps it. create first
 * checks the pinning precondition. It then adds the auth and cookie interceptors ahead of the
 * caller's lists and sets timeouts in seconds. Next it turns the certificate entries into a trust
 * manager through the MwsSecurity chain and pins the hostname with PinnedHostnameVerifier. Every
 * setup failure in that chain surfaces as IllegalStateException.
 */
package app.mws.factory;

import app.auth.okhttp.AuthInterceptor;
import app.auth.okhttp.BasicClientAuthentication;
import app.auth.okhttp.CookieInterceptor;
import app.mws.MwsCertificateInfo;
import app.network.monitor.ResourceLoader;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class HttpClientWrapper {


    public final OkHttpClient client;

    public HttpClientWrapper(OkHttpClient okhttpclient) {
        this.client = okhttpclient;
    }

    public static HttpClientWrapper create(MwsCertificateInfo config, ResourceLoader resourceLoader, BasicClientAuthentication basicClientAuthentication, List interceptors, List networkInterceptors) {
        // A secure config with no entries fails here, before any builder work is done.
        if (config.isSecure() && config.getEntries().isEmpty()) {
            throw new IllegalStateException("No trusted certificates were provided, even though certificatePinningEnabled is true.");
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // OkHttp runs application interceptors in the order added, so AuthInterceptor and then
        // CookieInterceptor see each request before any interceptor from the caller's list.
        builder.addInterceptor(new AuthInterceptor(basicClientAuthentication));
        builder.addInterceptor(new CookieInterceptor(basicClientAuthentication));

        // Elements are raw objects cast one at a time; an element that is not an Interceptor
        // throws ClassCastException partway through building.
        for (Object o : interceptors) {
            builder.addInterceptor((Interceptor) o);
        }
        for (Object o : networkInterceptors) {
            builder.addNetworkInterceptor((Interceptor) o);
        }
        // Both timeouts use seconds: getCount sets the connect timeout and getPriority the read
        // timeout.
        long count = config.getCount();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.connectTimeout(count, timeUnit);
        builder.readTimeout((long) config.getPriority(), timeUnit);
        ArrayList entries = config.getEntries();
        try {
            X509TrustManager trustManager = MwsSecurity.createTrustManager(MwsSecurity.createKeyStore(MwsSecurity.parseCertificates(entries, resourceLoader)));
            // When the store yields no accepted issuers, the TLSv1.2 factory is skipped and OkHttp
            // keeps its default socket factory; the hostname verifier below is installed either
            // way.
            if (trustManager.getAcceptedIssuers().length != 0) {
                try {
                    SSLContext sSLContext = SSLContext.getInstance("TLSv1.2");
                    sSLContext.init(null, new TrustManager[]{trustManager}, null);
                    builder.sslSocketFactory(sSLContext.getSocketFactory(), trustManager);
                } catch (NoSuchAlgorithmException | KeyManagementException e) {
                    throw new IllegalStateException("Cannot create an SSL factory.", e);
                }
            }
            builder.hostnameVerifier(new PinnedHostnameVerifier(config));
            OkHttpClient build = builder.build();
            // With isEnabled false the dispatcher runs at most one request at a time; otherwise
            // OkHttp's default limit stays.
            if (!config.isEnabled()) {
                build.dispatcher().setMaxRequests(1);
            }
            return new HttpClientWrapper(build);
        } catch (CertificateException | IOException | UnrecoverableKeyException | NoSuchAlgorithmException | KeyStoreException e2) {
            throw new IllegalStateException("Cannot create a trusted manager with the given certificates.", e2);
        }
    }
}
