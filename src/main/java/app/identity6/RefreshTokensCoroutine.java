/*
 * Coroutine launched by AccessTokenRenewer.openSession to perform one refresh. It takes the
 * in-memory refresh token and passes it to TokenLookup.getProfile, then branches on the result
 * type. On success it saves the new tokens and releases all waiters. On any failure type it either
 * opens an activity or cancels the waiters, depending on the app state.
 */
package app.identity6;

import android.content.Context;
import android.content.Intent;

import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixAppUsageActivity;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.error.ApiException;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import auth.refresh.RefreshFailed;
import auth.refresh.RefreshSuccessful;
import auth.refresh.RefreshTokenInvalid;
import auth.refresh.RefreshTokenMissing;
import app.inject.SharedUtils;
import session.CipherState;
import auth.storage.DebugMetaStore;
import ui.ContextHolder;

public final class RefreshTokensCoroutine extends SuspendLambda implements Function2<Object, Object, Object>{
    public final AccessTokenRenewer renewer;

    public RefreshTokensCoroutine(AccessTokenRenewer renewer, Continuation continuation){
        super(2, continuation);
        this.renewer = renewer;
    }

    @Override
    public final Object invoke(Object scope, Object continuation){
        final RefreshTokensCoroutine profileGateCoroutine = (RefreshTokensCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        final Unit makeCall = Unit.INSTANCE;
        profileGateCoroutine.invokeSuspend(makeCall);
        return makeCall;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation){
        return new RefreshTokensCoroutine(this.renewer, continuation);
    }

    @Override
    public final Object invokeSuspend(Object value){
        String result = null;

        final CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        SharedUtils.throwIfFailed(value);

        final AccessTokenRenewer renewer = this.renewer;

        final TokenSession session = renewer.tokenSession;
        final DebugMetaStore refreshTokenStore = session.inMemoryRefreshToken;
        try{
            // Allows catching the checked exception from calls that do not declare it.
            if(false){
                throw (ApiException) null;
            }
            // A failed read clears the refresh token store and logs. The coroutine then continues
            // with null, so getProfile is still called.
            result = refreshTokenStore.readAndRelease();
        }catch(ApiException e){
            refreshTokenStore.clear();
            session.logger.error("Cannot consume in memory refresh token.", e);
            result = null;
        }

        // Exactly four result types are handled. Any other CipherState throws
        // NoWhenBranchMatchedException.
        CipherState tokenResult = renewer.refreshTokenRequest.getProfile(result);
        if(tokenResult instanceof RefreshSuccessful){
            final TokenSet tokens = ((RefreshSuccessful) tokenResult).tokens;
            final String accessToken = tokens.accessToken;

            final String refreshToken = tokens.refreshToken;
            // saveTokens persists the id token, stores the access and refresh tokens in memory,
            // and releases accessTokenRenewal. If saveTokens throws, the release below is skipped.
            session.saveTokens(tokens.idToken, accessToken, refreshToken);

            // Completes this renewer's waiters with RenewalSucceeded. If saveTokens already
            // released this same renewer, the list is empty and this does nothing.
            renewer.release();
        }else{
            if(tokenResult instanceof RefreshFailed || tokenResult instanceof RefreshTokenInvalid || tokenResult instanceof RefreshTokenMissing){
                final String message = "Token refreshment resulted in an invalid state: " + tokenResult;
                renewer.logger.warn(message);

                // When the app state matches 1, the waiters stay pending and are completed only by
                // a later release or cancel. In every other state they are completed as cancelled.
                if(renewer.appState.matchesState(1)){
                    final ContextHolder uiCallback = renewer.uiCallback;
                    if(uiCallback != null){
                        final SxbRendaTixAppUsageActivity.IntentFactory companion = SxbRendaTixAppUsageActivity.IntentFactory;
                        final Context ctx = uiCallback.context;
                        final Intent intent = new Intent(ctx, SxbRendaTixAppUsageActivity.class);

                        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called
                        // from a Context that is not an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ctx.startActivity(intent);
                    }
                }else{
                    renewer.cancel();
                }
            }else{
                throw new NoWhenBranchMatchedException();
            }
        }

        return Unit.INSTANCE;
    }
}
