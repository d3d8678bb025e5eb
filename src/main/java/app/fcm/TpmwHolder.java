/*
 * Holder whose single value field means a different thing in each role: a SecureRandom for X25519
 * key generation, a Koin container for service lookups, an image cache writer for clearing, a
 * loaded Android key store or a node provider from the kind constructor, and app configs read
 * through the static holders. Each accessor casts value to the type its role expects, so a holder
 * must be used only in the role it was filled for.
 */
package app.fcm;

import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.X25519PublicKeyParameters;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import app.accessibility.NodeProvider;

import com.google.common.base.Preconditions;

import app.meta.IntHashes;

import signing.identifiers.IdentifiersSource;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import org.bouncycastle.crypto.AsymmetricCipherKeyPairGenerator;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;

import card.pin.PinListener;

import app.responselisteners.ResponseListener;
import app.di.auth.AuthModule;
import org.bouncycastle.crypto.KeyGenerationParameters;
import binding.BottomSheetViewBinding;
import app.transaction.config.TransactionConfig;
import app.config4.AppConfig;
import app.replacement.ReplacementController;
import org.koin.core.Koin;
import app.pagecache.ImageCacheWriter;
import app.format.MessageFormatter;
import org.bouncycastle.crypto.CryptoServicesRegistrar;

public class TpmwHolder implements AsymmetricCipherKeyPairGenerator, ResponseListener, AuthModule, BottomSheetViewBinding, PinListener {

    public static TpmwHolder defaultHolder;
    public static TpmwHolder transactionAppHolder;
    public static TpmwHolder identityUiHolder;

    public Object value;

    /**
     * value stays null until init or a direct assignment fills it.
     */
    public TpmwHolder() {
        this(null);
    }

    public TpmwHolder(Object value) {
        this.value = value;
    }

    // kind 7 holds a node provider; any other kind holds the loaded Android key store
    public TpmwHolder(int kind, boolean variant) {
        switch (kind) {
            case 7:
                value = new NodeProvider(this);
                return;
            default:
                value = null;
                try {
                    // value is assigned before load, and load(null) opens the platform key store
                    // without a stream or password; any security or I/O failure is rethrown as
                    // IllegalStateException.
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    value = keyStore;
                    keyStore.load(null);
                    return;
                } catch (GeneralSecurityException | IOException e) {
                    throw new IllegalStateException(e);
                }
        }
    }

    public boolean handleResult(int requestCode, int resultCode, Bundle bundle) {
        // Handles no results, so callers always get false.
        return false;
    }

    public static TransactionConfig getTransactionApp() {
        TpmwHolder instance = transactionAppHolder;
        // Fails at once with the init hint when the holder was never set, before the cast of its
        // value.
        Preconditions.checkNotNull(instance, "TpmwTransactionApp.init(Config) was not called.");
        return (TransactionConfig) instance.value;
    }

    public static AppConfig getIdentityUi() {
        TpmwHolder instance = identityUiHolder;
        Preconditions.checkNotNull(instance, "TpmwIdentityUi.init(Config) was not called.");
        return (AppConfig) instance.value;
    }

    public static String sizePrefixed(int size, String str) {
        final String sizePrefix;

        // Ordinal 0 gives "small_", 1 gives "medium_" and 2 gives "large_"; any other ordinal
        // throws NoWhenBranchMatchedException. For ordinal 1 and "icon", "medium_" and "icon" are
        // passed to MessageFormatter.concat.
        switch (IntHashes.ordinal(size)) {
            case 0:
                sizePrefix = "small_";
                break;
            case 1:
                sizePrefix = "medium_";
                break;
            case 2:
                sizePrefix = "large_";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return MessageFormatter.concat(sizePrefix, str);
    }

    @Override
    public void init(KeyGenerationParameters config) {
        // Keeps the parameters' random source for generateKeyPair, which casts value to
        // SecureRandom, so init must run before a key pair is generated.
        this.value = config.getRandom();
        CryptoServicesRegistrar.getServicesConstraints().getClass();
    }

    public AccessibilityNodeInfoCompat findFactory(int i) {
        // No virtual nodes are provided, so both lookups return null.
        return null;
    }

    public AccessibilityNodeInfoCompat findStore(int i) {
        return null;
    }

    public IdentifiersSource getKeyService() {
        // Looks up the type in the held Koin container with no qualifier and no parameters.
        return (IdentifiersSource) ((Koin) value).get(Reflection.getOrCreateKotlinClass(IdentifiersSource.class), null, null);
    }

    public void clearStore() {
        ((ImageCacheWriter) value).clear();
    }

    public ReplacementController getConfigService() {
        return (ReplacementController) ((Koin) value).get(Reflection.getOrCreateKotlinClass(ReplacementController.class), null, null);
    }

    @Override
    public AsymmetricCipherKeyPair generateKeyPair() {
        // The private key is drawn from the random source stored by init and the public key is
        // derived from it; the pair is built with the public key first.
        X25519PrivateKeyParameters serverRandom = new X25519PrivateKeyParameters((SecureRandom) value);
        X25519PublicKeyParameters publicValue = serverRandom.generatePublicKey();
        return new AsymmetricCipherKeyPair(publicValue, serverRandom);
    }
}
