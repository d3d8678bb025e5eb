/*
 * Builds objects for Koin definitions. Each KoinDefinitions instance is tied to one recipe by its
 * id. invoke switches on that id, resolves the recipe's dependencies from the passed Scope with
 * get, and returns a newly built object. Ids 0 to 28 each have their own branch, and every other
 * id, negative ones included, falls to the default branch, which builds a RetryingRequest. Several
 * recipes ask the scope for types that other branches here construct: ids 2 to 4 ask for the
 * SignedDocumentRepository type that id 0 builds, ids 14 and 15 ask for the use cases of ids 17
 * and 16, and id 18 asks for the parts that ids 19 to 21 build.
 */
package app.di.auth;

import android.content.Context;

import com.fensatia.sdk.internal.w6_2;
import com.google.gson.Gson;
import com.albedor.sxb.app.features.messages.presentation.details.DetailsMarker;
import com.albedor.sxb.app.features.messages.presentation.details.MessageDetailsViewModel;
import com.albedor.sxb.cardregistration.presentation.common.model.OtrcFragmentData;
import com.albedor.sxb.tokenization.domain.model.CardToken;
import com.albedor.sxb.tokenization.presentation.details.CardTokenDetailsViewModel;
import com.albedor.tpmw.core.architecture.background.worker.BackgroundWorkerScheduler;
import com.albedor.tpmw.mws.v2.authentication.authstepswitch.AuthStepSwitcher;
import com.albedor.tpmw.mws.v2.custom.CustomApi;

import java.util.HashMap;

import app.elnorix.CardTokenClient;
import app.async.continuation.ThalesSessionManager;
import app.auth8.CardRequestInfo;
import app.auth8.KeySupplier;
import app.authstep.AuthStepSwitchHandler;
import app.bridge.FraudCustomMessageProvider;
import app.bundle.ServiceBundle;
import app.cache3.ResourceCache;
import app.cachestore.CacheProvider;
import app.cachestore.CacheRepository;
import app.callbacks2.ResultCallback;
import app.cardinfo.TpcCardInfoMapper;
import app.cardregistration.CardRegistrationDataSource;
import app.cardregistration.CardRegistrationRepository;
import app.cardregistration.CardRegistrationApi;
import app.cardregistration.input.CardRegistrationViewModel;
import app.cardregistration.otrc.OtrcInputViewModel;
import app.core4.DeviceComponent;
import app.core4.ServiceLocator;
import app.core.model.CardTokenManager;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import app.credentials.ConfigStore;
import app.credentials.ProviderHolder;
import app.definitions.DefinitionHelpers;
import app.elnorix.CardTokenRepository;
import app.elnorix.DigitalCardUpdater;
import app.events7.EventListener;
import app.di9.BinaryFunction;
import app.googlepay.GooglePayCardRepository;
import app.googlepay.Repository;
import app.googlepay.RepositoryWithLogger;
import app.googlepay2.ValidationViewModel;
import app.log.SessionRunner;
import app.log.SessionSource;
import app.markers6.LocalizationResolver;
import app.network.monitor.ClockProvider;
import app.pairing.VisaCardLookupService;
import app.pairing.VisaEnrollmentService;
import org.koin.core.parameter.ParametersHolder;
import registration.RegistrationCoordinator;
import app.repository2.RepositoryHolder;
import app.request.RequestFactory;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import app.callbacks6.Session;
import app.tokenization.state.TokenizationState;
import app.tokenization.ui.TokenListViewModel;
import app.tokens.TokenRepository;
import org.koin.android.ext.koin.ModuleExtKt;
import validation.FormValidator;

import availability.ServiceAvailability;

import cardregistration.continuation.CardRegistrationUseCase;
import cardregistration.continuation.OtrcUseCase;

import mellenix.repository.MelleNixRepository;

import digitization.status.GooglePayManager;

import dispatch.retry.RetryingRequest;

import payloads.PrimaryPayloadHolder;
import payloads.SecondaryPayloadHolder;

import signing.identifiers.IdentifierStore;
import signing.identifiers.IdentifiersCallbacks;
import signing.identifiers.IdentifiersSource;
import signing.identifiers.IdentifiersSourceImpl;
import credentials.IdentifierWriterRef;

import tpmw.signeddocs.SignedDocumentDeleter;
import tpmw.signeddocs.SignedDocumentLocalStore;
import tpmw.signeddocs.SignedDocumentQuery;
import tpmw.signeddocs.SignedDocumentReader;
import tpmw.signeddocs.SignedDocumentRepository;
import tpmw.signeddocs.SignedDocumentSyncHandler;

/**
 * Each instance is one dependency definition, picked by id. invoke receives the resolving scope
 * as p0 and the call's parameters as p1, and returns the built object.
 */
public final class KoinDefinitions implements BinaryFunction {
    // Selects which definition this instance builds.
    public final int id;

    /**
     * Stores the id without any range check, so an id outside 0 to 28 is accepted here and later
     * builds a RetryingRequest.
     */
    public KoinDefinitions(int i) {
        this.id = i;
    }

    /**
     * p0 must be a Koin Scope and p1 a ParametersHolder, or the cast at the top of the chosen
     * branch throws ClassCastException. No branch keeps anything between calls, so each call
     * returns a newly built object.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // The try spans the whole switch, so a failing get, cast, parameter lookup or constructor
        // in any branch reaches the catch below.
        try {
            switch (this.id) {
                case 0:
                    Scope factory0 = (Scope) p0;
                    // checkedClass takes the same scope/label and parameters/label pairs that
                    // other branches pass to Intrinsics, plus the class to resolve.
                    SignedDocumentSyncHandler signedDocumentSyncHandler = (SignedDocumentSyncHandler) factory0.get(DefinitionHelpers.checkedClass(factory0, "$this$factory", (ParametersHolder) p1, "it", SignedDocumentSyncHandler.class), null, null);
                    // The device component is fetched only so its clock policy can be read and
                    // handed to ResourceCache, next to the scheduler, the sync handler and the
                    // local store.
                    DeviceComponent deviceComponent = (DeviceComponent) factory0.get(Reflection.getOrCreateKotlinClass(DeviceComponent.class), null, null);
                    BackgroundWorkerScheduler backgroundWorkerScheduler = (BackgroundWorkerScheduler) factory0.get(Reflection.getOrCreateKotlinClass(BackgroundWorkerScheduler.class), null, null);
                    SignedDocumentLocalStore signedDocumentLocalStore = (SignedDocumentLocalStore) factory0.get(Reflection.getOrCreateKotlinClass(SignedDocumentLocalStore.class), null, null);
                    ClockProvider sessionClockProvider = deviceComponent.getPolicy();
                    // Each call creates a new, empty HashMap, so two repositories built by this
                    // branch never share this map.
                    HashMap hashMap = new HashMap();
                    // The same local store instance goes both into the ResourceCache and directly
                    // to SignedDocumentRepository as its second argument.
                    return new SignedDocumentRepository(new ResourceCache(backgroundWorkerScheduler, signedDocumentSyncHandler, signedDocumentLocalStore, sessionClockProvider, hashMap), signedDocumentLocalStore);
                case 1:
                    Scope factory1 = (Scope) p0;
                    ParametersHolder it2 = (ParametersHolder) p1;
                    // This branch null-checks the scope and the parameters with Intrinsics itself
                    // instead of through checkedClass. A null fails here with the given label as
                    // the parameter name.
                    Intrinsics.checkNotNullParameter(factory1, "$this$factory");
                    Intrinsics.checkNotNullParameter(it2, "it");
                    AuthStepSwitcher authStepSwitcher = (AuthStepSwitcher) factory1.get(Reflection.getOrCreateKotlinClass(AuthStepSwitcher.class), null, null);
                    // The handler is built with no arguments, and its switchClient field is set
                    // afterwards, so the switcher is in place before the handler is returned.
                    AuthStepSwitchHandler authStepSwitchHandler = new AuthStepSwitchHandler();
                    authStepSwitchHandler.switchClient = authStepSwitcher;
                    return authStepSwitchHandler;
                case 2:
                    Scope factory = (Scope) p0;
                    // Asks the scope for SignedDocumentRepository and returns it typed as
                    // SignedDocumentQuery. The cast throws ClassCastException if the resolved
                    // object does not implement that interface. Ids 3 and 4 do the same for the
                    // deleter and reader roles.
                    return (SignedDocumentQuery) factory.get(DefinitionHelpers.checkedClass(factory, "$this$factory", (ParametersHolder) p1, "it", SignedDocumentRepository.class), null, null);
                case 3:
                    Scope factory2 = (Scope) p0;
                    return (SignedDocumentDeleter) factory2.get(DefinitionHelpers.checkedClass(factory2, "$this$factory", (ParametersHolder) p1, "it", SignedDocumentRepository.class), null, null);
                case 4:
                    Scope factory3 = (Scope) p0;
                    return (SignedDocumentReader) factory3.get(DefinitionHelpers.checkedClass(factory3, "$this$factory", (ParametersHolder) p1, "it", SignedDocumentRepository.class), null, null);
                case 5:
                    Scope factory4 = (Scope) p0;
                    ParametersHolder it3 = (ParametersHolder) p1;
                    Intrinsics.checkNotNullParameter(factory4, "$this$factory");
                    Intrinsics.checkNotNullParameter(it3, "it");
                    // Koin's androidContext returns the Android Context registered with the Koin
                    // application, and throws if none was registered.
                    Context context = ModuleExtKt.androidContext(factory4);
                    ServiceLocator serviceLocator = (ServiceLocator) factory4.get(Reflection.getOrCreateKotlinClass(ServiceLocator.class), null, null);
                    // Id 1 makes the factory's createStore take its default branch. No preferences
                    // file is opened at this point: only the factory is handed to IdentifierStore.
                    PreferenceStoreFactory securePrefsFactory = new PreferenceStoreFactory(context, serviceLocator, 1);
                    return new IdentifierStore(securePrefsFactory);
                case 6:
                    Scope factory5 = (Scope) p0;
                    IdentifierStore identifierStore = (IdentifierStore) factory5.get(DefinitionHelpers.checkedClass(factory5, "$this$factory", (ParametersHolder) p1, "it", IdentifierStore.class), null, null);
                    // IdentifierStore comes from the scope, and the returned source wraps that
                    // single instance.
                    return new IdentifiersSourceImpl(identifierStore);
                case 7:
                    Scope factory6 = (Scope) p0;
                    ParametersHolder it4 = (ParametersHolder) p1;
                    Intrinsics.checkNotNullParameter(factory6, "$this$factory");
                    Intrinsics.checkNotNullParameter(it4, "it");
                    // The first argument is resolved by the interface type IdentifiersSource, not
                    // by IdentifiersSourceImpl, so it is whatever definition binds that interface.
                    return new IdentifiersCallbacks((IdentifiersSource) factory6.get(Reflection.getOrCreateKotlinClass(IdentifiersSource.class), null, null), (IdentifierWriterRef) factory6.get(Reflection.getOrCreateKotlinClass(IdentifierWriterRef.class), null, null));
                case 8:
                    Scope factory7 = (Scope) p0;
                    ParametersHolder it5 = (ParametersHolder) p1;
                    Intrinsics.checkNotNullParameter(factory7, "$this$factory");
                    Intrinsics.checkNotNullParameter(it5, "it");
                    RequestFactory requestFactory = (RequestFactory) factory7.get(Reflection.getOrCreateKotlinClass(RequestFactory.class), null, null);
                    return new RepositoryHolder(requestFactory);
                case 9:
                    Scope single2 = (Scope) p0;
                    ParametersHolder it6 = (ParametersHolder) p1;
                    // The single label only names the receiver in the message of a failed null
                    // check. It has no effect on how the object is built.
                    Intrinsics.checkNotNullParameter(single2, "$this$single");
                    Intrinsics.checkNotNullParameter(it6, "it");
                    // CustomApi is resolved three times, once for each client. Whether the three
                    // are the same object depends on how CustomApi is defined in Koin.
                    CustomApi customApi = (CustomApi) single2.get(Reflection.getOrCreateKotlinClass(CustomApi.class), null, null);
                    // Each repository gets its own new Gson instance.
                    Gson jsonConverter = new Gson();
                    // The token client gets both the API and the newly created Gson converter. The
                    // updater and the manager below get only the API.
                    CardTokenClient apiClient = new CardTokenClient(customApi, jsonConverter);
                    CustomApi customApi2 = (CustomApi) single2.get(Reflection.getOrCreateKotlinClass(CustomApi.class), null, null);
                    DigitalCardUpdater digitalCardUpdater = new DigitalCardUpdater(customApi2);
                    CustomApi customApi3 = (CustomApi) single2.get(Reflection.getOrCreateKotlinClass(CustomApi.class), null, null);
                    CardTokenManager cardTokenManager = new CardTokenManager(customApi3);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    // The repository's dispatcher is Dispatchers.Default.
                    return new CardTokenRepository(apiClient, digitalCardUpdater, cardTokenManager, dispatcher);
                case 10:
                    Scope single3 = (Scope) p0;
                    ParametersHolder it7 = (ParametersHolder) p1;
                    Intrinsics.checkNotNullParameter(single3, "$this$single");
                    Intrinsics.checkNotNullParameter(it7, "it");
                    // TokenizationState takes no dependencies, so this branch only null-checks its
                    // inputs before building it.
                    return new TokenizationState();
                case 11:
                    Scope viewModel2 = (Scope) p0;
                    ParametersHolder parameters = (ParametersHolder) p1;
                    // Reads positional parameter 0 as the card id. checkedClass null-checks the
                    // scope and the parameters and supplies String as the expected class. Koin's
                    // elementAt throws if too few parameters were passed or the value there has
                    // another type.
                    String cardId = (String) parameters.elementAt(0, DefinitionHelpers.checkedClass(viewModel2, "$this$viewModel", parameters, "<destruct>", String.class));
                    // Position 1 must hold a CardToken, so callers pass the parameters in the
                    // order card id, then token.
                    CardToken token = (CardToken) parameters.elementAt(1, Reflection.getOrCreateKotlinClass(CardToken.class));
                    return new CardTokenDetailsViewModel((TokenRepository) viewModel2.get(Reflection.getOrCreateKotlinClass(TokenRepository.class), null, null), (TokenizationState) viewModel2.get(Reflection.getOrCreateKotlinClass(TokenizationState.class), null, null), (EventListener) viewModel2.get(Reflection.getOrCreateKotlinClass(EventListener.class), null, null), cardId, token);
                case 12:
                    Scope viewModel3 = (Scope) p0;
                    ParametersHolder parameters2 = (ParametersHolder) p1;
                    Intrinsics.checkNotNullParameter(viewModel3, "$this$viewModel");
                    Intrinsics.checkNotNullParameter(parameters2, "parameters");
                    // getOrNull finds a parameter by its type, not by its position, so the String
                    // may sit at any index. When none is present, the branch throws w6_2 with a
                    // message naming String, before TokenRepository is resolved.
                    Object orNull = parameters2.getOrNull(Reflection.getOrCreateKotlinClass(String.class));
                    if (orNull == null) {
                        throw new w6_2(DefinitionHelpers.missingValueMessage(String.class, new StringBuilder("No value found for type '"), '\''), 13);
                    }
                    return new TokenListViewModel((String) orNull, (TokenRepository) viewModel3.get(Reflection.getOrCreateKotlinClass(TokenRepository.class), null, null));
                case 13:
                    Scope viewModel4 = (Scope) p0;
                    ParametersHolder params = (ParametersHolder) p1;
                    // Session is resolved from the scope, not taken from the parameters. params is
                    // only null-checked here, and searched for a DetailsMarker further down.
                    Session session = (Session) viewModel4.get(DefinitionHelpers.checkedClass(viewModel4, "$this$viewModel", params, "parameters", Session.class), null, null);
                    FormValidator formValidator = (FormValidator) viewModel4.get(Reflection.getOrCreateKotlinClass(FormValidator.class), null, null);
                    CardRegistrationRepository cardRegistrationRepository = (CardRegistrationRepository) viewModel4.get(Reflection.getOrCreateKotlinClass(CardRegistrationRepository.class), null, null);
                    CacheProvider cacheProvider = (CacheProvider) viewModel4.get(Reflection.getOrCreateKotlinClass(CacheProvider.class), null, null);
                    CacheRepository cacheRepository = (CacheRepository) viewModel4.get(Reflection.getOrCreateKotlinClass(CacheRepository.class), null, null);
                    // A new FraudCustomMessageProvider is created for each view model instead of
                    // being taken from the scope.
                    FraudCustomMessageProvider fraudCustomMessageProvider = new FraudCustomMessageProvider();
                    // The marker is looked up only after five dependencies are resolved, so those
                    // lookups run first and can fail first, even when the marker is missing.
                    Object orNull2 = params.getOrNull(Reflection.getOrCreateKotlinClass(DetailsMarker.class));
                    if (orNull2 == null) {
                        throw new w6_2(DefinitionHelpers.missingValueMessage(DetailsMarker.class, new StringBuilder("No value found for type '"), '\''), 13);
                    }
                    // The argument order differs from the resolution order: the registration
                    // repository is passed sixth, after the fraud provider, and
                    // LocalizationResolver is resolved last, inside the call itself.
                    return new MessageDetailsViewModel(session, formValidator, cacheProvider, cacheRepository, fraudCustomMessageProvider, cardRegistrationRepository, (DetailsMarker) orNull2, (LocalizationResolver) viewModel4.get(Reflection.getOrCreateKotlinClass(LocalizationResolver.class), null, null));
                case 14:
                    Scope viewModel5 = (Scope) p0;
                    ParametersHolder it8 = (ParametersHolder) p1;
                    Intrinsics.checkNotNullParameter(viewModel5, "$this$viewModel");
                    Intrinsics.checkNotNullParameter(it8, "it");
                    // Needs no parameters. CardRegistrationUseCase is the type that id 17
                    // constructs.
                    return new CardRegistrationViewModel((CardRegistrationUseCase) viewModel5.get(Reflection.getOrCreateKotlinClass(CardRegistrationUseCase.class), null, null));
                case 15:
                    Scope viewModel6 = (Scope) p0;
                    ParametersHolder it9 = (ParametersHolder) p1;
                    Intrinsics.checkNotNullParameter(viewModel6, "$this$viewModel");
                    Intrinsics.checkNotNullParameter(it9, "parameters");
                    // OtrcFragmentData is found by type, at any index. A missing value throws w6_2
                    // before the OtrcUseCase lookup.
                    Object orNull3 = it9.getOrNull(Reflection.getOrCreateKotlinClass(OtrcFragmentData.class));
                    if (orNull3 == null) {
                        throw new w6_2(DefinitionHelpers.missingValueMessage(OtrcFragmentData.class, new StringBuilder("No value found for type '"), '\''), 13);
                    }
                    OtrcFragmentData data = (OtrcFragmentData) orNull3;
                    return new OtrcInputViewModel(data, (OtrcUseCase) viewModel6.get(Reflection.getOrCreateKotlinClass(OtrcUseCase.class), null, null));
                case 16:
                    Scope factory8 = (Scope) p0;
                    ParametersHolder it10 = (ParametersHolder) p1;
                    Intrinsics.checkNotNullParameter(factory8, "$this$factory");
                    Intrinsics.checkNotNullParameter(it10, "it");
                    // Ids 16 and 17 each resolve CardRegistrationApi and wrap it in a different
                    // use case.
                    return new OtrcUseCase((CardRegistrationApi) factory8.get(Reflection.getOrCreateKotlinClass(CardRegistrationApi.class), null, null));
                case 17:
                    Scope factory9 = (Scope) p0;
                    ParametersHolder it11 = (ParametersHolder) p1;
                    Intrinsics.checkNotNullParameter(factory9, "$this$factory");
                    Intrinsics.checkNotNullParameter(it11, "it");
                    return new CardRegistrationUseCase((CardRegistrationApi) factory9.get(Reflection.getOrCreateKotlinClass(CardRegistrationApi.class), null, null));
                case 18:
                    Scope factory10 = (Scope) p0;
                    ParametersHolder it12 = (ParametersHolder) p1;
                    Intrinsics.checkNotNullParameter(factory10, "$this$factory");
                    Intrinsics.checkNotNullParameter(it12, "it");
                    // PrimaryPayloadHolder, SecondaryPayloadHolder and ServiceBundle are the types
                    // that ids 20, 19 and 21 construct. ResultCallback is not built anywhere in
                    // this class.
                    PrimaryPayloadHolder primaryPayloadHolder = (PrimaryPayloadHolder) factory10.get(Reflection.getOrCreateKotlinClass(PrimaryPayloadHolder.class), null, null);
                    SecondaryPayloadHolder secondaryPayloadHolder = (SecondaryPayloadHolder) factory10.get(Reflection.getOrCreateKotlinClass(SecondaryPayloadHolder.class), null, null);
                    ResultCallback statusCallback = (ResultCallback) factory10.get(Reflection.getOrCreateKotlinClass(ResultCallback.class), null, null);
                    ServiceBundle registrationServices = (ServiceBundle) factory10.get(Reflection.getOrCreateKotlinClass(ServiceBundle.class), null, null);
                    // The constructor takes primary, secondary, callback and bundle, which matches
                    // the order they were resolved in.
                    return new RegistrationCoordinator(primaryPayloadHolder, secondaryPayloadHolder, statusCallback, registrationServices);
                case 19:
                    Scope factory11 = (Scope) p0;
                    ParametersHolder it13 = (ParametersHolder) p1;
                    Intrinsics.checkNotNullParameter(factory11, "$this$factory");
                    Intrinsics.checkNotNullParameter(it13, "it");
                    CardRegistrationDataSource dataSource = (CardRegistrationDataSource) factory11.get(Reflection.getOrCreateKotlinClass(CardRegistrationDataSource.class), null, null);
                    // Each payload holder resolves its own CardRegistrationDataSource. Id 20 does
                    // the same for the primary holder.
                    return new SecondaryPayloadHolder(dataSource);
                case 20:
                    Scope factory12 = (Scope) p0;
                    ParametersHolder it14 = (ParametersHolder) p1;
                    Intrinsics.checkNotNullParameter(factory12, "$this$factory");
                    Intrinsics.checkNotNullParameter(it14, "it");
                    CardRegistrationDataSource dataSource2 = (CardRegistrationDataSource) factory12.get(Reflection.getOrCreateKotlinClass(CardRegistrationDataSource.class), null, null);
                    return new PrimaryPayloadHolder(dataSource2);
                case 21:
                    Scope factory13 = (Scope) p0;
                    ParametersHolder it15 = (ParametersHolder) p1;
                    Intrinsics.checkNotNullParameter(factory13, "$this$factory");
                    Intrinsics.checkNotNullParameter(it15, "it");
                    // This ServiceBundle is app.bundle.ServiceBundle. It is a different class from
                    // the app.launch2.ServiceBundle built by id 28.
                    return new ServiceBundle((CardRequestInfo) factory13.get(Reflection.getOrCreateKotlinClass(CardRequestInfo.class), null, null), (KeySupplier) factory13.get(Reflection.getOrCreateKotlinClass(KeySupplier.class), null, null));
                case 22:
                    Scope viewModel7 = (Scope) p0;
                    ParametersHolder it16 = (ParametersHolder) p1;
                    Intrinsics.checkNotNullParameter(viewModel7, "$this$viewModel");
                    Intrinsics.checkNotNullParameter(it16, "it");
                    GooglePayCardRepository googlePayCardRepository = (GooglePayCardRepository) viewModel7.get(Reflection.getOrCreateKotlinClass(GooglePayCardRepository.class), null, null);
                    // The repository is app.googlepay.GooglePayCardRepository, the type that id 24
                    // constructs.
                    return new ValidationViewModel(googlePayCardRepository);
                case 23:
                    Scope factory14 = (Scope) p0;
                    ParametersHolder it17 = (ParametersHolder) p1;
                    Intrinsics.checkNotNullParameter(factory14, "$this$factory");
                    Intrinsics.checkNotNullParameter(it17, "it");
                    MelleNixRepository melleNixRepository = (MelleNixRepository) factory14.get(Reflection.getOrCreateKotlinClass(MelleNixRepository.class), null, null);
                    SessionSource sessionSource = (SessionSource) factory14.get(Reflection.getOrCreateKotlinClass(SessionSource.class), null, null);
                    // Ids 23 and 27 resolve the same two dependencies and differ only in the class
                    // they build: Repository here, RepositoryWithLogger there.
                    return new Repository(melleNixRepository, sessionSource);
                case 24:
                    Scope factory15 = (Scope) p0;
                    ParametersHolder it18 = (ParametersHolder) p1;
                    Intrinsics.checkNotNullParameter(factory15, "$this$factory");
                    Intrinsics.checkNotNullParameter(it18, "it");
                    MelleNixRepository melleNixRepository2 = (MelleNixRepository) factory15.get(Reflection.getOrCreateKotlinClass(MelleNixRepository.class), null, null);
                    return new GooglePayCardRepository(melleNixRepository2);
                case 25:
                    Scope factory16 = (Scope) p0;
                    GooglePayManager googlePayManager = (GooglePayManager) factory16.get(DefinitionHelpers.checkedClass(factory16, "$this$factory", (ParametersHolder) p1, "it", GooglePayManager.class), null, null);
                    SessionRunner sessionRunner = (SessionRunner) factory16.get(Reflection.getOrCreateKotlinClass(SessionRunner.class), null, null);
                    TpcCardInfoMapper cardInfoMapper = (TpcCardInfoMapper) factory16.get(Reflection.getOrCreateKotlinClass(TpcCardInfoMapper.class), null, null);
                    // The class is fully qualified because its simple name clashes with the
                    // imported app.googlepay.GooglePayCardRepository. Its arguments are manager,
                    // mapper, runner, although the runner was resolved before the mapper.
                    return new payments.googlepay.card.GooglePayCardRepository(googlePayManager, cardInfoMapper, sessionRunner);
                case 26:
                    Scope factory17 = (Scope) p0;
                    ParametersHolder it20 = (ParametersHolder) p1;
                    Intrinsics.checkNotNullParameter(factory17, "$this$factory");
                    Intrinsics.checkNotNullParameter(it20, "it");
                    ThalesSessionManager sessionManager = (ThalesSessionManager) factory17.get(Reflection.getOrCreateKotlinClass(ThalesSessionManager.class), null, null);
                    ServiceAvailability serviceAvailability = (ServiceAvailability) factory17.get(Reflection.getOrCreateKotlinClass(ServiceAvailability.class), null, null);
                    // GooglePayManager is the type that id 25 asks the scope for.
                    return new GooglePayManager(sessionManager, serviceAvailability);
                case 27:
                    Scope factory18 = (Scope) p0;
                    ParametersHolder it21 = (ParametersHolder) p1;
                    Intrinsics.checkNotNullParameter(factory18, "$this$factory");
                    Intrinsics.checkNotNullParameter(it21, "it");
                    MelleNixRepository melleNixRepository3 = (MelleNixRepository) factory18.get(Reflection.getOrCreateKotlinClass(MelleNixRepository.class), null, null);
                    SessionSource sessionSource2 = (SessionSource) factory18.get(Reflection.getOrCreateKotlinClass(SessionSource.class), null, null);
                    return new RepositoryWithLogger(melleNixRepository3, sessionSource2);
                case 28:
                    Scope factory19 = (Scope) p0;
                    ParametersHolder it22 = (ParametersHolder) p1;
                    Intrinsics.checkNotNullParameter(factory19, "$this$factory");
                    Intrinsics.checkNotNullParameter(it22, "it");
                    VisaCardLookupService visaCardLookupService = (VisaCardLookupService) factory19.get(Reflection.getOrCreateKotlinClass(VisaCardLookupService.class), null, null);
                    VisaEnrollmentService visaEnrollmentService = (VisaEnrollmentService) factory19.get(Reflection.getOrCreateKotlinClass(VisaEnrollmentService.class), null, null);
                    ConfigStore configStore = (ConfigStore) factory19.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null);
                    // Fully qualified because the imported ServiceBundle is
                    // app.bundle.ServiceBundle, which id 21 builds.
                    return new app.launch2.ServiceBundle(visaCardLookupService, visaEnrollmentService, configStore);
                default:
                    Scope factory20 = (Scope) p0;
                    // The default branch also serves every id above 28 and every negative id.
                    ProviderHolder providerHolder = (ProviderHolder) factory20.get(DefinitionHelpers.checkedClass(factory20, "$this$factory", (ParametersHolder) p1, "it", ProviderHolder.class), null, null);
                    ConfigStore configStore2 = (ConfigStore) factory20.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null);
                    CoroutineDispatcher dispatcher2 = Dispatchers.getDefault();
                    CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);
                    // Each RetryingRequest gets its own new scope on Dispatchers.Default with a
                    // SupervisorJob. A failing child coroutine therefore does not cancel its
                    // siblings or the scope. SupervisorJob(null) has no parent, so cancelling an
                    // outer job does not reach this scope.
                    CoroutineScope retryScope = CoroutineScopeKt.CoroutineScope(dispatcher2.plus(supervisorJob));
                    return new RetryingRequest(configStore2, providerHolder, retryScope);
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns. The throw keyword in front of it only tells the compiler
            // that invoke ends here, and the original throwable propagates unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time and the JVM rethrows the same
        // object, whatever its type.
        throw (T) thrown;
    }
}
