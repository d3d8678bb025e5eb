/*
 * Bundles the eleven collaborators used to build the secure-session and key-handling objects into
 * one immutable value. Every field is final and set once by the constructor, and
 * SessionDefinitions reads the fields to wire each dependency. Equality, hashing and toString
 * cover every field in declaration order, each through its own methods, so every field must be
 * non-null for them to work.
 */
package error;

import app.flow3.SyncManager;
import app.callbacks3.OptionalProvider;
import app.instance.AppInstanceSource;
import app.instance.SigningKeyProvider;
import app.monitor.AppResetManager;
import app.network.monitor.ResourceLoader;

/**
 * Components needed to set up secure sessions and key handling.
 */
public final class SessionConfig {
    public final AppInstanceSource appInstanceProvider;
    public final SigningKeyProvider appInstanceSigner;
    public final AppResetManager appResetter;
    public final ResourceLoader assetResourceProvider;
    /**
     * SessionDefinitions passes this to SecureSessionManager as its create-session service.
     */
    public final com.albedor.tpmw.mws.v2.s2wc.CreateSecureSessionHolder createSecureSessionRequest;
    /**
     * This, verifyAndSignRequest and registerKeyRequest are used only to build
     * AppInstanceRegistration in SessionDefinitions.
     */
    public final com.albedor.tpmw.mws.v2.s2wc.StartKeyExchangeHolder startKeyExchangeRequest;
    public final com.albedor.tpmw.mws.v2.s2wc.VerifyAndSignHolder verifyAndSignRequest;
    public final SyncManager identitySyncRequester;
    public final OptionalProvider identityProvider;
    public final com.albedor.sxb.carddetails.data.RegisterKeyDataSource registerKeyRequest;
    /**
     * SessionDefinitions passes this to both ServiceConfigHolder and CertificateLoader.
     */
    public final KeyRotationConfig keyRotationConfig;

    public SessionConfig(AppInstanceSource appInstanceProvider, SigningKeyProvider appInstanceSigner,
            AppResetManager appResetter, ResourceLoader assetResourceProvider,
            com.albedor.tpmw.mws.v2.s2wc.CreateSecureSessionHolder createSecureSessionRequest,
            com.albedor.tpmw.mws.v2.s2wc.StartKeyExchangeHolder startKeyExchangeRequest,
            com.albedor.tpmw.mws.v2.s2wc.VerifyAndSignHolder verifyAndSignRequest, SyncManager identitySyncRequester,
            OptionalProvider identityProvider, com.albedor.sxb.carddetails.data.RegisterKeyDataSource registerKeyRequest,
            KeyRotationConfig keyRotationConfig) {
        this.appInstanceProvider = appInstanceProvider;
        this.appInstanceSigner = appInstanceSigner;
        this.appResetter = appResetter;
        this.assetResourceProvider = assetResourceProvider;
        this.createSecureSessionRequest = createSecureSessionRequest;
        this.startKeyExchangeRequest = startKeyExchangeRequest;
        this.verifyAndSignRequest = verifyAndSignRequest;
        this.identitySyncRequester = identitySyncRequester;
        this.identityProvider = identityProvider;
        this.registerKeyRequest = registerKeyRequest;
        this.keyRotationConfig = keyRotationConfig;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionConfig)) {
            return false;
        }
        SessionConfig other = (SessionConfig) o;
        AppInstanceSource otherAppInstanceProvider = other.appInstanceProvider;
        // Fields are compared in declaration order, and the first mismatch returns false. A null
        // field on this side throws NullPointerException instead of comparing.
        if (!appInstanceProvider.equals(otherAppInstanceProvider)) {
            return false;
        }
        if (!appInstanceSigner.equals(other.appInstanceSigner)) {
            return false;
        }
        if (!appResetter.equals(other.appResetter)) {
            return false;
        }
        if (!assetResourceProvider.equals(other.assetResourceProvider)) {
            return false;
        }
        if (!createSecureSessionRequest.equals(other.createSecureSessionRequest)) {
            return false;
        }
        if (!startKeyExchangeRequest.equals(other.startKeyExchangeRequest)) {
            return false;
        }
        if (!verifyAndSignRequest.equals(other.verifyAndSignRequest)) {
            return false;
        }
        if (!identitySyncRequester.equals(other.identitySyncRequester)) {
            return false;
        }
        if (!identityProvider.equals(other.identityProvider)) {
            return false;
        }
        if (!registerKeyRequest.equals(other.registerKeyRequest)) {
            return false;
        }
        if (!keyRotationConfig.equals(other.keyRotationConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, each step adding the next
        // field's hash and then multiplying. If every field hashed to 1, i would be 31, i1 would
        // be (1 + 31) * 31 = 992 and i2 would be (1 + 992) * 31 = 30783. Int overflow wraps
        // silently.
        int i = appInstanceProvider.hashCode() * 31;
        int i1 = (appInstanceSigner.hashCode() + i) * 31;
        int i2 = (appResetter.hashCode() + i1) * 31;
        int i3 = (assetResourceProvider.hashCode() + i2) * 31;
        int i4 = (createSecureSessionRequest.hashCode() + i3) * 31;
        int i5 = (startKeyExchangeRequest.hashCode() + i4) * 31;
        int i6 = (verifyAndSignRequest.hashCode() + i5) * 31;
        int i7 = (identitySyncRequester.hashCode() + i6) * 31;
        int i8 = (identityProvider.hashCode() + i7) * 31;
        int i9 = (registerKeyRequest.hashCode() + i8) * 31;
        // Uses the inner withoutKeyRotation hash, which is also what KeyRotationConfig.hashCode
        // returns, so this equals hashing keyRotationConfig itself. The last field is added
        // without a final multiply.
        return keyRotationConfig.withoutKeyRotation.hashCode() + i9;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order under the label Config rather than the class
        // name.
        return "Config(appInstanceProvider=" + appInstanceProvider + ", appInstanceSigner=" + appInstanceSigner
                + ", appResetter=" + appResetter + ", assetResourceProvider=" + assetResourceProvider
                + ", createSecureSessionRequest=" + createSecureSessionRequest + ", startKeyExchangeRequest="
                + startKeyExchangeRequest + ", verifyAndSignRequest=" + verifyAndSignRequest
                + ", identitySyncRequester=" + identitySyncRequester + ", identityProvider=" + identityProvider
                + ", registerKeyRequest=" + registerKeyRequest + ", keyRotationConfig=" + keyRotationConfig + ")";
    }
}
