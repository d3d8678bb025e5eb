/*
 * Builds an X.509 trust manager that trusts the certificates held in a given key store, using the
 * platform's default trust algorithm.
 */
package app.auth10

import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException

import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object TrustManagers {
    /**
     * Creates X.509 trust manager from a key store.
     *
     * @param keyStore key store
     * @return X.509 trust manager
     */
    @Throws(
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableKeyException::class
    )
    fun createTrustManager(keyStore: KeyStore): X509TrustManager {
        val keyManagerFactory : KeyManagerFactory =
            KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        val password : CharArray = "<KEY_STORE_PASSWORD>".toCharArray()
        // KeyManagerFactory.init raises UnrecoverableKeyException when the store's keys cannot be
        // recovered with this password, which is why the method declares it.
        keyManagerFactory.init(keyStore, password)

        val trustManagerFactory :TrustManagerFactory =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(keyStore)
        val trustManagers : Array<TrustManager> = trustManagerFactory.getTrustManagers()
        // Any other result, such as zero managers, two managers or a single non-X.509 one, throws
        // IllegalStateException listing what the factory returned.
        if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
            throw IllegalStateException(
                "Unexpected default trust managers: " + trustManagers.contentToString()
            )
        }
        return trustManagers[0] as X509TrustManager
    }
}
