/*
 * Deferred action whose invoke runs one of twelve branches chosen by caseIndex, casting target,
 * second and third to the types that branch expects. The branches build flows from gateway state,
 * resolve Koin instances, call card image and configuration APIs, and compare JWT payloads. Others
 * send a card registration verify request, assemble rating event matchers, remove the identity
 * database, or request card credentials or a PIN. Pairing a caseIndex with arguments of other
 * types fails with a ClassCastException, and any throwable from a branch leaves invoke unwrapped.
 */
package app.tasks;

import app.cardsettings.state.CardSettingsRepositoryImpl;
import app.cardsettings.state.OwnerUpdateCallback;
import card.pin.CardPinFetcher;
import app.core4.AppComponent;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.CoroutineDispatcher;
import app.credentials.UnavailableCardStates;
import app.crypto2.AppInstanceRegistration;
import app.di3.HashTreeSigner;
import app.di9.NullaryFunction;
import app.dynamicconfig.DynamicConfigRepository;
import app.error.ApiException;
import app.error.CoreError;
import app.flow.dispatch.ForwardingCollector;
import app.network.monitor.ClockProvider;
import app.rating.RatingConfigStore;
import app.rating.RatingConfigSupplier;
import app.repository.CardEventCollector;
import app.repository.CardStateRepository;
import app.repository.PassThroughStateLambda;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.storage.PrefsEditor;
import app.storage.SharedPrefsStore;
import app.support.BlockingGatewayHolder;
import app.peldario.settings.Card2;
import app.util2.ServiceLocator;
import app.values.ValueHolder;

import com.nimbusds.jose.Payload;
import kotlin.Unit;
import credentials.CardCredentialsRetriever;
import additionalinfo.AdditionalInfo;
import errors.ErrorMapper;
import matchers.ElapsedMatcher;
import matchers.FieldMatcher;
import matchers.TimeWindowMatcher;
import matching.EventMatcher;
import payloads.SecondaryPayloadHolder;
import registration.RegistrationCoordinator;
import app.cardregistration.CardRegistrationDataSource;
import kotlin.jvm.internal.Intrinsics;
import app.auth7.PropertyAccessor;
import androidx.room.RoomDatabaseAccess;
import androidx.sqlite.db.SupportSQLiteDatabase;
import org.koin.core.qualifier.Qualifier;
import org.koin.java.KoinJavaComponent;

import android.app.Application;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.albedor.sxb.cardregistration.data.datasource.SxbVerifyOtrcRequest$execute$$inlined$execute$1;
import com.albedor.sxb.cardregistration.data.datasource.model.SxbVerifyOtrcRequestPayload;
import com.albedor.tpmw.identity.sdk.logic.internal.TpmwIdentityDatabase;
import com.albedor.tpmw.mws.v2.cards.GetCardImageApi;
import com.albedor.tpmw.mws.v2.cards.GetCardImageCall;
import com.albedor.tpmw.mws.v2.custom.CustomApi;
import com.albedor.tpmw.mws.v2.dynamicconfiguration.DynamicConfigurationApi;
import com.albedor.tpmw.mws.v2.dynamicconfiguration.GetDynamicConfigurationCall;
import com.nimbusds.jose.JWSObject;

import java.text.ParseException;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.locks.Lock;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.MapsKt;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs one of several deferred actions, selected by caseIndex, on the captured arguments.
 */
public final class BackgroundTask implements NullaryFunction {

    /**
     * Branch selector. The values 0 to 10 pick the matching case, and every other value, such as
     * 11 or -1, runs the PIN fetch in the default branch.
     */
    public final int caseIndex;
    /**
     * Receiver of the branch: the object whose method or state the selected case uses.
     */
    public final Object target;
    /**
     * First extra argument. In cases 0 and 2 it is the dispatcher the resulting flow runs or is
     * shared on.
     */
    public final Object second;
    /**
     * Second extra argument. In case 0 it is the IoServiceHolder that created this task, and in
     * case 2 it is the card state repository.
     */
    public final Object third;

    public BackgroundTask(int kind, Object target, Object second, Object third) {
        this.caseIndex = kind;
        this.target = target;
        this.second = second;
        this.third = third;
    }

    /**
     * Shortcut for case 2. The repository goes into third and the dispatcher into second, the
     * reverse of the parameter order.
     */
    public BackgroundTask(BlockingGatewayHolder holder, CardStateRepository repository, CoroutineDispatcher dispatcher) {
        this.caseIndex = 2;
        this.target = holder;
        this.third = repository;
        this.second = dispatcher;
    }

    /**
     * Each call re-runs the selected branch, so flows, lists and requests are built anew every
     * time rather than cached.
     */
    @Override
    public final Object invoke() {
        try {
            switch (this.caseIndex) {
                case 0:
                    {
                        MutableStateFlow state = ((BlockingGatewayHolder) this.target).gateway.state();
                        // Gateway state is wrapped by FlowCollectorAdapter in mode 0, then
                        // forwarded through a ForwardingCollector tied to the IoServiceHolder in
                        // third. flowOn moves that upstream collection onto the dispatcher in
                        // second.
                        FlowCollectorAdapter adapter = new FlowCollectorAdapter(state, 0);
                        IoServiceHolder io = (IoServiceHolder) this.third;
                        return FlowKt.flowOn(new ForwardingCollector(1, adapter, io), (CoroutineDispatcher) this.second);
                    }
                case 1:
                    // Koin resolution of the class in target, with second as the qualifier and
                    // third as the parameters supplier; the resolved instance is returned as is.
                    return KoinJavaComponent.get((Class) this.target, (Qualifier) this.second, (NullaryFunction) this.third);
                case 2:
                    {
                        MutableStateFlow state = ((BlockingGatewayHolder) this.target).gateway.state();
                        CardStateRepository repository = (CardStateRepository) this.third;
                        // Each gateway state value passes through CardEventCollector before
                        // PassThroughStateLambda combines it with the repository's own state flow.
                        CardEventCollector collector = new CardEventCollector(repository, null);
                        Flow flow = FlowKt.onEach(state, collector);
                        MutableStateFlow liveState = repository.state;
                        PassThroughStateLambda passThrough = new PassThroughStateLambda(3, null);
                        // Shared in a new scope built on the dispatcher in second while collected
                        // (and 5 s after), starting from UnavailableCardStates.
                        return FlowKt.stateIn(FlowKt.combine(flow, liveState, passThrough), CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE.plus((CoroutineDispatcher) this.second)), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), UnavailableCardStates.instance);
                    }
                case 3:
                    // Returns the card image call's result directly, passing the sorted map in
                    // second and the body in third to getCardImage unchanged.
                    return ((GetCardImageApi) this.target).imageCall.getCardImage((TreeMap) this.second, (GetCardImageCall.RequestBody) this.third);
                case 4:
                    // Same shape as case 3, for listing dynamic configurations.
                    return ((DynamicConfigurationApi) this.target).dynamicConfigurationCall.listConfigurations((TreeMap) this.second, (GetDynamicConfigurationCall.RequestBody) this.third);
                case 5:
                    {
                        String appInstanceSignature = (String) this.second;
                        String str2 = (String) this.third;
                        ((AppInstanceRegistration) this.target).getClass();
                        try {
                            // Both strings are parsed as JWS objects, and only their payload
                            // claims, as JSON maps, are compared. Signatures and headers take no
                            // part in the comparison.
                            Payload appClaims = JWSObject.parse(appInstanceSignature).getPayload();
                            Map map2 = appClaims != null ? appClaims.toJSONObject() : null;
                            Payload mwsClaims = JWSObject.parse(str2).getPayload();
                            Map map4 = mwsClaims != null ? mwsClaims.toJSONObject() : null;
                            if (map2 != null) {
                                if (map4 != null) {
                                    // Map equality ignores key order, so claims {a=1, b=2} and
                                    // {b=2, a=1} match, while any differing or extra claim fails.
                                    if (map2.equals(map4)) {
                                    } else {
                                        throw PropertyAccessor.buildS2wcError("cc35599f", "The App instance signature JWT does not match the received MWS signature JWT.");
                                    }
                                } else {
                                    // The app payload is checked before the MWS one, so when
                                    // neither yields a map the app-side error is the one reported.
                                    throw PropertyAccessor.buildS2wcError("a62d0afa", "Failed to parse the MWS signature JWT.");
                                }
                            } else {
                                throw PropertyAccessor.buildS2wcError("124c1de4", "Failed to parse the App instance signature JWT.");
                            }
                        } catch (ParseException unused) {
                            // A malformed JWT string in either argument produces this one error,
                            // which does not say which argument failed.
                            throw PropertyAccessor.buildS2wcError("5033634f", "An error has occurred while parsing a JWT.");
                        }
                        // Reached only when both payloads exist and are equal.
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        RegistrationCoordinator coordinator = (RegistrationCoordinator) this.target;
                        SecondaryPayloadHolder secondaryPayloadHolder = coordinator.secondaryPayloads;
                        String secondaryPayload = (String) this.second;
                        String str3 = (String) this.third;
                        // Second and third become the verify request payload, and third is also
                        // the message passed to the notifier after success.
                        SxbVerifyOtrcRequestPayload payload = new SxbVerifyOtrcRequestPayload(secondaryPayload, str3);
                        CardRegistrationDataSource source = secondaryPayloadHolder.payload;
                        Logger logger = source.logger;
                        try {
                            // Lets the ApiException handler below compile.
                            if (false) {
                                throw (ApiException) null;
                            }
                            // The payload is serialised to a JSON object with the type token of
                            // the request class before sending.
                            com.google.gson.JsonObject jsonElement = source.gson.toJsonTree(payload, new SxbVerifyOtrcRequest$execute$$inlined$execute$1().getType()).getAsJsonObject();
                            CustomApi.sendCustomRequest(source.serviceConfig, "verify", "cardregistration", jsonElement, 4);
                        } catch (JsonParseException e) {
                            Throwable wrapWithMessage = ErrorMapper.wrapWithMessage(e, CoreError.factory.createDefault(), "Failed to parse response of cardregistration/verify");
                            logger.error(wrapWithMessage.getMessage(), wrapWithMessage);
                            throw wrapWithMessage;
                        } catch (ApiException e2) {
                            throw e2;
                        } catch (Throwable th) {
                            Map emptyMap = MapsKt.emptyMap();
                            Throwable wrapWithMessage2 = ErrorMapper.wrapWithMessage(th, new CoreError(101000, "TPMW-CORE:101000", new AdditionalInfo(emptyMap)), "Unknown error occurred while executing cardregistration/verify");
                            logger.error(wrapWithMessage2.getMessage(), wrapWithMessage2);
                            throw wrapWithMessage2;
                        }
                        // Runs only after sendCustomRequest returns normally, so the notifier is
                        // not called when the verification request fails.
                        coordinator.notifier.onMessage(str3);
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        // Each invoke builds a new configuration repository and rating store, so
                        // matchers from different calls share no store.
                        DynamicConfigRepository dynamicConfigRepository = new DynamicConfigRepository((AppComponent) this.second, (DynamicConfigurationApi) this.third);
                        // readConfig reads the repository and its logger as first and second.
                        RatingConfigStore ratingConfigStore = new RatingConfigStore(dynamicConfigRepository, LoggerFactory.getLogger(RatingConfigStore.class));
                        // The clock comes from the signer's params field, cast to ClockProvider,
                        // and every day-based matcher below uses it.
                        ClockProvider clockProvider = (ClockProvider) ((HashTreeSigner) this.target).params;
                        RatingConfigSupplier supplier0 = new RatingConfigSupplier(ratingConfigStore, 0);
                        FieldMatcher fieldMatcher0 = new FieldMatcher(supplier0, 1);
                        RatingConfigSupplier supplier1 = new RatingConfigSupplier(ratingConfigStore, 1);
                        FieldMatcher fieldMatcher1 = new FieldMatcher(supplier1, 0);
                        ChronoUnit unit = ChronoUnit.DAYS;
                        TimeWindowMatcher appCrashedMatcher = new TimeWindowMatcher("TpmwEvent.AppCrashed", unit, clockProvider);
                        TimeWindowMatcher errorMatcher = new TimeWindowMatcher("TpmwEvent.ErrorOccurred", unit, clockProvider);
                        RatingConfigSupplier supplier2 = new RatingConfigSupplier(ratingConfigStore, 2);
                        RatingConfigSupplier supplier3 = new RatingConfigSupplier(ratingConfigStore, 3);
                        // Six matchers in a fixed order. First come two field matchers over config
                        // suppliers 0 and 1, then day windows for app-crash and error events. Last
                        // are a window bounded by suppliers 2 and 3 and an elapsed-days matcher.
                        return CollectionsKt.listOf(new EventMatcher[]{fieldMatcher0, fieldMatcher1, appCrashedMatcher, errorMatcher,
                                new TimeWindowMatcher(clockProvider, supplier2, supplier3), new ElapsedMatcher(unit, clockProvider)});
                    }
                case 8:
                    {
                        TpmwIdentityDatabase tpmwIdentityDatabase = (TpmwIdentityDatabase) this.target;
                        Application application = (Application) this.second;
                        SharedPrefsStore sharedPrefsStore = (SharedPrefsStore) this.third;
                        SupportSQLiteDatabase connection = RoomDatabaseAccess.database(tpmwIdentityDatabase);
                        // Comparing with Boolean.TRUE treats a null connection and a closed one
                        // alike, and both skip the close step.
                        if (Intrinsics.areEqual(connection != null ? Boolean.valueOf(connection.isOpen()) : null, Boolean.TRUE)) {
                            // The close lock is held while the open helper closes, and is released
                            // in finally even if close throws.
                            Lock lock = tpmwIdentityDatabase.getCloseLock$room_runtime_release();
                            Intrinsics.checkNotNullExpressionValue(lock, "readWriteLock.writeLock()");
                            lock.lock();
                            try {
                                // Evaluated only for its null check on the invalidation tracker.
                                tpmwIdentityDatabase.getInvalidationTracker().getClass();
                                tpmwIdentityDatabase.getOpenHelper().close();
                            } finally {
                                lock.unlock();
                            }
                        }
                        // Deletion runs whether or not a connection was open. Closing first means
                        // the file is not deleted under a live connection.
                        application.deleteDatabase("wytfk");
                        PrefsEditor editor = sharedPrefsStore.openEditor();
                        // The fixed preference key is removed and written through commitSync
                        // before Unit is returned.
                        editor.removeKey("c5d46853-1a3e-4ed7-867d-536818280e1e");
                        editor.commitSync();
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        CardCredentialsRetriever request = (CardCredentialsRetriever) this.target;
                        request.getClass();
                        // LinkedHashMap keeps insertion order, with cardId first and then action
                        // when present.
                        Map map3 = new LinkedHashMap();
                        String cardId = (String) this.second;
                        map3.put("cardId", cardId);
                        String str4 = request.action;
                        // The action entry is left out, not set to null, when the retriever has
                        // none.
                        if (str4 != null) {
                            map3.put("action", str4);
                        }
                        // Entries from the map in third come after the cardId and action entries
                        // and replace them on equal keys. For example, third {cardId=B} with
                        // second A puts cardId=B in the map, while A is still passed as the
                        // separate card id.
                        return request.send(MapsKt.plus(map3, (Map) this.third), cardId, true);
                    }
                // Case 10 (the owner flow's close) unregisters the callback from second from the
                // owner store and removes the entry for the card in third from ownerFlows.
                case 10:
                    {
                        CardSettingsRepositoryImpl loader = (CardSettingsRepositoryImpl) this.target;
                        loader.ownerStore.removeObserver((OwnerUpdateCallback) this.second);
                        loader.ownerFlows.remove((Card2) this.third);
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        CardPinFetcher service = (CardPinFetcher) this.target;
                        service.getClass();
                        Map map4 = new LinkedHashMap();
                        String cardId = (String) this.second;
                        map4.put("cardId", cardId);
                        // Follows the same merge as case 9 but without an action entry. The merged
                        // map is cast to LinkedHashMap, which is the type Kotlin's map plus
                        // returns.
                        return service.fetchSecuredPin((LinkedHashMap) MapsKt.plus(map4, (Map) this.third), cardId, true);
                    }
            }
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike leave invoke unchanged. sneakyThrow itself
            // throws, so this outer throw is never reached.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
