/*
 * Holds the token stores and keeps them in step. The id token is persisted, while the access and
 * refresh tokens live in memory. saveTokens writes all three, and updateRefreshToken also keeps
 * the auth replacement KeyManager in step. After a successful write, saveTokens releases the
 * access token renewer's waiters. notifyChanged reacts to the tracker's state, and both
 * accessTokenRenewal and authReplacement must be assigned before use.
 */
package app.identity6;

import app.activity.ActivityTracker;
import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;
import app.meta.IntHashes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import auth.storage.DebugMetaStore;
import auth.storage.TimedValueStore;

public final class TokenSession implements ActivityTracker.Callback2{
    public final Logger logger;
    public final TimedValueStore persistedIdToken;
    public final DebugMetaStore inMemoryAccessToken;
    public final DebugMetaStore inMemoryRefreshToken;
    public final ActivityTracker tokenRefresher;
    /**
     * Assigned after construction. saveTokens throws UninitializedPropertyAccessException if it is
     * still null.
     */
    public Presenter accessTokenRenewal;
    /**
     * Assigned after construction. getAuthReplacement throws if it is still null, which affects
     * updateRefreshToken and notifyChanged.
     */
    public KeyManager authReplacement;

    public TokenSession(TimedValueStore persistedIdToken, DebugMetaStore inMemoryAccessToken, DebugMetaStore inMemoryRefreshToken, ActivityTracker tokenRefresher){
        Intrinsics.checkNotNullParameter(persistedIdToken, "persistedIdToken");
        Intrinsics.checkNotNullParameter(inMemoryAccessToken, "inMemoryAccessToken");
        Intrinsics.checkNotNullParameter(inMemoryRefreshToken, "inMemoryRefreshToken");

        this.persistedIdToken = persistedIdToken;
        this.inMemoryAccessToken = inMemoryAccessToken;
        this.inMemoryRefreshToken = inMemoryRefreshToken;
        this.tokenRefresher = tokenRefresher;
        this.logger = LoggerFactory.getLogger(TokenSession.class);
    }
    /**
     * Clears only the in-memory tokens. The persisted id token is left in place.
     */
    public final void clearInMemoryTokens(){
        this.inMemoryAccessToken.clear();
        this.inMemoryRefreshToken.clear();
    }
    public final KeyManager getAuthReplacement(){
        final KeyManager replacement = this.authReplacement;
        if(replacement == null){
            Intrinsics.throwUninitializedPropertyAccessException("authReplacement");
            throw null;
        }
        return replacement;
    }

    public final void setInMemoryRefreshToken(String refreshToken){
        this.inMemoryRefreshToken.write(refreshToken, null);
    }

    /**
     * The id and access tokens must be non-null, while the refresh token may be null. Waiters are
     * released only after every write succeeds. On an ApiException the in-memory tokens are
     * cleared, the persisted id token stays, and the exception is rethrown undeclared.
     */
    public final void saveTokens(String idToken, String accessToken, String refreshToken){
        try{
            Intrinsics.checkNotNullParameter(idToken, "idToken");
            Intrinsics.checkNotNullParameter(accessToken, "accessToken");
            try{
                // Allows catching the checked exception from calls that do not declare it.
                if(false){
                    throw (ApiException) null;
                }
                this.persistedIdToken.store(idToken, null);
                this.inMemoryAccessToken.write(accessToken, null);
                updateRefreshToken(refreshToken);
                final Presenter renewer = this.accessTokenRenewal;
                if(renewer != null){
                    renewer.release();
                    return;
                }else{
                    Intrinsics.throwUninitializedPropertyAccessException("accessTokenRenewal");
                    throw null;
                }
            }catch(ApiException e){
                clearInMemoryTokens();
                throw e;
            }
        }catch(Throwable e){
            throw rethrowUnchecked(e);
        }
    }

    /**
     * A non-null token is always kept in memory, and it is also passed to setAlias when the
     * replacement isReady. A null token deactivates the replacement and clears the in-memory
     * refresh token.
     */
    public final void updateRefreshToken(String refreshToken){
        if(refreshToken != null){
            if(getAuthReplacement().isReady()){
                setInMemoryRefreshToken(refreshToken);
                getAuthReplacement().setAlias(refreshToken);
                return;
            }else{
                setInMemoryRefreshToken(refreshToken);
            }
        }else{
            getAuthReplacement().deactivate();
            this.inMemoryRefreshToken.clear();
        }
    }

    @Override
    public final void notifyChanged(){
        final int newState = this.tokenRefresher.getState();
        // State 0 maps to -1, which matches no case. Any other state goes through its ordinal:
        // slot 1 gives case 1, slot 2 gives case 2, and any other slot gives 0 and does nothing.
        final int matchedState = (newState == 0) ? -1 : StateSwitchMap.switchMap[IntHashes.ordinal(newState)];
        switch(matchedState){
            case 1:
                // Only queries isReady, which throws if authReplacement is unset.
                getAuthReplacement().isReady();
                break;
            case 2:
                // In this state, in-memory tokens are dropped while the persisted id token stays.
                clearInMemoryTokens();
                break;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T{
        throw (T) thrown;
    }
}
