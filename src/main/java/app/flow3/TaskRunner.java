/*
 * Multipurpose callback object: each instance pairs a kind code with a receiver and an argument.
 * Each method casts those two to the types it needs, so an instance works only with the callback
 * it was built for and fails with a ClassCastException on any other. Only executeStep branches on
 * kind. The methods cover running a SyncManager check as a background job, a blocking secure-data
 * request, finishing an auth or 3DS registration step, and handling the login access fragment's
 * result. They also cover launching an in-app review, completing an OIDC token future, building a
 * migrated preference store, and replacing a card table's rows.
 */
package app.flow3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import app.task.ThrowingAction;
import app.task.ThrowingSupplier;

import app.auth6.AuthPresenter;

import app.identity6.TokenSet;

import app.login.flow.AccessRequestFragment;
import app.login.flow.LoginActivityBase;
import app.login.flow.OnDefaultLoginFailed;
import app.login.flow.OnDefaultLoginSuccessful;
import app.login.flow.OnEventR;

import app.core.model.CalendarStyles;
import app.core.model.FutureUtils;

import app.connection.TransaktConnectionManager;

import app.threeds.card2.ThreeDsCardPresenter;

import app.presenter2.ScreenPresenter;

import app.auth9.TokenRequestExecutor;

import app.review.HeaderHolder;

import app.core3.AppHelpers;

import app.auth7.OidcError;

import app.error.ApiException;
import app.error.ErrorBuilder;

import app.worker.JobResult;

import app.storage.PreferenceStoreFactoryContract;

import app.auth.registration.OngoingRegistration;

import calbetec.CalbeTecError;

import registration.results.AuthMethod;
import registration.results.FinishRegistrationOutput;

import app.auth2.AuthSession;
import app.auth2.TordaNixErrorCallback;

import cardnetwork.CardHelper;

import navigation.BackPressedHandler;

import crypto.keys.EdwardsKeyParser;

import ui.CardStore;
import app.ui.ResultCallback;

import auth.method.AuthMethodPresenter;

import com.fensatia.sdk.internal.OperationDispatcher;
import com.fensatia.sdk.internal.ServiceDescriptor;
import com.fensatia.sdk.internal.SdkLogger;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.common.util.concurrent.SettableFuture;
import com.albedor.tpmw.core.architecture.background.worker.BackgroundWorkerScheduler;
import com.albedor.tpmw.mws.v2.threeds.registration.Finish3dsRegistrationHolder;
import com.albedor.tpmw.mws.v2.threeds.registration.MwsAuthMethod;

import io.requery.query.Scalar;
import io.requery.sql.EntityDataStore;

import java.lang.ref.WeakReference;
import java.security.Signature;
import java.util.ArrayList;

import net.openid.appauth.TokenResponse;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationService.TokenResponseCallback;

import org.slf4j.Logger;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentTransaction;

public final class TaskRunner implements BackgroundWorkerScheduler.Job, OnCompleteListener, TokenResponseCallback, FragmentResultListener, ResultCallback, PreferenceStoreFactoryContract {
    /**
     * Only executeStep reads this: 3 selects the AuthPresenter branch, and any other value selects
     * the AuthMethodPresenter branch.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public TaskRunner(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    /**
     * Built by SyncManager.scheduleSyncCheck; returns SUCCESS whenever performSync returns, and
     * any exception from performSync propagates out of the job instead.
     */
    @Override
    public final JobResult execute() {
        ((SyncManager) this.receiver).performSync((FlowStep) this.argument);
        return JobResult.SUCCESS;
    }

    /**
     * The receiver is a ScreenPresenter and the argument the QR payload string, which is rejected
     * if null. The payload goes to the session engine of the connection manager, and the call
     * blocks until the callback built around it completes.
     */
    public final void getSecureData() {
        AuthSession authSession = ((ScreenPresenter) this.receiver).config;
        authSession.getClass();
        String str = (String) this.argument;
        Intrinsics.checkNotNullParameter(str, "qrCodePayload");
        CardHelper switchingCardLayout = authSession.service;
        switchingCardLayout.getClass();
        // TordaNixErrorCallback completes this future; the await at the end blocks the calling
        // thread until it does.
        SettableFuture create = SettableFuture.create();
        TransaktConnectionManager transaktConnectionManager = (TransaktConnectionManager) switchingCardLayout.state;
        // The session is looked up by the manager's sdk key on each call.
        ServiceDescriptor descriptor = transaktConnectionManager.connectionSupplier().findSession(transaktConnectionManager.sdkKey);
        TordaNixErrorCallback tordaNixErrorCallback = new TordaNixErrorCallback(str, create);
        int i2 = ServiceDescriptor.b + 61;
        ServiceDescriptor.c = i2 % 128;
        if (i2 % 2 == 0) {
            SdkLogger.logEvent(5, "getSecureData");
        } else {
            SdkLogger.logEvent(3, "getSecureData");
        }
        Object[] objArr = new Object[2];
        // The dispatcher receives the engine and the callback as its two arguments.
        OperationDispatcher dispatcher = (OperationDispatcher) (objArr[0] = descriptor.engine);
        objArr[1] = tordaNixErrorCallback;
        OperationDispatcher.invoke(objArr, 586225328, -586225325, System.identityHashCode(dispatcher));
        ServiceDescriptor.b = (ServiceDescriptor.c + 21) % 128;
        FutureUtils.await(create);
    }

    /**
     * Lets checked exceptions from either branch leave without wrapping.
     */
    @lombok.SneakyThrows
    public final Object executeStep() throws ApiException {
        int i = this.kind;
        Object obj = this.receiver;
        Object obj2 = this.argument;
        switch (i) {
            case 3:
                AuthPresenter authPresenter = (AuthPresenter) obj;
                // Builds the request from the presenter's auth state and the Signature passed as
                // the argument.
                return authPresenter.requestFactory.create(authPresenter.authState, (Signature) obj2);
            default:
                AuthMethodPresenter authMethodPresenter = (AuthMethodPresenter) obj;
                AuthMethod authMethod = (AuthMethod) obj2;
                CalendarStyles provider = authMethodPresenter.controller;
                // The ongoing registration held in rangePaint is this branch's precondition;
                // without it, the method throws an ApiException with code 101000.
                OngoingRegistration ongoingRegistration = (OngoingRegistration) provider.rangePaint;
                if (ongoingRegistration != null) {
                    String str = ongoingRegistration.requestId;
                    MwsAuthMethod mwsAuthMethod = FutureUtils.toMwsAuthMethod(authMethod);
                    Intrinsics.checkNotNullExpressionValue(mwsAuthMethod, "map(...)");
                    ((Finish3dsRegistrationHolder) provider.daySelectedStyle).finish3dsRegistration(str, mwsAuthMethod, null);
                    EdwardsKeyParser edwardsKeyParser = (EdwardsKeyParser) provider.dayInvalidStyle;
                    // A card sync follows only when dayInvalidStyle holds a key parser. rangePaint
                    // is read again and checked non-null, so a registration cleared during the
                    // finish call makes checkNotNull throw instead of syncing.
                    if (edwardsKeyParser != null) {
                        OngoingRegistration ongoingRegistration2 = (OngoingRegistration) provider.rangePaint;
                        Intrinsics.checkNotNull(ongoingRegistration2);
                        ((ThreeDsCardPresenter) provider.dayTodayStyle).getEntry(ongoingRegistration2.cardId).performSync(edwardsKeyParser);
                    }
                    // The result carries the chosen auth method back to the caller.
                    return new FinishRegistrationOutput(authMethod);
                }
                ErrorBuilder builder = ApiException.builder(CalbeTecError.of(101000));
                builder.message = "Registration must be started first.";
                throw builder.build();
        }
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        String string;
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        LoginActivityBase loginActivityBase = (LoginActivityBase) this.receiver;
        Intrinsics.checkNotNullParameter(loginActivityBase, "<this>");
        AccessRequestFragment accessRequestFragment = (AccessRequestFragment) this.argument;
        Intrinsics.checkNotNullParameter(accessRequestFragment, "fragment");
        FragmentManager supportFragmentManager = loginActivityBase.getSupportFragmentManager();
        supportFragmentManager.getClass();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.remove(accessRequestFragment);
        // commit is asynchronous, so the fragment may still be attached when the event below is
        // posted.
        transaction.commit();
        loginActivityBase.setAccessibilityImportance(1);
        loginActivityBase.getOnBackPressedDispatcher().addCallback(loginActivityBase, new BackPressedHandler(loginActivityBase, 7));
        // A missing resultKey counts as a failure, using the screen factory's error title and
        // description.
        if ((string = bundle.getString("resultKey")) == null) {
            loginActivityBase.getViewModel().post(new OnDefaultLoginFailed(loginActivityBase.getScreenFactory().errorTitle.getText(), loginActivityBase.getScreenFactory().errorDescription.getText()));
            return;
        }
        // The hash comparisons only pre-select a branch and equals makes the final match, so a
        // colliding string still falls through to failure. resultOk posts success, flagged by
        // whether a replacement intent is set; resultCancelled posts OnEventR.instance; anything
        // else posts failure.
        int hashCode = string.hashCode();
        if (hashCode != -555789900) {
            if (hashCode == -335790375 && string.equals("resultOk")) {
                boolean hasReplacement = loginActivityBase.getScreenFactory().askForReplacementIntent != null;
                loginActivityBase.getViewModel().post(new OnDefaultLoginSuccessful(hasReplacement));
                return;
            }
        } else if (string.equals("resultCancelled")) {
            loginActivityBase.getViewModel().post(OnEventR.instance);
            return;
        }
        loginActivityBase.getViewModel().post(new OnDefaultLoginFailed(loginActivityBase.getScreenFactory().errorTitle.getText(), loginActivityBase.getScreenFactory().errorDescription.getText()));
    }

    @Override
    public final void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        boolean successful = task.isSuccessful();
        Object obj = this.argument;
        // A failed request is only logged, and no review flow starts.
        if (!successful) {
            ((Logger) ((HeaderHolder) obj).logger).warn("Error occurred when requesting in app rating", task.getException());
            return;
        }
        ReviewInfo info = (ReviewInfo) task.getResult();
        Activity activity = (Activity) ((WeakReference) this.receiver).get();
        // The flow launches only for a live activity; a cleared reference, a finishing activity or
        // a destroyed one is logged and skipped.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            ((ReviewManager) ((HeaderHolder) obj).reviewManager).launchReviewFlow(activity, info);
            return;
        }
        ((Logger) ((HeaderHolder) obj).logger).warn("In app rating not launched because activity was null/finishing/destroyed");
    }

    @Override
    public final void onTokenRequestCompleted(TokenResponse response, AuthorizationException exception) {
        // Any throwable from this callback propagates unchecked.
        try {
            ((TokenRequestExecutor) this.receiver).getClass();
            SettableFuture future = (SettableFuture) this.argument;
            if (exception != null) {
                ErrorBuilder builder = ApiException.builder(AppHelpers.toOidcError(exception));
                builder.message = "An error occurred while performing the OIDC token request";
                builder.cause = exception;
                future.setException(builder.build());
            } else if (response != null) {
                // b is checked before a. Each missing value raises OIDC error 120001 with its own
                // suffix and fails the future.
                String str = response.idToken;
                if (str != null) {
                    String str2 = response.accessToken;
                    if (str2 != null) {
                        future.set(new TokenSet(str, str2, response.refreshToken));
                    } else {
                        ErrorBuilder builder2 = ApiException.builder(new OidcError(120001, "TPMW-OIDC:120001:".concat("c4da03d7")));
                        builder2.message = "Access token was null in the TokenResponse.";
                        future.setException(builder2.build());
                    }
                } else {
                    ErrorBuilder builder3 = ApiException.builder(new OidcError(120001, "TPMW-OIDC:120001:".concat("e352605c")));
                    builder3.message = "Id token was null in the TokenResponse.";
                    future.setException(builder3.build());
                }
            } else {
                // Having neither an exception nor a response is treated as its own failure, so the
                // future is not left pending.
                ErrorBuilder builder4 = ApiException.builder(new OidcError(120001, "TPMW-OIDC:120001:".concat("cc4479e3")));
                builder4.message = "No TokenResponse available although there was no AuthorizationException.";
                future.setException(builder4.build());
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Kind 7 (the device name repository's store factory, built with the context and the crypto
     * config): the named private preferences, read through the config's string cipher, migrated
     * into a new store under the alias.
     */
    @Override
    public final app.storage.SharedPrefsStore createStore(String name, String alias) {
        android.content.Context context = (android.content.Context) this.receiver;
        app.storage.PrefsReader reader = new app.storage.PrefsReader(context.getSharedPreferences(name, Context.MODE_PRIVATE), ((app.core4.CryptoConfig) this.argument).stringCryptoService);
        app.storage.SharedPrefsStore store = new app.storage.SharedPrefsStore(kotlin.LazyKt.lazy(new com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.LaunchDependencyProvider(11, context, alias)));
        // Migration runs before the store is returned to the caller.
        app.storage.PrefsMigrator.migrate(reader, store);
        return store;
    }

    @Override
    public final void replaceEntities(EntityDataStore entityDataStore) {
        ((Scalar) entityDataStore.delete(((CardStore) this.receiver).entityClass).get()).value();
        entityDataStore.insert((ArrayList) this.argument);
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Same unchecked rethrow as in SyncManager: the throwable leaves unchanged and nothing is
        // returned.
        throw (T) thrown;
    }
}
