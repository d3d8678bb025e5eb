/*
 * Runs one deferred operation per instance, picked by the selector integer, with target and
 * argument cast to whatever that branch needs. Selectors 0 to 28 each have a case, and any other
 * value falls to the default update-settings call. Most branches pass argument as the request body
 * to a call object held by target and return its result. The others cancel a session timer and
 * await an auth event, await a one-time password, build a card profile, start an activity, build
 * card state flows, assemble identity or settings helpers, or encrypt and send card registration
 * data.
 */
package app.call2;

import codec.Base64Codec;

import cardnetwork.CardHelper;

import app.state4.MappedFlow;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

import app.carddetails2.CardLoadLambda;

import app.peldario.settings.SettingsUpdater;

import kotlin.Lazy;
import kotlin.Unit;

import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;

import androidx.lifecycle.ViewModelKt;

import com.fensatia.sdk.internal.ChallengeData;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.SettableFuture;
import com.google.gson.JsonSyntaxException;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.albedor.sxb.carddetails.presentation.SxbCardDetailsActivity;
import com.albedor.sxb.cardregistration.data.datasource.SxbRegisterCardRequest$execute$$inlined$execute$1;
import com.albedor.sxb.cardregistration.data.datasource.model.SxbRegisterCardRequestPayload;
import com.albedor.sxb.cardregistration.data.datasource.model.SxbRegisterCardResponsePayload;
import com.albedor.sxb.cardregistration.domain.model.CardRegistrationData;
import com.albedor.sxb.cardregistration.domain.model.OtrcData;
import com.albedor.sxb.wallet.mellenix.data.visa.outputport.profileprovider.request.model.SxbMelleNixVisaProfileDataResponsePayload;
import com.albedor.tpmw.mellenix.enrollcard.visa.domain.model.MelleNixVisaProfile;
import com.albedor.tpmw.mws.v2.cards.FetchUnblockCardStateCall;
import com.albedor.tpmw.mws.v2.cards.GetCardCredentialsCall;
import com.albedor.tpmw.mws.v2.cards.GetCardPinCall;
import com.albedor.tpmw.mws.v2.cards.GetCardsCall;
import com.albedor.tpmw.mws.v2.cards.RenameCardCall;
import com.albedor.tpmw.mws.v2.cards.UnblockCardCall;
import com.albedor.tpmw.mws.v2.custom.CustomApi;
import com.albedor.tpmw.mws.v2.identity.DeleteIdentityCall;
import com.albedor.tpmw.mws.v2.identity.GetIdentityCall;
import com.albedor.tpmw.mws.v2.messages.GetMessagesCall;
import com.albedor.tpmw.mws.v2.messages.CreateSendReadReceiptsCall;
import com.albedor.tpmw.mws.v2.notification.GetNotificationCall;
import com.albedor.tpmw.mws.v2.pushconfig.UpdatePushConfigCall;
import com.albedor.tpmw.mws.v2.refreshsession.FinishRefreshSessionCall;
import com.albedor.tpmw.mws.v2.refreshsession.StartRefreshSessionCall;
import com.albedor.tpmw.mws.v2.registration.FinishRegistrationCall;
import com.albedor.tpmw.mws.v2.registration.StartRegistrationCall;
import com.albedor.tpmw.mws.v2.s2wc.CreateSecureSessionRequestV2;
import com.albedor.tpmw.mws.v2.s2wc.StartKeyExchangeCall;
import com.albedor.tpmw.mws.v2.s2wc.VerifyAndSignCall;
import com.albedor.tpmw.mws.v2.settings.GetSettingsCall;
import com.albedor.tpmw.mws.v2.settings.UpdateSettingsCall;

import kotlin.collections.CollectionsKt;

import app.session4.SessionGateway;

import kotlin.jvm.internal.Intrinsics;

import app.errorutil.CipherState;

import app.inject.SharedUtils;

import org.slf4j.Logger;

import app.network.monitor.ClockProvider;

/** Runs one of several deferred operations, chosen by {@code selector}, on the stored target and argument. */
public final class CardTaskInvoker implements app.di9.NullaryFunction {
    /**
     * Chooses the branch in invoke; it is fixed at construction, so an instance always runs the
     * same operation.
     */
    public final int selector;
    /**
     * Receiver for the chosen branch, cast to that branch's API holder, session, activity,
     * repository or component type; if it does not match the selector, the cast throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * Per-branch input, usually a request body but also a card id, intent, view model, services
     * provider, challenge or registration data; it is cast the same way as target.
     */
    public final Object argument;

    public CardTaskInvoker(int selector, Object target, Object argument) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Wraps every branch so that any throwable, including cast failures and checked exceptions
        // from the calls, reaches the single catch at the end of invoke.
        try {
            switch (selector) {
                // Selectors 0 to 5 each hand argument to one card call on the target holder and
                // return that call's result unchanged; no mapping or checks are added here.
                case 0: return ((com.albedor.tpmw.mws.v2.cards.FetchUnblockCardStateApi) target).fetchUnblockStateCall.fetchUnblockCardState((FetchUnblockCardStateCall.RequestBody) argument);
                case 1: return ((com.albedor.tpmw.mws.v2.cards.GetCardCredentialsApi) target).credentialsCall.getCardCredentials((GetCardCredentialsCall.RequestBody) argument);
                case 2: return ((com.albedor.tpmw.mws.v2.cards.GetCardPinApi) target).pinCall.getCardPin((GetCardPinCall.RequestBody) argument);
                case 3: return ((com.albedor.tpmw.mws.v2.cards.GetCardsApi) target).cardsCall.getCards2((GetCardsCall.RequestBody) argument);
                case 4: return ((com.albedor.tpmw.mws.v2.cards.RenameCardApi) target).renameCall.renameCard((RenameCardCall.RequestBody) argument);
                case 5: return ((com.albedor.tpmw.mws.v2.cards.UnblockCardApi) target).unblockCall.unblockCard((UnblockCardCall.RequestBody) argument);
                case 6: {
                    // Stops the session's expiration countdown, then sends the auth request
                    // through the connected delegate and returns only after FutureUtils.await on
                    // the future passed along with it has returned.
                    app.auth2.AuthSession session = (app.auth2.AuthSession) target;
                    app.auth2.LongBitSet timer = session.expirationTimer;
                    if (timer != null) {
                        CountDownTimer countDown = (CountDownTimer) timer.next;
                        if (countDown != null) {
                            countDown.cancel();
                        }

                        // The timer slot is cleared even when it held no countdown, so it is null
                        // afterwards in both cases.
                        timer.next = null;
                    }

                    CardHelper helper = session.service;
                    // getClass() dereferences the service, so a null service fails here with
                    // NullPointerException before any future or request is created.
                    helper.getClass();

                    // The future is only created and awaited here; completing it is left to
                    // whatever receives the SecurityAdapter through notifyEvent.
                    SettableFuture future = SettableFuture.create();
                    SessionGateway gateway = ((app.connection.TransaktConnectionManager) helper.state).getConnectedDelegate();
                    app.session4.AuthRequest authRequest = (app.session4.AuthRequest) argument;

                    app.security.push.SecurityAdapter result =
                            new app.security.push.SecurityAdapter(future, 4);
                    gateway.notifyEvent(authRequest, result);

                    app.core.model.FutureUtils.await(future);

                    // The result carries a null value, whatever the awaited future held; selector
                    // 7 instead wraps the string its future yields.
                    app.auth.otp.OtpResult otpResult = new app.auth.otp.OtpResult((String) null);

                    return otpResult;
                }

                case 7: {
                    // Same shape as selector 6 but leaves the timer alone: it uses the offline
                    // delegate, registers a listener for the challenge, and wraps the awaited
                    // value as the one-time password.
                    app.auth2.AuthSession session = (app.auth2.AuthSession) target;
                    CardHelper helper = session.service;
                    helper.getClass();

                    SettableFuture future = SettableFuture.create();
                    SessionGateway gateway = ((app.connection.TransaktConnectionManager) helper.state).getOfflineDelegate();
                    ChallengeData challengeData = (ChallengeData) argument;

                    app.auth2.TordaNixResultListener listener =
                            new app.auth2.TordaNixResultListener(future);
                    gateway.registerListener(challengeData, listener);

                    // The awaited value is cast to String, so a future completed with any other
                    // type throws ClassCastException here.
                    String otp = (String) app.core.model.FutureUtils.await(future);
                    app.auth.otp.OtpResult result = new app.auth.otp.OtpResult(otp);

                    return result;
                }

                case 8: {
                    // Posts the card id under integratorCardId to the profile-data path, parses
                    // the reply with the holder's Gson, and builds a profile from name, address,
                    // phone and email.
                    app.json.GsonSerializer holder = (app.json.GsonSerializer) target;
                    app.serialization.GsonConfigHolder gsonWrapper = holder.gsonConfigHolder;
                    gsonWrapper.getClass();

                    String id = (String) argument;
                    // A null card id throws here, before the JSON body is built or any request is
                    // sent.
                    Intrinsics.checkNotNullParameter(id, "cardId");
                    JsonObject root = new JsonObject();
                    root.add("integratorCardId", new JsonPrimitive(id));

                    Object rawResult;

                    // Request, parsing and field assembly share one try, so a failure in any of
                    // them takes the same catch path.
                    try {
                        app.customcall.CustomResponse response =
                                CustomApi.postCustomRequest(
                                        gsonWrapper.serviceConfig,
                                        "tokenization/mellenix/visa/profiledata",
                                        root);

                        SxbMelleNixVisaProfileDataResponsePayload payload =
                                gsonWrapper.gson.fromJson(
                                                response.payload,
                                                SxbMelleNixVisaProfileDataResponsePayload.class);

                        String cardholderName = payload.getCardholderName();

                        String phone = payload.getPhoneNumber();
                        // Numbers that start with neither "+" nor "00" get a "+" prefix before
                        // formatting: digits "12345" are passed on as "+12345", while "+12345" or
                        // "0012345" are formatted as received.
                        if (!StringsKt.startsWith(phone, "+", false) && !StringsKt.startsWith(phone, "00", false)) {
                            com.google.i18n.phonenumbers.PhoneNumberUtil phoneUtil = support.PhoneNumberFormatter.phoneNumberUtil;

                            phone = support.PhoneNumberFormatter.format("+".concat(phone));
                        } else {
                            phone = support.PhoneNumberFormatter.format(phone);
                        }

                        SxbMelleNixVisaProfileDataResponsePayload.PostalAddress postalAddress = payload.getPostalAddress();
                        // Joins three address parts into one line; for example line1 "Main St 1",
                        // postal code "12345" and city "Town" give "Main St 1, 12345 Town".
                        String address =
                                postalAddress.getLine1()
                                        + ", "
                                        + postalAddress.getPostalCode()
                                        + " "
                                        + postalAddress.getCity();

                        String email = payload.getEmail();
                        MelleNixVisaProfile profile =
                                new MelleNixVisaProfile(cardholderName, address, phone, email);

                        rawResult = profile;
                    } catch (Exception error) {
                        // Any exception in the block is replaced by the same error code and
                        // identifier, with the original exception passed to newException alongside
                        // it. The wrapped value is stored in rawResult rather than thrown at this
                        // point.
                        c2p.errors.C2pError mappedError =
                                new c2p.errors.C2pError(403004, "SXB-C2P:403004");

                        rawResult = SharedUtils.wrapThrowable(CipherState.newException(mappedError, error, null, 2));
                    }

                    // rawResult holds either the profile or the wrapped failure, and it goes
                    // through throwIfFailed before the cast to the profile type.
                    SharedUtils.throwIfFailed(rawResult);
                    return (MelleNixVisaProfile) rawResult;
                }

                case 9: {
                    // Starts the intent from the given activity and returns Unit.INSTANCE as the
                    // function's value.
                    SxbCardDetailsActivity activity = (SxbCardDetailsActivity) target;

                    Intent intent = (Intent) argument;
                    int code = SxbCardDetailsActivity.DEFAULT_FLAGS;
                    activity.startActivity(intent);

                    return Unit.INSTANCE;
                }

                case 10: {
                    // Builds a StateFlow for the card in the view model's scope. Session emissions
                    // feed transformLatest, so a new session cancels the transform still running
                    // for the previous one. Errors go to the catching wrapper, upstream work runs
                    // on the repository's IO dispatcher, and each state is mapped through the
                    // collector.
                    app.carddetails2.CardViewModel viewModel = (app.carddetails2.CardViewModel) argument;

                    app.googlepay.Repository repo = (app.googlepay.Repository) target;
                    // A null cardId throws before any flow is built.
                    Intrinsics.checkNotNullParameter(viewModel.cardId, "cardId");

                    Flow transformedFlow =
                            FlowKt.transformLatest(
                                    repo.localSource.session(),
                                    new app.googlepay.GooglePayFlowTransform(null, repo, viewModel.cardId, 0));

                    return FlowKt.stateIn(
                            FlowKt.mapLatest(
                                    FlowKt.flowOn(
                                            new app.state4.CatchingFlow(transformedFlow, new androidx.work.impl.constraints.GPayStateFailureHandler(3, null, 1)),
                                            repo.ioDispatcher),
                                    new app.carddetails2.GooglePayStateCollector(viewModel, null)),
                            ViewModelKt.getViewModelScope(viewModel),
                            SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
                            app.core3.AppHelpers.createRequestState(googlepay.NotStarted.INSTANCE, null));
                }

                case 11: {
                    // Builds the same kind of StateFlow as selector 10, but from the store's
                    // session through MappedFlow. It uses the repository's dispatcher, the
                    // card-load mapping, and NotSupportedState as the initial value.
                    app.carddetails2.CardViewModel viewModel = (app.carddetails2.CardViewModel) argument;
                    app.pay.samsung.AuthRepositoryImpl repo = (app.pay.samsung.AuthRepositoryImpl) target;

                    Intrinsics.checkNotNullParameter(viewModel.cardId, "cardId");

                    Flow sourceFlow = repo.store.session();

                    MappedFlow transformedFlow =
                            new MappedFlow(sourceFlow, repo, viewModel.cardId, 3);

                    app.state4.CatchingFlow limitedFlow =
                            new app.state4.CatchingFlow(transformedFlow, new app.cell.DetailsSuspendLambda(repo));

                    return FlowKt.stateIn(
                            FlowKt.mapLatest(FlowKt.flowOn(limitedFlow, repo.dispatcher), new CardLoadLambda(viewModel, null)),
                            ViewModelKt.getViewModelScope(viewModel),
                            SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
                            Base64Codec.createState(payment.state.NotSupportedState.INSTANCE, null));
                }

                // Selectors 12 and 13 forward argument to the delete-identity and fetch-identity
                // calls on their holders.
                case 12: return ((com.albedor.tpmw.mws.v2.identity.DeleteIdentityApi) target).deleteIdentityCall.deleteIdentity((DeleteIdentityCall.RequestBody) argument);
                case 13: return ((com.albedor.tpmw.mws.v2.identity.GetIdentityApi) target).getIdentityCall.fetchIdentity((GetIdentityCall.RequestBody) argument);
                case 14: {
                    // Only assembles objects and sends no request: the application, a
                    // SecurityAdapter around the identity API from the services provider, the
                    // string cipher and the clock go into one IdentityComponents.
                    app.core4.AppComponent component = (app.core4.AppComponent) target;

                    Application application = component.getApplication();
                    com.albedor.tpmw.mws.v2.identity.GetIdentityApi identityApi = ((app.mws.factory.ServicesProvider) argument).getMwsServices().getIdentity();
                    app.security.push.SecurityAdapter securityAdapter = new app.security.push.SecurityAdapter(identityApi);
                    app.crypto5.StringCipher cipher = component.getServiceLocator().getStringCipher();
                    ClockProvider clock = component.getDeviceComponent().getClockProvider();

                    return new app.identity3.IdentityComponents(application, securityAdapter, cipher, clock);
                }

                // Selectors 15 to 17 forward argument to the get-messages, send-read-receipts and
                // get-notification calls.
                case 15: return ((com.albedor.tpmw.mws.v2.messages.GetMessagesApi) target).getMessagesCall.getMessages2((GetMessagesCall.RequestBody) argument);
                case 16: return ((com.albedor.tpmw.mws.v2.messages.SendReadReceiptsApi) target).sendReadReceiptsCall.sendReadReceipts((CreateSendReadReceiptsCall.RequestBody) argument);
                case 17: return ((com.albedor.tpmw.mws.v2.notification.GetNotificationApi) target).notificationCall.getNotification((GetNotificationCall.RequestBody) argument);
                case 18: {
                    registration.RegistrationCoordinator coordinator = (registration.RegistrationCoordinator) target;
                    payloads.PrimaryPayloadHolder payload = coordinator.payloadHolder;
                    app.bundle.ServiceBundle services = coordinator.serviceBundle;

                    // Registers a card in three steps: it puts the card fields into a secrets map,
                    // encrypts that map with the token key, and sends the ciphertext to
                    // cardregistration/register. It returns the integrator card id and phone
                    // number from the reply.
                    CardRegistrationData input = (CardRegistrationData) argument;
                    Intrinsics.checkNotNullParameter(input, "input");

                    formdata.DetailsEffect builder = new formdata.DetailsEffect();

                    String cardNumber = input.getPan();
                    String str = "";
                    // Missing fields become the empty string, so the secrets map always receives
                    // all four keys.
                    builder.put("pan", cardNumber == null ? str : cardNumber);
                    String expiry = input.getExpiryDate();
                    // The expiry is split on "/": "07/27" gives month "07" and year "27". "0727"
                    // has no slash, so the month is "0727" and the year "". A null expiry gives ""
                    // for both.
                    builder.put("expiryMonth", (expiry != null ? CollectionsKt.getOrNull(StringsKt.split(expiry, new String[]{"/"}, false, 0), 0) : null) == null ? str : (expiry != null ? CollectionsKt.getOrNull(StringsKt.split(expiry, new String[]{"/"}, false, 0), 0) : null));
                    builder.put("expiryYear", (expiry != null ? CollectionsKt.getOrNull(StringsKt.split(expiry, new String[]{"/"}, false, 0), 1) : null) == null ? str : (expiry != null ? CollectionsKt.getOrNull(StringsKt.split(expiry, new String[]{"/"}, false, 0), 1) : null));
                    String holderName = input.getCardHolder();
                    builder.put("cardholderName", holderName == null ? str : holderName);

                    // A pending builder is finalized with buildOrThrow, which throws on duplicate
                    // keys. Without one, an existing map is kept, or an empty map is used if there
                    // is none.
                    ImmutableMap.Builder mapBuilder = builder.mapBuilder;
                    if (mapBuilder != null) {
                        builder.map = mapBuilder.buildOrThrow();
                    } else if (builder.map == null) {
                        builder.map = ImmutableMap.of();
                    }

                    ImmutableMap secrets = builder.map;
                    app.auth8.EncryptionKey keyHolder = services.tokenService.get();
                    // A null nonce stops registration with a NullPointerException before any
                    // encryption or request.
                    String nonce = app.auth8.ChallengeData.create("none").nonce;
                    if (nonce == null) {
                        throw new NullPointerException("Null nonce");
                    }

                    ImmutableMap.Builder identifiersBuilder = ImmutableMap.builder();
                    // The identifiers map holds the single key "identifiers" mapped to an empty
                    // map.
                    identifiersBuilder.put("identifiers", ImmutableMap.of());
                    ImmutableMap identifiers = identifiersBuilder != null ? identifiersBuilder.buildOrThrow() : ImmutableMap.of();
                    app.auth8.ChallengeData challenge = new app.auth8.ChallengeData(nonce, identifiers);

                    // The secrets map travels under the single key "secrets", with the optional
                    // part left absent.
                    app.auth8.JwePayload wrapper = new app.auth8.JwePayload(Optional.absent(), ImmutableMap.of("secrets", secrets));

                    app.auth8.JweInput request = new app.auth8.JweInput(keyHolder, challenge, wrapper);

                    String encrypted = services.identityService.encryptInput(request);
                    // A null from encryptInput throws here rather than being sent as an empty
                    // body.
                    Intrinsics.checkNotNullExpressionValue(encrypted, "encrypt(...)");

                    SxbRegisterCardRequestPayload body = new SxbRegisterCardRequestPayload(encrypted);
                    app.cardregistration.CardRegistrationDataSource dataSource = payload.payload;

                    Object raw;
                    Logger log = dataSource.logger;
                    Gson json = dataSource.gson;

                    try {
                        if (false) {
                            throw (app.error.ApiException) null;
                        }
                        // The request object is turned into a JsonObject using the type from the
                        // generated request class, then posted. The reply payload is read back as
                        // the response model.
                        JsonObject parsed = json.toJsonTree(body, new SxbRegisterCardRequest$execute$$inlined$execute$1().getType()).getAsJsonObject();

                        raw = json.fromJson(com.albedor.tpmw.mws.v2.custom.CustomApi.sendCustomRequest$default(dataSource.serviceConfig, "register", "cardregistration", parsed, 4).payload, SxbRegisterCardResponsePayload.class);
                    }
                    catch (JsonSyntaxException jsonError) {
                        // A JsonSyntaxException failure is mapped with a parse-failure message, logged, and
                        // thrown.
                        Throwable mapped = CipherState.wrapException(
                                jsonError, app.error.CoreError.factory.create(), "Failed to parse response of cardregistration/register");
                        log.error(mapped.getMessage(), mapped);
                        throw mapped;
                    }
                    catch (app.error.ApiException apiError) {
                        // Placed before the Throwable catch so that API errors keep their own type
                        // instead of being wrapped as a core error and logged.
                        throw apiError;
                    }
                    catch (Throwable generalError) {
                        // Any other failure is wrapped with a core error and the "Unknown error"
                        // message, logged with its stack, and thrown; a value is never returned on
                        // failure.
                        Throwable mapped = CipherState.wrapException(
                                generalError,
                                new app.error.CoreError(101000, "TPMW-CORE:101000", new additionalinfo.AdditionalInfo(MapsKt.emptyMap())),
                                "Unknown error occurred while executing cardregistration/register");

                        log.error(mapped.getMessage(), mapped);
                        throw mapped;
                    }

                    // Only two reply fields are kept: the integrator card id and the phone number
                    // for the order.
                    SxbRegisterCardResponsePayload result = (SxbRegisterCardResponsePayload) raw;
                    String encryptedCardId = result.getIntegratorCardId();
                    String phone = result.getOtrcOrderPhoneNumber();

                    return new OtrcData(encryptedCardId, phone);
                }

                // Selectors 19 to 23 forward argument to the push-token update, the
                // refresh-session start and finish calls, and the registration start and finish
                // calls.
                case 19: return ((com.albedor.tpmw.mws.v2.pushconfig.UpdatePushConfigHolder) target).updatePushConfigCall.updateNotificationToken((UpdatePushConfigCall.RequestBody) argument);
                case 20: return ((com.albedor.tpmw.mws.v2.refreshsession.FinishRefreshSessionHolder) target).finishRefreshSessionCall.finishRefreshSession((FinishRefreshSessionCall.RequestBody) argument);
                case 21: return ((com.albedor.tpmw.mws.v2.refreshsession.StartRefreshSessionHolder) target).startRefreshSessionCall.startRefreshSession((StartRefreshSessionCall.RequestBody) argument);
                case 22: return ((com.albedor.tpmw.mws.v2.registration.FinishRegistrationHolder) target).finishRegistrationCall.finishRegistration((FinishRegistrationCall.RequestBody) argument);
                case 23: return ((com.albedor.tpmw.mws.v2.registration.StartRegistrationHolder) target).startRegistrationCall.startRegistration((StartRegistrationCall.RequestBody) argument);
                case 24: {
                    // Reads both Lazy values from the signer, which may trigger their first
                    // initialization. It then builds a SettingsUpdater from the event bus, the
                    // settings repository and the update-settings holder from the services
                    // provider.
                    app.di3.HashTreeSigner signer = (app.di3.HashTreeSigner) target;

                    app.peldario.settings.CardEventBus eventBus = (app.peldario.settings.CardEventBus) ((Lazy) signer.registry).getValue();

                    Object lazyState = ((Lazy) signer.context).getValue();
                    // A null repository value throws here before the updater is built.
                    Intrinsics.checkNotNullExpressionValue(lazyState, "getValue(...)");
                    app.settings3.SettingsRepository repo = (app.settings3.SettingsRepository) lazyState;

                    com.albedor.tpmw.mws.v2.settings.UpdateSettingsHolder updateCall = ((app.mws.factory.ServicesProvider) argument).getMwsServices().getSettingsConfig();

                    return new SettingsUpdater(eventBus, repo, updateCall);
                }

                // Selectors 25 to 28 forward argument to the secure-session, key-exchange,
                // verify-and-sign and get-settings calls.
                case 25: return ((com.albedor.tpmw.mws.v2.s2wc.CreateSecureSessionHolder) target).createSecureSessionCall.createSecureSession((CreateSecureSessionRequestV2.CreateSecureSessionCall.RequestBody) argument);
                case 26: return ((com.albedor.tpmw.mws.v2.s2wc.StartKeyExchangeHolder) target).startKeyExchangeCall.startKeyExchange((StartKeyExchangeCall.RequestBody) argument);
                case 27: return ((com.albedor.tpmw.mws.v2.s2wc.VerifyAndSignHolder) target).verifyAndSignCall.verifyAndSign((VerifyAndSignCall.RequestBody) argument);
                case 28: return ((com.albedor.tpmw.mws.v2.settings.GetSettingsHolder) target).getSettingsCall.getSettings2((GetSettingsCall.RequestBody) argument);
                // Every selector outside 0 to 28, negatives included, runs the update-settings
                // call.
                default: return ((com.albedor.tpmw.mws.v2.settings.UpdateSettingsHolder) target).updateSettingsCall.updateSettings((UpdateSettingsCall.RequestBody) argument);
            }
        } catch (Throwable thrown) {
            // The original throwable is rethrown unchanged; the throw keyword only satisfies the
            // compiler, since sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked or wrapped and the throwable
        // propagates with its own type.
        throw (T) thrown;
    }
}
