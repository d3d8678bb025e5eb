/*
 * Holds four cipher and store objects, hands each out under a ServiceLocator getter, and wipes the
 * two AES ciphers when cleared.
 */
package app.core4;

import app.auth8.CardRequestInfo;
import app.auth8.JweEncryptor;
import app.crypto5.AesByteCipher;
import app.crypto5.AesStringCipher;
import app.crypto5.ByteCipher;
import app.crypto5.SessionStore;
import app.crypto5.StringCipher;
import app.rating.events.CompatHelpers;

public final class StorageCleaner implements ServiceLocator {
    public final AesByteCipher primaryStore;
    public final AesStringCipher secondaryStore;
    public final CompatHelpers sessionStore;
    public final JweEncryptor settingsStore;

    public StorageCleaner(AesByteCipher primaryStore, AesStringCipher secondaryStore, CompatHelpers sessionStore, JweEncryptor settingsStore) {
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
        this.sessionStore = sessionStore;
        this.settingsStore = settingsStore;
    }

    @Override
    public final void clear() {
        // Only primaryStore and secondaryStore are cleared, byte cipher first; sessionStore and
        // settingsStore keep their state.
        this.primaryStore.clear();
        this.secondaryStore.clear();
    }

    @Override
    public final StringCipher getStore() {
        // The AES string cipher serves as the StringCipher store.
        return this.secondaryStore;
    }

    @Override
    public final CardRequestInfo getRouter() {
        // settingsStore, the JweEncryptor, is served as CardRequestInfo; getProcessor likewise
        // serves sessionStore as the SessionStore.
        return this.settingsStore;
    }

    @Override
    public final ByteCipher getCache() {
        return this.primaryStore;
    }

    @Override
    public final SessionStore getProcessor() {
        return this.sessionStore;
    }
}
