/*
 * Works out the auth-replacement state of the device from scratch on each query, and changes that
 * state by writing or deleting the persisted refresh token. currentState reads the device security
 * status, the persisted token, the token session's in-memory token, a boolean preference and
 * cipher availability, and most queries and mutations read it afresh, so no state is cached here.
 * Activation transforms a token with the crypto store, persists the result and sets it as the
 * in-memory token; deactivation clears the crypto store and deletes the persisted copy. initCipher
 * uses a cipher to recover the stored token, refreshes the session through refreshTokenRequest and
 * reports the state reached.
 */
package app.identity6;

import javax.crypto.Cipher;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import reasons.ReplacementReason;
import app.auth7.LoginSucceededEvent;
import app.auth7.OidcError;
import app.auth9.ServiceHolder;
import app.auth9.SharedPrefsClearer;
import app.compat.SecurityStatus;
import app.dialog.AuthMode;
import app.error.ApiException;
import app.error.ErrorBuilder;
import app.events7.EventListener;
import kotlin.NoWhenBranchMatchedException;
import auth.refresh.CipherStore;
import auth.refresh.PersistedFlag;
import auth.refresh.RefreshFailed;
import auth.refresh.RefreshSuccessful;
import auth.refresh.RefreshTokenInvalid;
import auth.refresh.RefreshTokenMissing;
import auth.refresh.TokenLookup;
import auth.storage.DebugMetaStore;
import session.CipherState;
import kotlin.jvm.internal.Intrinsics;

public final class AuthReplacementManager implements KeyManager {
    public final Logger logger;
    /**
     * Source of the device's supported and enrolled flags; getState() is called afresh for each
     * check.
     */
    public final SecurityStatus stateStore;
    public final TokenSession tokenStore;
    /**
     * Its service reads, stores and deletes the persisted token; a null read is treated as no
     * persisted token.
     */
    public final ServiceHolder refreshTokenStorage;
    /**
     * Supplies the cipher (null when none can be created), transforms tokens with decrypt and
     * encryptWith, and is cleared on deactivation.
     */
    public final CipherStore refreshTokenCrypto;
    public final TokenLookup refreshTokenRequest;
    /**
     * Backs isActive; reset and clearKeys are the only methods here that write it.
     */
    public final PersistedFlag doNotAskForReplacementStorage;
    public final EventListener notifier;
    /**
     * Only its prefs are read, for one boolean that selects ReadyToUseWithDeviceCredentials.
     */
    public final SharedPrefsClearer authReplacementMigration;

    /**
     * Only five parameters get a null check; stateStore, tokenStore and notifier are stored as
     * given.
     */
    public AuthReplacementManager(SecurityStatus stateStore, TokenSession tokenStore, ServiceHolder refreshTokenStorage, CipherStore refreshTokenCrypto, TokenLookup refreshTokenRequest, PersistedFlag doNotAskForReplacementStorage, EventListener notifier, SharedPrefsClearer authReplacementMigration) {
        Intrinsics.checkNotNullParameter(refreshTokenStorage, "refreshTokenStorage");
        Intrinsics.checkNotNullParameter(refreshTokenCrypto, "refreshTokenCrypto");
        Intrinsics.checkNotNullParameter(refreshTokenRequest, "refreshTokenRequest");
        Intrinsics.checkNotNullParameter(doNotAskForReplacementStorage, "doNotAskForReplacementStorage");
        Intrinsics.checkNotNullParameter(authReplacementMigration, "authReplacementMigration");
        this.stateStore = stateStore;
        this.tokenStore = tokenStore;
        this.refreshTokenStorage = refreshTokenStorage;
        this.refreshTokenCrypto = refreshTokenCrypto;
        this.refreshTokenRequest = refreshTokenRequest;
        this.doNotAskForReplacementStorage = doNotAskForReplacementStorage;
        this.notifier = notifier;
        this.authReplacementMigration = authReplacementMigration;
        this.logger = LoggerFactory.getLogger(AuthReplacementManager.class);
    }

    @Override
    public boolean isReady() {
        // Recomputes currentState() on each call, as isSupported and getState also do, so the
        // answer follows the latest storage and device status.
        return currentState().c instanceof BiometricGate;
    }

    @Override
    public boolean isActive() {
        return this.doNotAskForReplacementStorage.get();
    }

    @Override
    public KeyState getCurrent() {
        Cipher cipher = this.refreshTokenCrypto.createCipher();
        KeyState state;
        // A null cipher means the biometric path cannot be used, so the persisted token is cleared
        // and the state after clearing is returned; otherwise initCipher does the work.
        if (cipher != null) {
            state = initCipher(cipher);
        } else {
            this.logger.warn("Could not access decryption cipher.");
            state = deactivate();
        }
        return state;
    }

    /**
     * Expects a cipher from refreshTokenCrypto.createCipher(). Every throwable, including the
     * exception carried by RefreshFailed, leaves through sneakyThrow unchanged, while failures to
     * read or transform the stored token are only logged.
     */
    @Override
    public final KeyState initCipher(Cipher cipher) {
        try {
            // Stays null when nothing is persisted or the read or transform fails, and getProfile
            // is still called with null in that case.
            String refreshToken = null;
            try {
                // lets the catch compile: the calls throw ApiException without declaring it
                if (false) {
                    throw (ApiException) null;
                }
                String refreshTokenStored = this.refreshTokenStorage.service.read();
                if (refreshTokenStored != null) {
                    // The stored value is passed through encryptWith with the given cipher, and
                    // that result is what goes to the refresh request.
                    refreshToken = this.refreshTokenCrypto.encryptWith(cipher, refreshTokenStored);
                } else {
                    this.logger.warn("Cannot get expected persisted refresh token.");
                }
            } catch (ApiException apiException) {
                this.logger.warn("Cannot get the decrypted refresh token.", apiException);
            }
            CipherState refreshResultRequireExtraProfile = this.refreshTokenRequest.getProfile(refreshToken);
            if (refreshResultRequireExtraProfile instanceof RefreshSuccessful) {
                TokenSet tokens = ((RefreshSuccessful) refreshResultRequireExtraProfile).tokens;
                // On success the three returned tokens are saved to the session before the state
                // is read.
                this.tokenStore.saveTokens(tokens.idToken, tokens.accessToken, tokens.refreshToken);
            } else if (refreshResultRequireExtraProfile instanceof RefreshFailed) {
                throw ((RefreshFailed) refreshResultRequireExtraProfile).exception;
            } else if (refreshResultRequireExtraProfile instanceof RefreshTokenInvalid) {
                // An invalid or missing token removes the persisted copy, so the state read next
                // reflects the deactivation.
                deactivate();
            } else if (refreshResultRequireExtraProfile instanceof RefreshTokenMissing) {
                deactivate();
            } else {
                throw new NoWhenBranchMatchedException();
            }
            // Read after the branch above, so it sees any saved tokens or deactivation.
            KeyState currentHighLevelState = currentState().c;
            if (currentHighLevelState instanceof ReadyToUse || (currentHighLevelState instanceof ReadyToUseWithBiometricsOnly2)) {
                this.notifier.onEvent(new LoginSucceededEvent());
            } else if (currentHighLevelState instanceof AuthRequiredToActivate) {
                AuthRequiredToActivate authRequiredToActivate = (AuthRequiredToActivate) currentHighLevelState;
                ReplacementReason cipherStateRefreshToken;
                // RefreshFailed has already been thrown above, so in practice VALID comes from
                // RefreshTokenMissing or RefreshSuccessful; only RefreshTokenInvalid yields
                // INVALID.
                if (refreshResultRequireExtraProfile instanceof RefreshTokenInvalid) {
                    cipherStateRefreshToken = ReplacementReason.INVALID;
                } else if (refreshResultRequireExtraProfile instanceof RefreshFailed || refreshResultRequireExtraProfile instanceof RefreshTokenMissing || refreshResultRequireExtraProfile instanceof RefreshSuccessful) {
                    cipherStateRefreshToken = ReplacementReason.VALID;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                // The reason is written into the state object that is then returned, so callers
                // see it on the result.
                authRequiredToActivate.reason = cipherStateRefreshToken;
            }
            return currentHighLevelState;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void reset() {
        // Writes the flag that isActive reads; clearKeys clears the same flag.
        this.doNotAskForReplacementStorage.setFlag();
    }

    @Override
    public void clearKeys() {
        this.doNotAskForReplacementStorage.clear();
    }

    @Override
    public KeyState activate() {
        DeactivatableKeyState state = currentState();
        // Only the two states that carry an in-memory token can be activated, and that token
        // becomes the persisted one. Other states are logged and left unchanged, and the
        // recomputed state is returned either way.
        if (state instanceof DeactivatedAndReadyToActivate) {
            activateWithRefreshToken(((DeactivatedAndReadyToActivate) state).inMemoryRefreshToken);
        }
        else if (state instanceof NotUsableAnymoreAndReadyToActivateAgain) {
            activateWithRefreshToken(((NotUsableAnymoreAndReadyToActivateAgain) state).inMemoryRefreshToken);
        }
        else {
            this.logger.error("Card's state has not been ready to activate.");
        }

        return currentState().c;
    }

    @Override
    public KeyState deactivate() {
        // Storage failures are logged inside clearPersistedRefreshToken, so deactivate still
        // returns the recomputed state.
        clearPersistedRefreshToken();
        return currentState().c;
    }

    private void clearPersistedRefreshToken() {
        // The crypto store is cleared before the delete is tried, so it is cleared even when the
        // delete fails.
        this.refreshTokenCrypto.clear();
        try {
            // lets the catch compile: the call throws ApiException without declaring it
            if (false) {
                throw (ApiException) null;
            }
            // A failed delete is only logged; the caller is not told.
            this.refreshTokenStorage.service.delete();
        } catch (ApiException apiException) {
            this.logger.error("Cannot deleted persisted refresh token.");
        }

        TokenSession tokenSession = this.tokenStore;
        // The in-memory token is not removed: when present it is read and passed back to
        // setInMemoryRefreshToken.
        String string = tokenSession.inMemoryRefreshToken.read();
        if (string != null) {
            tokenSession.setInMemoryRefreshToken(string);
        }
    }

    @Override
    public KeyState getState() {
        return currentState().c;
    }

    @Override
    public void setAlias(String newRefreshToken) {
        Intrinsics.checkNotNullParameter(newRefreshToken, "newRefreshToken");
        // Tests the DeactivatableKeyState itself, not its c field; each currentState() call
        // repeats the storage reads and may create a cipher.
        if ((currentState() instanceof ReadyToUseWithBiometricsOnly) || (currentState() instanceof ReadyToUseWithDeviceCredentials)) {
            try {
                // lets the catch compile: the call throws ApiException without declaring it
                if (false) {
                    throw (ApiException) null;
                }
                // On failure activateWithRefreshToken has already called deactivate() before the
                // exception arrives here, where it is only logged.
                activateWithRefreshToken(newRefreshToken);
            } catch (ApiException apiException) {
                this.logger.error("Cannot reactivate auth replacement with " + AuthMode.BIOMETRICS_ONLY + ".", apiException);
            }
        }
    }

    /**
     * Order matters: the token is transformed by refreshTokenCrypto.decrypt and persisted before
     * it becomes the in-memory token, and a failure at any step runs deactivate() to remove the
     * persisted copy before the wrapped error is thrown.
     */
    public final void activateWithRefreshToken(String refreshToken) {
        try {
            try {
                // lets the catch compile: the calls throw ApiException without declaring it
                if (false) {
                    throw (ApiException) null;
                }
                String encryptedRefreshToken = this.refreshTokenCrypto.decrypt(refreshToken);
                this.refreshTokenStorage.service.store(encryptedRefreshToken, null);
                this.tokenStore.setInMemoryRefreshToken(refreshToken);
            } catch (ApiException apiException) {
                deactivate();
                // The error carries code 120001, with the original ApiException set as its cause.
                ErrorBuilder errorBuilder = ApiException.builder(new OidcError(120001, "TPMW-OIDC:120001:".concat("d1af171b")));
                errorBuilder.message = "Cannot activate auth replacement with " + AuthMode.BIOMETRICS_ONLY + ".";
                errorBuilder.cause = apiException;
                throw errorBuilder.build();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean isSupported() {
        return !(currentState().c instanceof ReplacementCapability);
    }

    /**
     * Rebuilds the state on every call in a fixed order: device support, then the persisted token,
     * then enrolment, then the preference, the cipher and the in-memory token. For example, a
     * supported, enrolled device with no persisted token and no in-memory token yields
     * DeactivatedAndAuthRequiredToActivate.
     */
    public final DeactivatableKeyState currentState() {
        String mutableStoredProfileToken2 = null;
        String str = null;
        // Unsupported devices return before any storage read.
        if (!this.stateStore.getState().supported) {
            return NotSupportedOnDevice.INSTANCE;
        }
        try {
            // lets the catch compile: the call throws ApiException without declaring it
            if (false) {
                throw (ApiException) null;
            }
            str = this.refreshTokenStorage.service.read();
        } catch (ApiException apiException) {
            this.logger.warn("Cannot get encrypted refresh token.", apiException);
            // A failed read is treated like no persisted token: the stored copy is cleared and str
            // stays null.
            clearPersistedRefreshToken();
        }

        TokenSession tokenSession = this.tokenStore;
        Logger logger = tokenSession.logger;
        DebugMetaStore string = tokenSession.inMemoryRefreshToken;
        // No persisted token: enrolment decides first, then the in-memory token; an enrolled
        // device holding in-memory token "t" gives DeactivatedAndReadyToActivate("t").
        if (str == null) {
            if (!isBiometricsEnabled()) {
                return DeactivatedAndNotEnabledOnDevice.INSTANCE;
            }
            try {
                // lets the catch compile: the call throws ApiException without declaring it
                if (false) {
                    throw (ApiException) null;
                }
                mutableStoredProfileToken2 = string.read();
            } catch (ApiException apiException) {
                // A failed in-memory read clears that store and falls back to the auth-required
                // state.
                string.clear();
                logger.error("Cannot get in memory refresh token.", apiException);
            }

            if (mutableStoredProfileToken2 != null) {
                return new DeactivatedAndReadyToActivate(mutableStoredProfileToken2);
            } else {
                return new DeactivatedAndAuthRequiredToActivate();
            }
        } else if (!isBiometricsEnabled()) {
            return NotUsableAnymoreAndEnableOnDeviceToActivate.INSTANCE;
        } else if (this.authReplacementMigration.prefs.getBoolean("e8a0fc3e-7fa8-11ee-b962-0242ac120002", false)) {
            return ReadyToUseWithDeviceCredentials.INSTANCE;
        } else {
            // A new cipher is requested on each call and handed to the returned state.
            Cipher cipher = this.refreshTokenCrypto.createCipher();
            if (cipher != null) {
                return new ReadyToUseWithBiometricsOnly(cipher);
            }

            try {
                // lets the catch compile: the call throws ApiException without declaring it
                if (false) {
                    throw (ApiException) null;
                }
                mutableStoredProfileToken2 = string.read();
            } catch (ApiException apiException) {
                string.clear();
                logger.error("Cannot get in memory refresh token.", apiException);
            }

            // Without a cipher the in-memory token decides again, as in the no-token branch.
            return mutableStoredProfileToken2 != null ? new NotUsableAnymoreAndReadyToActivateAgain(mutableStoredProfileToken2) : NotUsableAnymoreAndAuthRequiredToActivate.INSTANCE;
        }
    }

    public final boolean isBiometricsEnabled() {
        // Reads the enrolled flag on a fresh getState() call; currentState reads supported on a
        // separate call.
        return this.stateStore.getState().enrolled;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
