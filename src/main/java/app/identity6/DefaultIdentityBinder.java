/*
 * Decides how newly issued tokens attach to the stored identity. execute first clears the
 * in-memory tokens, then reads the persisted id token. With no stored id token, setNewIdentity
 * stores everything, rolling back on failure. With an id token whose subject matches,
 * setExistingIdentity saves through TokenSession. With a different subject, execute returns an
 * ApiClient and stores nothing. getSession and getId expose the current identity and access token,
 * and each failure becomes an ApiException carrying an OidcError with code 120001.
 */
package app.identity6;

import client.ApiClient;
import app.error.ApiException;
import app.error.ErrorBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.monitor.AppResetManager;
import app.auth7.OidcError;
import auth.refresh.StringCipher;
import auth.storage.DebugMetaStore;
import auth.storage.TimedValueStore;
import app.util3.AppUtils;

public final class DefaultIdentityBinder implements SessionClient {
    /**
     * Supplies the cipher that isSameIdToken uses. getSession uses idTokenReader below instead.
     */
    public final IdentityFactory identityFactory;
    public final StringCipher idTokenReader;

    public final TokenSession tokenSession;
    public final AppResetManager identityStore;

    public DefaultIdentityBinder(TokenSession tokenSession, StringCipher idTokenReader, AppResetManager identityStore, IdentityFactory identityFactory){
        Intrinsics.checkNotNullParameter(idTokenReader, "idTokenReader");

        this.tokenSession = tokenSession;
        this.idTokenReader = idTokenReader;
        this.identityStore = identityStore;
        this.identityFactory = identityFactory;
    }

    /**
     * A missing persisted id token yields the UnboundIdentity singleton. Otherwise the result is a
     * BoundIdentity whose id is idTokenReader.decrypt(idToken) and whose username is
     * idTokenReader.encrypt(idToken). A read or cipher failure is wrapped in an OidcError with its
     * own message.
     */
    @Override
    public final AppUtils getSession(){
        try{
            final StringCipher idTokenReader = this.idTokenReader;

            try{
                final String idToken = tokenSession.persistedIdToken.read();
                return (idToken != null)
                     ? new BoundIdentity(idTokenReader.decrypt(idToken), idTokenReader.encrypt(idToken))
                     : UnboundIdentity.INSTANCE;
            }catch(ApiException e){
                final ErrorBuilder builder = ApiException.builder(new OidcError(120001, "TPMW-OIDC:120001:".concat("9d9078a1")));
                builder.message = "Cannot check if identity is bound or not, because id token or subject cannot be get.";
                builder.cause = e;
                throw builder.build();
            }
        }catch(Throwable e){
            // Passes any Throwable through unchanged, so the wrapped ApiException reaches callers
            // even though getSession declares no checked exception.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Returns the in-memory access token, or null if none is stored. A failed read clears that
     * store, logs and also returns null rather than throwing.
     */
    @Override
    public final String getId(){
        final TokenSession tokenSession = this.tokenSession;
        final DebugMetaStore accessTokenStore = tokenSession.inMemoryAccessToken;

        String accessToken;
        try{
            // Allows catching the checked exception from calls that do not declare it.
            if(false){
                throw (ApiException) null;
            }
            accessToken = accessTokenStore.read();
        }catch(ApiException e){
            accessTokenStore.clear();
            tokenSession.logger.error("Cannot get in memory refresh token.", e);
            accessToken = null;
        }
        return accessToken;
    }

    /**
     * Clears the in-memory tokens before anything else, so old access and refresh tokens are gone
     * on every path. A null return means the tokens were stored. A non-null ApiClient means the
     * subject differs and nothing was stored.
     */
    @Override
    public final ApiClient execute(TokenSet tokens) throws ApiException{
        tokenSession.clearInMemoryTokens();

        try{
            final String currentIdToken = tokenSession.persistedIdToken.read();

            final ApiClient errorResult;
            if(currentIdToken == null){
                setNewIdentity(tokens);
                errorResult = null;
            }else{
                if(isSameIdToken(currentIdToken, tokens.idToken)){
                    setExistingIdentity(tokens);
                    errorResult = null;
                }else{
                    errorResult = new ApiClient(this, tokens);
                }
            }

            return errorResult;
        }catch(ApiException e){
            // OidcError failures from the helpers pass through unchanged and keep their specific
            // messages. Any other ApiException, such as a failed id token read, is wrapped here.
            if(e.error instanceof OidcError){
                throw e;
            }
            final ErrorBuilder builder = ApiException.builder(new OidcError(120001, "TPMW-OIDC:120001:".concat("1be73206")));
            builder.message = "Cannot finish authorization, because id token cannot be get.";
            builder.cause = e;
            throw builder.build();
        }
    }

    /**
     * Delegates to TokenSession.saveTokens, which persists all three tokens and then releases the
     * renewal waiters. A failure is re-wrapped with an existing-identity message.
     */
    public final void setExistingIdentity(TokenSet tokens) throws ApiException{
        try{
            if(false){
                throw (ApiException) null;
            }
            tokenSession.saveTokens(tokens.idToken, tokens.accessToken, tokens.refreshToken);
        }catch(ApiException e){
            final ErrorBuilder builder = ApiException.builder(new OidcError(120001, "TPMW-OIDC:120001:".concat("86ab95d5")));
            builder.message = "Cannot finish authorization, because existing identity cannot be set.";
            builder.cause = e;
            throw builder.build();
        }
    }

    /**
     * Performs the same writes as saveTokens, but inline, so it can roll back more on failure. A
     * null id or access token fails the not-null checks before anything is written.
     */
    public final void setNewIdentity(TokenSet tokens){
        try{
            final TokenSession tokenSession = this.tokenSession;
            final TimedValueStore persistedIdToken = tokenSession.persistedIdToken;
            try{
                final String idToken = tokens.idToken;
                final String accessToken = tokens.accessToken;
                final String refreshToken = tokens.refreshToken;
                Intrinsics.checkNotNullParameter(idToken, "idToken");
                Intrinsics.checkNotNullParameter(accessToken, "accessToken");
                try{
                    if(false){
                        throw (ApiException) null;
                    }
                    persistedIdToken.store(idToken, null);
                    tokenSession.inMemoryAccessToken.write(accessToken, null);
                    tokenSession.updateRefreshToken(refreshToken);
                    final Presenter renewer = tokenSession.accessTokenRenewal;
                    // accessTokenRenewal must be assigned before this runs. Otherwise the
                    // exception comes after all the tokens have already been stored.
                    if(renewer == null){
                        Intrinsics.throwUninitializedPropertyAccessException("accessTokenRenewal");
                        throw null;
                    }
                    renewer.release();
                    return;
                }catch(ApiException e){
                    // Rolls back a partial new identity in this order: deactivate replacement,
                    // clear the in-memory tokens, then remove the persisted id token. The error is
                    // then rethrown for the outer wrapper.
                    tokenSession.getAuthReplacement().deactivate();
                    tokenSession.clearInMemoryTokens();
                    persistedIdToken.clear();
                    throw e;
                }
            }catch(ApiException e){
                final ErrorBuilder builder = ApiException.builder(new OidcError(120001, "TPMW-OIDC:120001:".concat("4a035858")));
                builder.message = "Cannot finish authorization, because new identity cannot be set.";
                builder.cause = e;
                throw builder.build();
            }
        }catch(Throwable e){
            throw rethrowUnchecked(e);
        }
    }

    /**
     * True only when both id tokens decode to equal subjects. A null current token gives false. A
     * null new token fails the not-null check. Each decode failure raises its own error, whose
     * message names which token failed.
     */
    public final boolean isSameIdToken(String currentIdToken, String newIdToken) throws ApiException{
        boolean sameSub = false;
        if(currentIdToken != null){
            final StringCipher idTokenReader = this.identityFactory.idTokenReader;
            Intrinsics.checkNotNullParameter(newIdToken, "newIdToken");

            final String currentIdTokenSub;
            try{
                currentIdTokenSub = idTokenReader.decrypt(currentIdToken);
            }catch(ApiException e){
                final ErrorBuilder builder = ApiException.builder(new OidcError(120001, "TPMW-OIDC:120001:".concat("bae3f7e5")));
                builder.message = "Cannot parse current id token.";
                builder.cause = e;
                throw builder.build();
            }

            final String newIdTokenSub;
            try{
                newIdTokenSub = idTokenReader.decrypt(newIdToken);
            }catch(ApiException e){
                final ErrorBuilder builder = ApiException.builder(new OidcError(120001, "TPMW-OIDC:120001:".concat("95e31f3c")));
                builder.message = "Cannot parse new id token.";
                builder.cause = e;
                throw builder.build();
            }

            // Subjects are compared with String.equals. For example, two different tokens that
            // both decode to "u1" count as the same identity.
            sameSub = currentIdTokenSub.equals(newIdTokenSub);
        }
        return sameSub;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T{
        throw (T) thrown;
    }
}
