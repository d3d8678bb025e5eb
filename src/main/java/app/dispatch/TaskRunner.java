/*
 * One callback object serving many unrelated library interfaces: it carries an int kind and three
 * untyped slots. Each interface method casts the slots to the types it needs, so whoever builds an
 * instance must fill them for the one method that will be called. Only execute reads kind; it
 * either persists a transport event and schedules its upload, runs a coroutine lambda to a
 * Boolean, or finishes a 3DS registration with an encrypted PIN. The other methods launch a
 * coroutine for a future completer, bind a Sentry transaction, store a refreshed messaging token,
 * replace signed documents in a database transaction, react to a token-status task and forward a
 * partner request. No instance state changes after construction.
 */
package app.dispatch;

import com.google.android.gms.tasks.Tasks;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import com.fensatia.sdk.internal.CardState;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;

import app.auth.registration.CardRequestPair;
import app.auth.registration.OngoingRegistration;
import app.auth8.ChallengeData;
import app.auth8.EncryptionKey;
import app.auth8.JweInput;
import app.auth8.JwePayload;
import app.core.error.TpcError;
import app.core.error.TpcException;
import app.core.model.CalendarStyles;
import app.core.model.FutureUtils;
import app.core.model.ProviderConfig;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import app.crypto3.CardSchemeHandler;
import app.crypto3.PaymentManager2;
import app.di9.BinaryFunction;
import app.error.ApiException;
import app.error.ErrorBuilder;
import app.inject.SharedUtils;
import app.pagecache.ImageBlobCache;
import app.task.ThrowingSupplier;
import app.threeds.card2.ThreeDsCardPresenter;
import app.transaction.priority.LoadingController;
import app.transaction.priority.ReplacementPriorityLambda;

import auth.method.AuthMethodPresenter;

import crypto.keys.EdwardsKeyParser;

import calbetec.CalbeTecError;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import callback.ResultCallback;

import com.google.firebase.FirebaseApp;

import credentials.IdentifierContext;
import credentials.IdentifierMap;

import androidx.work.DirectExecutor;
import work.FlowContinuation;

import com.google.android.gms.tasks.SuccessContinuation;

import registration.results.AuthMethod;
import registration.results.FinishRegistrationOutput;

import scheduling.AttributeNames;

import sca.documents.SignedDocumentsResponse;

import tpmw.signeddocs.SignedDocumentLocalStore;

import ui.StoreOperation;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IInterface;
import android.util.Log;

import com.fensatia.sdk.internal.ContextAnswerTask;
import com.fensatia.sdk.internal.DatabaseRecord;
import com.fensatia.sdk.internal.ContextDispatcher;
import com.fensatia.sdk.internal.ContextHolder;
import com.fensatia.sdk.internal.V1_2;
import com.fensatia.sdk.internal.OperationDispatcher;
import com.fensatia.sdk.internal.X509CertificateParser;
import com.fensatia.sdk.internal.CipherTransform;
import com.fensatia.sdk.internal.Results;
import com.google.android.gms.tapandpay.issuer.TokenStatus;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.messaging.FirebaseMessaging;
import com.albedor.tpmw.mws.v2.threeds.registration.MwsAuthMethod;
import com.samsung.android.sdk.samsungpay.v2.PartnerRequest;
import com.samsung.android.sdk.samsungpay.v2.service.RequestType;
import com.samsung.android.sdk.samsungpay.v2.service.ServiceManager;
import com.samsung.android.sdk.samsungpay.v2.service.UserInfoListener;

import io.requery.PersistenceException;
import io.requery.sql.EntityDataStore;
import io.sentry.SentryLevel;
import io.sentry.IScope;
import io.sentry.Scope.IWithTransaction;
import io.sentry.android.core.internal.gestures.SentryGestureListener;
import io.sentry.ITransaction;

import java.util.HashMap;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The four-argument constructor takes kind as given, and the coroutine constructor fixes it to 1.
 * execute treats 0 and 3 specially and sends every other value to the registration branch.
 */
public final class TaskRunner implements SynchronizationGuard.CriticalSection, Resolver, StoreOperation, ThrowingSupplier, OnCompleteListener, Results.ResultHandler, SuccessContinuation, PartnerRequest.RequestExecutor, IWithTransaction {
    public final int kind;
    /**
     * A slot holding the wrong type fails with a ClassCastException only when the method that
     * casts it runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunner(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Used for attachCompleter: first is the coroutine context, second the CoroutineStart, and
     * third the function. The function is stored through a Continuation cast and cast back to
     * BinaryFunction on use, so the object passed must implement both.
     */
    public TaskRunner(CoroutineContext coroutineContext, CoroutineStart sdkRuntime, BinaryFunction binaryFunction) {
        this.kind = 1;
        this.first = coroutineContext;
        this.second = sdkRuntime;
        this.third = (Continuation) binaryFunction;
    }

    /**
     * Bridges a coroutine to a CallbackToFutureAdapter completer. It adds a listener to the
     * completer's cancellation future, launches FlowContinuation with the stored function and the
     * completer, and returns the launched Job.
     */
    @Override
    public Object attachCompleter(Completer bufferOwner) {
        Job.Key key = Job.Key;
        CoroutineContext coroutineContext = (CoroutineContext) this.first;
        // coroutineContext.get(Job.Key) is null when the stored context carries no Job, and
        // AttributeNames then receives that null.
        AttributeNames attributeNames = new AttributeNames(coroutineContext.get(key), 2);
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        ResolvableFuture future = androidx.concurrent.futures.CompleterAccess.cancellationFuture(bufferOwner);
        // When the completer has no cancellation future, no listener is attached, but the
        // coroutine below is still launched.
        if (future != null) {
            future.addListener(attributeNames, directExecutor);
        }
        CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(coroutineContext);
        // EmptyCoroutineContext adds no elements, so the coroutine runs on exactly the stored
        // context, started as the stored CoroutineStart dictates.
        return BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (CoroutineStart) this.second, new FlowContinuation((BinaryFunction) ((Continuation) this.third), bufferOwner, null));
    }

    /**
     * Sentry passes in the scope's current transaction. Only when it is null is the transaction in
     * third set on the scope from second; otherwise the existing one stays and a debug line names
     * the transaction that was not bound.
     */
    @Override
    public void accept(ITransaction scopeTransaction) {
        ITransaction transaction = (ITransaction) this.third;
        SentryGestureListener gestureListener = (SentryGestureListener) this.first;
        if (scopeTransaction == null) {
            // getClass() throws NullPointerException if the listener slot is null, even on this
            // branch, which does not otherwise use it.
            gestureListener.getClass();
            ((IScope) this.second).setTransaction(transaction);
        } else {
            io.sentry.android.core.internal.gestures.SentryGestureListenerAccess.options(gestureListener).getLogger().log(SentryLevel.DEBUG, "Transaction '%s' won't be bound to the Scope since there's one already in there.", transaction.getName());
        }
    }

    /**
     * Continuation run with a freshly obtained token. It persists the token for the entity in
     * second, compares it with the previously stored token in third, and always returns a
     * completed Task carrying the new token.
     */
    @Override
    public Task then(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.first;
        String authorizedEntity = (String) this.second;
        Object token = this.third;
        String newToken = (String) obj;
        Object store = com.google.firebase.messaging.TokenStoreAccess.store(firebaseMessaging);
        FirebaseApp app = com.google.firebase.messaging.TokenStoreAccess.app(firebaseMessaging);
        app.getName();
        // The default app uses an empty key prefix and any other app its persistence key. For the
        // default app and entity "123", the key built below is "|T|123|*".
        String persistencePrefix = "[DEFAULT]".equals(app.getName()) ? "" : app.getPersistenceKey();
        String appVersion = com.google.firebase.messaging.TokenStoreAccess.appVersionCode(firebaseMessaging);
        // Encoding and the write happen while holding the store's monitor. commit() writes
        // synchronously, so the value is stored before the monitor is released.
        synchronized (store) {
            String encoded = com.google.firebase.messaging.TokenStoreAccess.encode(System.currentTimeMillis(), newToken, appVersion);
            // When encoding yields null, nothing is written, but the change check and the return
            // below still run.
            if (encoded != null) {
                SharedPreferences.Editor edit = com.google.firebase.messaging.TokenStoreAccess.preferences(store).edit();
                StringBuilder sb = new StringBuilder();
                sb.append(persistencePrefix);
                sb.append("|T|");
                sb.append(authorizedEntity);
                sb.append("|*");
                edit.putString(sb.toString(), encoded);
                edit.commit();
            }
        }
        // A missing previous token counts as a change; a token equal to the stored one triggers no
        // broadcast.
        if (token == null || !newToken.equals(com.google.firebase.messaging.TokenStoreAccess.token(token))) {
            FirebaseApp defaultApp = com.google.firebase.messaging.TokenStoreAccess.app(firebaseMessaging);
            defaultApp.getName();
            // Only the default app gets the NEW_TOKEN intent; for any other app the token is saved
            // but nothing is broadcast.
            if ("[DEFAULT]".equals(defaultApp.getName())) {
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    defaultApp.getName();
                    StringBuilder message = new StringBuilder("Invoking onNewToken for app: ");
                    message.append(defaultApp.getName());
                    Log.d("FirebaseMessaging", message.toString());
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", newToken);
                // The intent carries the token in the extra "token" and is processed with the
                // messaging instance's context.
                new com.google.firebase.messaging.FcmBroadcastProcessor(com.google.firebase.messaging.TokenStoreAccess.context(firebaseMessaging)).process(intent);
            }
        }
        return Tasks.forResult(newToken);
    }

    /**
     * Fills request data from the stored record and the dispatcher's current certificate, then
     * hands the event to dispatcher.send.
     */
    public void submitEvent(HashMap headers, HashMap parameters) {
        ContextDispatcher.answerSeed = (ContextDispatcher.answerIndex + 51) % 128;
        ContextDispatcher dispatcher = (ContextDispatcher) this.first;
        // A null dispatcher, operation, headers or parameters throws NullPointerException here,
        // before any request data is built.
        Intrinsics.checkNotNullParameter(dispatcher, "");
        Object[] holder = new Object[1];
        DatabaseRecord record = (DatabaseRecord) this.second;
        OperationDispatcher operation = (OperationDispatcher) this.third;
        Intrinsics.checkNotNullParameter(operation, "");
        Intrinsics.checkNotNullExpressionValue(headers, "");
        Intrinsics.checkNotNullExpressionValue(parameters, "");
        // CardState(0) starts empty and its fields are filled one by one below from the record,
        // the certificate, the clock and the two maps.
        CardState requestData = new CardState(0);
        DatabaseRecord.recordIndex = (DatabaseRecord.recordSeed + 9) % 128;
        String recordId = record.json;
        // The label read below comes from this same record, fetched back through the one-element
        // holder.
        holder[0] = record;
        requestData.contentType = recordId;
        System.identityHashCode(record);
        DatabaseRecord heldRecord = (DatabaseRecord) holder[0];
        int counter = DatabaseRecord.recordIndex;
        int step = counter + 67;
        DatabaseRecord.recordSeed = step % 128;
        int parity = step % 2;
        String label = heldRecord.level;
        if (parity == 0) {
            int unused = 59 / 0;
        }
        counter += 125;
        DatabaseRecord.recordSeed = counter % 128;
        requestData.label = label;
        ContextHolder certificates = dispatcher.keys;
        X509CertificateParser certificate = certificates.currentCertificate();
        String description;
        // With no current certificate, the description is left null rather than failing.
        if (certificate != null) {
            ContextDispatcher.answerIndex = (ContextDispatcher.answerSeed + 89) % 128;
            description = certificate.certificateId;
        } else {
            ContextDispatcher.answerSeed = (ContextDispatcher.answerIndex + 97) % 128;
            description = null;
        }
        requestData.description = description;
        int state = DatabaseRecord.recordSeed;
        int next = state + 9;
        DatabaseRecord.recordIndex = next % 128;
        if (next % 2 != 0) {
            int unused = 72 / 0;
        }
        state += 57;
        DatabaseRecord.recordIndex = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        requestData.startTime = record.sequence;
        // endTime is in whole seconds: 5123 ms since the epoch truncates to 5.
        requestData.endTime = System.currentTimeMillis() / 1000L;
        // Both maps are stored by reference, so later changes made by the caller show in the
        // request.
        requestData.headers = headers;
        requestData.parameters = parameters;
        // Calls certificates.currentCertificate() a second time, so this can see a different certificate than the
        // description above.
        requestData.payload = new CipherTransform(certificates.currentCertificate(), 0);
        // The operation and the filled request are wrapped into one ContextAnswerTask, which is
        // what dispatcher.send receives.
        ContextAnswerTask event = new ContextAnswerTask(operation, requestData);
        int guard = ContextDispatcher.answerSeed + 27;
        ContextDispatcher.answerIndex = guard % 128;
        if (guard % 2 != 0) {
            throw null;
        }
        dispatcher.send(event);
        ContextDispatcher.answerIndex = (ContextDispatcher.answerSeed + 81) % 128;
    }

    /**
     * Runs the work chosen by kind and returns its result: null for 0, the lambda's Boolean for 3
     * and a FinishRegistrationOutput for any other kind.
     */
    @Override
    public Object execute() {
        // Every Throwable, checked or not, is rethrown unchanged through rethrow, so callers see
        // the original exception type without wrapping.
        try {
            switch (this.kind) {
                case 0:
                    DefaultScheduler scheduler = (DefaultScheduler) this.first;
                    EventStore eventStore = scheduler.eventStore;
                    com.google.android.datatransport.runtime.TransportContext transportContext = (com.google.android.datatransport.runtime.TransportContext) this.second;
                    // Persisting comes before scheduling, so the upload is requested only once the
                    // event is in the store; if persist throws, nothing is scheduled.
                    eventStore.persist(transportContext, (EventInternal) this.third);
                    // 1 is passed as the attempt number of the upload work.
                    scheduler.uploader.schedule(transportContext, 1);
                    return null;
                case 3:
                    LoadingController loadingController = (LoadingController) this.first;
                    ImageBlobCache imageBlobCache = loadingController.blobCache;
                    // getClass() here and on bool below serves as a null check that throws
                    // NullPointerException.
                    imageBlobCache.getClass();
                    IdentifierMap identifierMap = (IdentifierMap) this.second;
                    Intrinsics.checkNotNullParameter(identifierMap, "identifiers");
                    ReplacementPriorityLambda replacementPriorityLambda = new ReplacementPriorityLambda(imageBlobCache, identifierMap, (IdentifierContext) this.third);
                    // runBlocking blocks the calling thread until the lambda completes on
                    // Dispatchers.Default, then yields its result cast to Boolean.
                    Boolean bool = (Boolean) BuildersKt.runBlocking(Dispatchers.getDefault(), (scope, c) -> replacementPriorityLambda.run((kotlin.coroutines.Continuation) c));
                    bool.getClass();
                    return bool;
                default:
                    // Kinds other than 0 and 3, including 1 from the coroutine constructor, land
                    // here. first is the presenter, second the auth method and third the PIN.
                    AuthMethodPresenter authMethodPresenter = (AuthMethodPresenter) this.first;
                    AuthMethod authMethod = (AuthMethod) this.second;
                    CalendarStyles calendarStyles = authMethodPresenter.controller;
                    calendarStyles.getClass();
                    String pin = (String) this.third;
                    Intrinsics.checkNotNullParameter(pin, "pin");
                    OngoingRegistration ongoingRegistration = (OngoingRegistration) calendarStyles.rangePaint;
                    // The registration must exist and carry a PIN encryption challenge. If either
                    // is missing, the same ApiException with error 101000 is thrown before
                    // anything is encrypted or sent.
                    if (ongoingRegistration == null) {
                        ErrorBuilder errorBuilder = ApiException.builder(CalbeTecError.of(101000));
                        errorBuilder.message = "Registration must be started first.";
                        throw errorBuilder.build();
                    }
                    if (ongoingRegistration.pinEncryptionChallenge == null) {
                        ErrorBuilder errorBuilder = ApiException.builder(CalbeTecError.of(101000));
                        errorBuilder.message = "Registration must be started first.";
                        throw errorBuilder.build();
                    }
                    OngoingRegistration ongoingRegistration2 = (OngoingRegistration) calendarStyles.rangePaint;
                    Intrinsics.checkNotNull(ongoingRegistration2);
                    // The PIN is encrypted as a JWE whose payload is {"secrets": {"pin": pin}}
                    // with the optional part absent. The key comes from authInfo and the challenge
                    // from the ongoing registration.
                    EncryptionKey encryptionKey = ((CardRequestPair) calendarStyles.yearSelectedStyle).authInfo.get();
                    ChallengeData challengeData = ChallengeData.of(ongoingRegistration2.pinEncryptionChallenge);
                    ImmutableMap build = new ImmutableMap.Builder().put("pin", pin).build();
                    Optional<Object> absent = Optional.absent();
                    ImmutableMap.Builder builder = ImmutableMap.builder();
                    builder.put("secrets", build);
                    ImmutableMap buildOrThrow = builder.buildOrThrow();
                    JwePayload jwePayload = new JwePayload(absent, buildOrThrow);
                    // encryptInput returns the encrypted PIN as a string, and only this string,
                    // not the plain PIN, is passed to finish3dsRegistration.
                    String encryptedPin = ((CardRequestPair) calendarStyles.yearSelectedStyle).cardInfo.encryptInput(new JweInput(encryptionKey, challengeData, jwePayload));
                    OngoingRegistration ongoingRegistration3 = (OngoingRegistration) calendarStyles.rangePaint;
                    Intrinsics.checkNotNull(ongoingRegistration3);
                    String requestId = ongoingRegistration3.requestId;
                    // The auth method is mapped to its MWS form and checked for null before the
                    // finish call.
                    MwsAuthMethod mwsAuthMethod = FutureUtils.toMwsAuthMethod(authMethod);
                    Intrinsics.checkNotNullExpressionValue(mwsAuthMethod, "map(...)");
                    ((com.albedor.tpmw.mws.v2.threeds.registration.Finish3dsRegistrationHolder) calendarStyles.daySelectedStyle).finish3dsRegistration(requestId, mwsAuthMethod, encryptedPin);
                    // The card sync runs only when a key parser is set, after the registration is
                    // finished, for the registration's card id.
                    EdwardsKeyParser edwardsKeyParser = (EdwardsKeyParser) calendarStyles.dayInvalidStyle;
                    if (edwardsKeyParser != null) {
                        OngoingRegistration ongoingRegistration4 = (OngoingRegistration) calendarStyles.rangePaint;
                        Intrinsics.checkNotNull(ongoingRegistration4);
                        ((ThreeDsCardPresenter) calendarStyles.dayTodayStyle).getEntry(ongoingRegistration4.cardId).performSync(edwardsKeyParser);
                    }
                    // The output wraps the auth method passed in, not its mapped form.
                    return new FinishRegistrationOutput(authMethod);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Replaces all stored signed documents of one type within the given transaction. It deletes
     * the old rows, inserts the response's documents and marks the type's sync state as synced, in
     * that order. first is the local store, second the document type and third the response.
     */
    @Override
    public void apply(EntityDataStore entityDataStore) {
        String documentType = (String) this.second;
        SignedDocumentsResponse signedDocumentsResponse = (SignedDocumentsResponse) this.third;
        SignedDocumentLocalStore signedDocumentLocalStore = (SignedDocumentLocalStore) this.first;
        // A null store throws NullPointerException here, before any database work.
        signedDocumentLocalStore.getClass();
        try {
            if (false) {
                throw (ApiException) null;
            }
            signedDocumentLocalStore.deleteByDocumentType(documentType);
            entityDataStore.insert(SharedUtils.toEntities(documentType, signedDocumentsResponse.documents));
            signedDocumentLocalStore.getSyncState(documentType).markSynced();
            return;
        } catch (ApiException e) {
            throw new PersistenceException("Could not perform database transaction.", e);
        }
    }

    /**
     * Handles a completed token-status task. On success, the status value d, the provider config
     * in second and the callback in third go to the manager's sendError. A failure with status
     * 15002 or 15009 releases the manager and fails the callback with a matching TpcError. Any
     * other failure sends message 5 to the manager's handler.
     */
    @Override
    public void onComplete(Task task) {
        CardSchemeHandler cardSchemeHandler = (CardSchemeHandler) this.first;
        // A null handler slot throws NullPointerException here.
        cardSchemeHandler.getClass();
        int sequence = CardSchemeHandler.sequence;
        int mixed = (sequence ^ 0x4d) + ((sequence & 0x4d) << 1);
        CardSchemeHandler.sequenceState = mixed % 128;
        if (mixed % 2 == 0) {
            task.isSuccessful();
            throw null;
        }
        boolean successful = task.isSuccessful();
        ResultCallback resultCallback = (ResultCallback) this.third;
        PaymentManager2 paymentManager = cardSchemeHandler.manager;
        if (successful) {
            int tokenState = ((TokenStatus) task.getResult()).d;
            paymentManager.sendError((ProviderConfig) this.second, tokenState, resultCallback);
            int state = CardSchemeHandler.sequenceState;
            CardSchemeHandler.sequence = V1_2.r(state & ~0x39 | ~state & 0x39, ~-(-((state & 0x39) << 1)), 1, 128);
        } else {
            // getException() is cast to the play-services ApiException. A null exception skips
            // both status checks and takes the handler path at the end.
            com.google.android.gms.common.api.ApiException apiResult = (com.google.android.gms.common.api.ApiException) task.getException();
            if (apiResult != null) {
                int current = CardSchemeHandler.sequence;
                CardSchemeHandler.sequenceState = (((current | 0x2b) << 1) - (current ^ 0x2b)) % 128;
                // 15002 maps to TPC_GPAY_NO_ACTIVE_WALLET. The manager is released before the
                // callback fails, and the method returns without reaching the handler message.
                if (apiResult.getStatusCode() == 15002) {
                    PaymentManager2.release(paymentManager);
                    TpcError error;
                    // The exception's message is the error's description and its error field holds
                    // the error itself, so callers can read either.
                    TpcException exception = new TpcException((error = TpcError.TPC_GPAY_NO_ACTIVE_WALLET).getDescription());
                    exception.error = error;
                    resultCallback.onFailure(exception);
                    int state = CardSchemeHandler.sequenceState;
                    int low = state & 0x33;
                    int high = state ^ 0x33 | low;
                    CardSchemeHandler.sequence = (((low | high) << 1) - (high ^ low)) % 128;
                    int last = CardSchemeHandler.sequenceState;
                    int bits = last & 0x71;
                    CardSchemeHandler.sequence = (((last | 0x71) & ~bits) + (bits << 1)) % 128;
                    return;
                }
            }
            if (apiResult != null) {
                int current = CardSchemeHandler.sequence;
                int low = current & 0x3d;
                CardSchemeHandler.sequenceState = V1_2.r(low, ~(current ^ 0x3d | low), 1, 128);
                // 15009 maps to TPC_GPAY_UNAVAILABLE and is handled the same way as 15002, only
                // with a different error.
                if (apiResult.getStatusCode() == 15009) {
                    PaymentManager2.release(paymentManager);
                    TpcError error;
                    TpcException exception = new TpcException((error = TpcError.TPC_GPAY_UNAVAILABLE).getDescription());
                    exception.error = error;
                    resultCallback.onFailure(exception);
                    int state = CardSchemeHandler.sequence;
                    int both = state & 0x27;
                    int either = state | 0x27;
                    CardSchemeHandler.sequenceState = ((both ^ either) + ((either & both) << 1)) % 128;
                    int last = CardSchemeHandler.sequenceState;
                    int bits = last & 0x71;
                    CardSchemeHandler.sequence = (((last | 0x71) & ~bits) + (bits << 1)) % 128;
                    return;
                }
            }
            // Every failure not matched above ends here, and the callback is not invoked on this
            // path.
            PaymentManager2.getHandler(paymentManager).sendEmptyMessage(5);
            int current = CardSchemeHandler.sequence;
            int sum = (current & 0x24) + (current | 0x24);
            CardSchemeHandler.sequenceState = (~sum + (sum << 1)) % 128;
        }
        int finalState = CardSchemeHandler.sequenceState;
        int bits = finalState & 0x71;
        CardSchemeHandler.sequence = (((finalState | 0x71) & ~bits) + (bits << 1)) % 128;
    }

    @Override
    public void handleRequest(IInterface iInterface, PartnerRequest partnerRequest) {
        // Passes the three slots, cast to ServiceManager, a RequestType array and
        // UserInfoListener, together with the service interface and the request, to
        // ServiceManager.b; nothing else happens here.
        ServiceManager.b((ServiceManager) this.first, (RequestType[]) this.second, (UserInfoListener) this.third, iInterface, partnerRequest);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged. The RuntimeException return
        // type only lets callers write throw rethrow(...), which the compiler accepts as ending
        // the method.
        throw (T) thrown;
    }
}
