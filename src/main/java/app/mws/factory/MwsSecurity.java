/*
 * Holds the Koin qualifiers that tell the MWS executors and flow components apart, plus static
 * helpers that turn certificate assets into a trust manager. The helpers fit together in order.
 * parseCertificates reads X.509 certificates from named assets, and createKeyStore loads them into
 * an empty key store. createTrustManager then builds an X509TrustManager from that store.
 */
package app.mws.factory;

import app.format.MessageFormatter;
import app.mws.MwsCertificate;
import app.network.monitor.ResourceLoader;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public abstract class MwsSecurity {
    /**
     * String qualifiers let Koin hold several definitions of the same type, and a lookup matches
     * on the string value. The same names must therefore be used where definitions are declared
     * and where they are requested.
     */
    public static final Qualifier mwsRegistrationExecutor = new StringQualifier("mwsRegistrationExecutor");
    public static final Qualifier mwsRefreshSessionExecutor = new StringQualifier("mwsRefreshSessionExecutor");
    public static final Qualifier mwsSessionExecutor = new StringQualifier("mwsSessionExecutor");
    public static final Qualifier authFlowExecutor = new StringQualifier("authFlowExecutor");
    public static final Qualifier customRequest = new StringQualifier("customRequest");
    public static final Qualifier customAuthRequest = new StringQualifier("customAuthRequest");
    public static final Qualifier blockingAuthFlowCoordinator = new StringQualifier("blockingAuthFlowCoordinator");
    /** The same three executor qualifiers, under the names the MWS definitions look them up by. */
    public static final Qualifier registrationExecutor = mwsRegistrationExecutor;
    public static final Qualifier refreshSessionExecutor = mwsRefreshSessionExecutor;
    public static final Qualifier sessionExecutor = mwsSessionExecutor;

    public static KeyStore createKeyStore(ArrayList certificates) throws IOException, KeyStoreException,
            NoSuchAlgorithmException, CertificateException {
        // Loading with a null stream creates an empty store of the platform default type before
        // any entries are added.
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(null, "<keystore-password>".toCharArray());
        // Aliases are the list positions as strings, so three certificates are stored as "0", "1"
        // and "2", and an empty list gives an empty store.
        for(int i = 0; i < certificates.size(); ++i) {
            keyStore.setCertificateEntry(Integer.toString(i), ((Certificate)certificates.get(i)));
        }
        return keyStore;
    }

    public static X509TrustManager createTrustManager(KeyStore keyStore) throws KeyStoreException,
            NoSuchAlgorithmException, UnrecoverableKeyException {
        KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).init(keyStore, "<keystore-password>".toCharArray());
        // The trust manager factory is initialised from the same key store, so the certificate
        // entries added by createKeyStore become its trust anchors.
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        // Exactly one X509TrustManager is expected. Any other result, such as two managers or a
        // single manager of another type, raises IllegalStateException listing what was returned.
        if(trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
            throw new IllegalStateException(MessageFormatter.format("Unexpected default trust managers: ", Arrays.toString(trustManagers)));
        }
        return (X509TrustManager)trustManagers[0];
    }

    public static ArrayList parseCertificates(List list, ResourceLoader resourceLoader) throws CertificateException {
        ArrayList arrayList = new ArrayList();
        // Each list element must be an MwsCertificate, or the cast fails. Certificates keep the
        // list order, which createKeyStore then turns into aliases.
        for(Object item: list) {
            String assetName = ((MwsCertificate)item).assetName;
            try (InputStream stream = resourceLoader.openStream(assetName)) {
                // A stream that does not hold a valid X.509 certificate makes generateCertificate
                // throw CertificateException, which is not caught here and leaves the method.
                arrayList.add(CertificateFactory.getInstance("X.509").generateCertificate(stream));
            } catch (IOException ignored) {
                // Only close() throws this; the certificate was already read from the stream.
            }
        }
        return arrayList;
    }
}
