/*
 * Decides how to go on after an MWS request fails with an ApiException, and answers with Retry,
 * Error, Cancel or NotHandled. The mode field, fixed at construction, picks one of three
 * strategies, and the untyped delegate is cast to the collaborator that strategy needs: an
 * AuthStepResolver for mode 0, a SessionRefresher for mode 1, and an InvalidTokenResolver for any
 * other mode. A strategy that applies reuses the given request body, possibly updated, and asks
 * for a retry.
 */
package auth;

import app.base.Base64Codec;

import kotlin.NoWhenBranchMatchedException;

import app.authentication.steps.AuthError;
import app.authentication.steps.AuthFlowId;
import app.authentication.steps.AuthStepResolver;
import app.error.ApiException;
import app.error.SdkError;
import app.features.biometrics.InvalidTokenResolver;
import app.identity6.RenewalCancelled;
import app.identity6.RenewalResult;
import app.identity6.RenewalSucceeded;
import app.inject.SharedUtils;
import app.mws4.Cancel;
import app.mws4.Error;
import app.mws4.HttpExecutor;
import app.mws4.MwsError;
import app.mws4.NotHandled;
import app.mws4.Retry;
import app.refcount.SessionRefresher;

import com.google.common.base.Optional;
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2;

import java.util.concurrent.ExecutionException;

import kotlin.text.StringsKt;

import okhttp3.Headers;

import kotlin.jvm.internal.Intrinsics;

/** Decides how a failed MWS request is continued; {@code mode} selects the strategy. */
public final class AuthResponseHandler implements HttpExecutor {
    public final int mode;
    /**
     * Typed only as Object, so a delegate that does not match the mode fails with a
     * ClassCastException in execute, not at construction.
     */
    public final Object delegate;

    /**
     * Mode 0 resolves the auth flow id through an {@link AuthStepResolver}, mode 1 refreshes the
     * session through a {@link SessionRefresher}.
     */
    public AuthResponseHandler(Object delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    /** Handles renewal of invalid access tokens. */
    public AuthResponseHandler(InvalidTokenResolver invalidTokenResolver) {
        // Any mode other than 0 or 1 sends execute to its default, invalid-token branch.
        this.mode = 2;
        Intrinsics.checkNotNullParameter(invalidTokenResolver, "invalidTokenResolver");
        this.delegate = invalidTokenResolver;
    }

    /**
     * Exceptions thrown while recovering in modes 0 and 1 become Error results, and the token
     * branch blocks the caller until renewal finishes.
     */
    @Override
    public final Base64Codec execute(Headers headers, MwsRequestBodyV2 mwsRequestBodyV2, ApiException apiException) throws InterruptedException, ExecutionException {
        switch (this.mode) {
            case 0:
                try {
                    SdkError sdkError = apiException.error;
                    // Only MWS errors that carry an auth step are handled here; all other errors
                    // fall through to NotHandled.
                    if ((sdkError instanceof MwsError) && ((MwsError) sdkError).authStep != null) {
                        AuthError authError = ((MwsError) sdkError).authStep;
                        Optional<AuthFlowId> authFlowIdEntityOptional = ((AuthStepResolver) this.delegate).resolve(authError);
                        // An absent flow id still leads to a retry; the body just keeps its
                        // current flow id.
                        if (authFlowIdEntityOptional.isPresent()) {
                            AuthFlowId authFlowIdEntity = authFlowIdEntityOptional.get();
                            Intrinsics.checkNotNullExpressionValue(authFlowIdEntity, "get(...)");
                            mwsRequestBodyV2.setAuthFlowId(authFlowIdEntity);
                        }
                        return new Retry(mwsRequestBodyV2);
                    }
                } catch (ApiException e) {
                    return new Error(e);
                }
                return NotHandled.instance;
            case 1:
                try {
                    // Only code 1030 is handled, and it is retried even when the body has no
                    // session id.
                    if (apiException.error.getCode() == 1030) {
                        String mwsSessionId = mwsRequestBodyV2.getMwsSessionId();
                        if (mwsSessionId != null) {
                            SessionRefresher sessionRefresher = (SessionRefresher) this.delegate;
                            // The compare and the refresh run under one hold of the refresher's
                            // lock, so no other thread can refresh between them; the nested block
                            // re-enters the same monitor. If the request's session id no longer
                            // matches, the request is retried without a refresh.
                            synchronized (sessionRefresher) {
                                String str;
                                synchronized (sessionRefresher) {
                                    str = sessionRefresher.sessionId;
                                }
                                if (mwsSessionId.equals(str)) {
                                    sessionRefresher.refreshSession();
                                }
                            }
                        }
                        return new Retry(mwsRequestBodyV2);
                    }
                } catch (ApiException e3) {
                    return new Error(e3);
                }
                return NotHandled.instance;
            default:
                SdkError sdkError2 = apiException.error;
                if (!(sdkError2 instanceof MwsError) || !SharedUtils.isInvalidTokenResponse((MwsError) sdkError2)) {
                    return NotHandled.instance;
                }
                // With no headers or no Authorization header, openSession receives null.
                String accessToken = headers != null ? headers.get("Authorization") : null;
                if (accessToken != null) {
                    // For example, "Bearer abc" becomes "abc"; a value without that prefix is left
                    // unchanged.
                    accessToken = StringsKt.removePrefix(accessToken, "Bearer ");
                }
                // Blocks until the renewal completes, and an interrupt or a failed future comes
                // out as the checked exceptions that execute declares.
                Object result = ((InvalidTokenResolver) this.delegate).tokenSource.openSession(accessToken).future.get();
                Intrinsics.checkNotNullExpressionValue(result, "get(...)");
                RenewalResult renewalResult = (RenewalResult) result;
                if (renewalResult instanceof RenewalSucceeded) {
                    return new Retry(mwsRequestBodyV2);
                }
                if (renewalResult instanceof RenewalCancelled) {
                    return Cancel.instance;
                }
                throw new NoWhenBranchMatchedException();
        }
    }
}
