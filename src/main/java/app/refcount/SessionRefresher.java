/*
 * Obtains a new session id in two round trips. A start call returns a request id and an
 * app-instance challenge, and the challenge is signed with SigningKeyProvider. A finish call with
 * the request id and signature then returns the session id, which is stored in sessionId and
 * returned. clear() resets it to null, and notifyChanged() triggers that reset when
 * sessionStore.matchesState(3) is true; both the store and the reset hold this object's monitor.
 */
package app.refcount;

import app.call2.CardTaskInvoker;

import app.instance.SigningKeyProvider;

import app.activity.ActivityTracker;

import app.error.ApiException;

import kotlin.jvm.internal.Intrinsics;

import app.validation.CardParser;

import com.albedor.tpmw.mws.v2.refreshsession.FinishRefreshSessionCall;
import com.albedor.tpmw.mws.v2.refreshsession.StartRefreshSessionCall;
import com.albedor.tpmw.mws.v2.refreshsession.FinishRefreshSessionHolder;
import com.albedor.tpmw.mws.v2.refreshsession.StartRefreshSessionHolder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SessionRefresher implements RefCountable, ActivityTracker.Callback2 {
    public final Logger log = LoggerFactory.getLogger(SessionRefresher.class);
    public final ActivityTracker sessionStore;
    public final StartRefreshSessionHolder startRefreshApi;
    public final FinishRefreshSessionHolder finishRefreshApi;
    public final SigningKeyProvider signer;
    /**
     * The last id from refreshSession, or null after clear. It is written only while holding this
     * object's monitor.
     */
    public String sessionId;

    public SessionRefresher(ActivityTracker sessionStore, StartRefreshSessionHolder startRefreshApi, FinishRefreshSessionHolder finishRefreshApi, SigningKeyProvider signer) {
        this.sessionStore = sessionStore;
        this.startRefreshApi = startRefreshApi;
        this.finishRefreshApi = finishRefreshApi;
        this.signer = signer;
    }

    /**
     * Lombok's SneakyThrows lets InterruptedException and ExecutionException escape undeclared,
     * while ApiException is declared.
     */
    @lombok.SneakyThrows({InterruptedException.class, java.util.concurrent.ExecutionException.class})
    public final String refreshSession() throws ApiException {
        StartRefreshSessionHolder startApi = this.startRefreshApi;
        startApi.getClass();
      
        StartRefreshSessionCall.RequestBody startBody = new StartRefreshSessionCall.RequestBody();

        CardTaskInvoker startRefreshItem = new CardTaskInvoker(21, startApi, startBody);

        StartRefreshSessionCall.ResponseBody startResponse = (StartRefreshSessionCall.ResponseBody) startApi.transport.execute(startBody, startRefreshItem).body;
        String requestId = startResponse.getRequestId();

        // Both start-response values are checked for null before the challenge is signed.
        CardParser.checkNotNullExpressionValue(requestId, "requestId");
        String appInstanceChallenge = startResponse.getAppInstanceChallenge();

        CardParser.checkNotNullExpressionValue(appInstanceChallenge, "appInstanceChallenge");

        String signedChallenge = this.signer.signWithDefault(appInstanceChallenge);
        FinishRefreshSessionHolder finishApi = this.finishRefreshApi;
        finishApi.getClass();
        // A null signature is rejected here, before the finish body is built.
        Intrinsics.checkNotNullParameter(signedChallenge, "signedAppInstanceChallenge");

        FinishRefreshSessionCall.RequestBody finishBody = new FinishRefreshSessionCall.RequestBody(requestId, signedChallenge);

        CardTaskInvoker finishRefreshItem = new CardTaskInvoker(20, finishApi, finishBody);

        FinishRefreshSessionCall.ResponseBody finishResponse = (FinishRefreshSessionCall.ResponseBody) finishApi.transport.execute(finishBody, finishRefreshItem).body;
        String mwsSessionId = finishResponse.getMwsSessionId();
        CardParser.checkNotNullExpressionValue(mwsSessionId, "mwsSessionId");
      
        // The lock covers only the assignment, not the two network calls, so clear() is not held
        // up by a slow refresh.
        synchronized (this) {
           this.sessionId = mwsSessionId;
        }

        return mwsSessionId;
     }

     @Override
     public final synchronized void clear() {
        this.sessionId = null;
     }

     @Override
     public final void notifyChanged() {
        // Clears the cached id only when sessionStore.matchesState(3) is true; any other state
        // leaves it as is.
        if (this.sessionStore.matchesState(3)) {
           Logger logger = this.log;
           logger.getClass();
           this.clear();
        }
     }
}
