/*
 * Merges concurrent access token renewal requests into one background refresh. openSession
 * compares the in-memory access token with the caller's token. When that token is missing or
 * unchanged, the caller gets a pending RenewalFuture in the shared waiters list, and only the
 * first waiter launches RefreshTokensCoroutine on the renewal dispatcher. Later, release, cancel
 * or notifyChanged complete every waiter at once through resolveWaiters. All reads and writes of
 * the list happen under this object's monitor.
 */
package app.identity6;

import app.activity.ActivityTracker;
import kotlinx.coroutines.BuildersKt;
import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import auth.refresh.TokenLookup;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import auth.storage.DebugMetaStore;
import ui.ContextHolder;

public final class AccessTokenRenewer implements Presenter{
    public final Logger logger;
    public final CoroutineScope scope;
    public final CoroutineDispatcher renewalDispatcher;
    /**
     * Pending futures, guarded by this object's monitor. A non-empty list means a refresh
     * coroutine has been launched and has not yet resolved them.
     */
    public final ArrayList<RenewalFuture> waiters;
    public final TokenSession tokenSession;
    public final TokenLookup refreshTokenRequest;
    public final ActivityTracker appState;
    /**
     * Set by attach and read by RefreshTokensCoroutine to start an activity. It stays null until
     * attach is called.
     */
    public ContextHolder uiCallback;

    public AccessTokenRenewer(CoroutineScope scope, CoroutineDispatcher accessTokenRenewalDispatcher, TokenSession tokenSession, TokenLookup refreshTokenRequest, ActivityTracker appState){
        Intrinsics.checkNotNullParameter(accessTokenRenewalDispatcher, "accessTokenRenewalDispatcher");
        Intrinsics.checkNotNullParameter(refreshTokenRequest, "refreshTokenRequest");

        this.scope = scope;
        this.renewalDispatcher = accessTokenRenewalDispatcher;
        this.tokenSession = tokenSession;
        this.refreshTokenRequest = refreshTokenRequest;
        this.appState = appState;
        this.logger = LoggerFactory.getLogger(AccessTokenRenewer.class);
        this.waiters = new ArrayList<>();
    }
    /**
     * The caller passes the access token it last used. If the store now holds a different token,
     * renewal already happened and the future is completed at once: caller "A" with store "B" gets
     * RenewalSucceeded immediately. If the store holds "A" or nothing, the caller waits for a
     * refresh.
     */
    @Override
    public final RenewalFuture openSession(String accessToken){
        RenewalFuture openSession = null;

        final TokenSession tokenSession = this.tokenSession;
        final DebugMetaStore inMemoryStore = tokenSession.inMemoryAccessToken;
        String currentAccessToken;
        try{
            // Allows catching the checked exception from calls that do not declare it.
            if(false){
                throw (ApiException) null;
            }
            currentAccessToken = inMemoryStore.read();
        }catch(ApiException e){
            // A failed read clears the store and counts as a missing token, so a renewal is
            // started instead of an error being returned.
            inMemoryStore.clear();
            tokenSession.logger.error("Cannot get in memory refresh token.", e);
            currentAccessToken = null;
        }

        if((currentAccessToken == null) || (currentAccessToken.equals(accessToken))){
            synchronized(this){
                openSession = new RenewalFuture(null);
                this.waiters.add(openSession);

                // The size check happens under the same lock as the add, so exactly one coroutine
                // is launched per batch and later callers join it.
                if(this.waiters.size() == 1){
                    final RefreshTokensCoroutine refreshCoroutine = new RefreshTokensCoroutine(this, null);
                    BuildersKt.launch(this.scope, this.renewalDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, refreshCoroutine);
                }
            }
        }else{
            openSession = new RenewalFuture(RenewalSucceeded.INSTANCE);
        }

        return openSession;
    }

    /**
     * Sets the same result on every pending future, then empties the list so the next openSession
     * launches a fresh refresh.
     */
    public final synchronized void resolveWaiters(RenewalResult result){
        final Iterator<RenewalFuture> iterator = this.waiters.iterator();
        while(iterator.hasNext()){
            final RenewalFuture renewalFuture = iterator.next();
            renewalFuture.future.set(result);
        }
        this.waiters.clear();
    }

    @Override
    public final void cancel(){
        resolveWaiters(RenewalCancelled.INSTANCE);
    }

    @Override
    public final void attach(ContextHolder uiCallback){
        this.uiCallback = uiCallback;
    }
    @Override
    public final void notifyChanged(){
        // When the app state matches 3, all pending renewals are completed as cancelled.
        if(this.appState.matchesState(3)){
            cancel();
        }
    }

    @Override
    public final void release(){
        // Completes all waiters as succeeded. Once the list is empty, this does nothing.
        resolveWaiters(RenewalSucceeded.INSTANCE);
    }
}
