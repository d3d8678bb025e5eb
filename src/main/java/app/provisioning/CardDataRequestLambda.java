/*
 * Maps the wallet type to a wallet name, posts the card id and that name as JSON through the
 * executor's ServiceHolder, and parses the reply with Gson into TpcProvisioningData. Request and
 * parsing failures come back as a failure value built from the same ErrorInfo rather than as a
 * thrown exception. create and invoke make a new instance for each run, carrying over the three
 * fields.
 */
package app.provisioning;

import kotlinx.coroutines.CoroutineScope;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.crypto.CipherState;
import app.customcall.CustomResponse;
import app.thales.error.ErrorInfo;
import app.inject.SharedUtils;
import app.log.WalletType;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.albedor.sxb.wallet.thales.data.outputport.provisioningdata.request.model.TpcProvisioningDataResponsePayload;
import com.albedor.tpmw.mws.v2.custom.CustomApi;
import kotlin.coroutines.Continuation;
import network.ServiceHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import tpc.provisioning.model.TpcProvisioningData;
import tpc.provisioning.model.TpcProvisioningUserDetails;

/**
 * Coroutine body that requests provisioning data for one card and wallet type from the custom
 * tokenization endpoint and returns the data or a failure value (RequestExecutor makes the Result).
 */
public final class CardDataRequestLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalletType walletType;
    public final RequestExecutor executor;
    /**
     * Sent as integratorCardId; it must be non-null, or the check below throws before any request
     * is made.
     */
    public final String cardId;

    public CardDataRequestLambda(WalletType walletType, RequestExecutor cardDataService, String str, Continuation continuation) {
        super(2, continuation);
        this.walletType = walletType;
        this.executor = cardDataService;
        this.cardId = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance through l and starts it with Unit.INSTANCE as the resume value.
        return ((CardDataRequestLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RequestExecutor cardDataService = this.executor;
        String str = this.cardId;
        return new CardDataRequestLambda(this.walletType, cardDataService, str, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SharedUtils.throwIfFailed(obj);
        // Only the first two ordinals map to a wallet name; any later ordinal throws NoWhenBranchMatchedException instead
        // of returning a failure.
        int i = this.walletType.ordinal();
        String str;
        if (i != 0) {
            if (i != 1) {
                throw new NoWhenBranchMatchedException();
            }
            str = "SAMSUNG_PAY";
        } else {
            str = "GOOGLE_PAY";
        }
        // The executor's ServiceHolder supplies both the API service and the Gson instance used
        // below.
        ServiceHolder serviceHolder = this.executor.store;
        String cardId = this.cardId;
        // Throws NullPointerException early if the executor has no holder.
        serviceHolder.getClass();
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        if (!str.equals("GOOGLE_PAY") && !str.equals("SAMSUNG_PAY")) {
            ErrorInfo errorInfo = new ErrorInfo(400003, "SXB-THA:400003", null);
            result = kotlin.ResultKt.createFailure(CipherState.toApiException$default(errorInfo, new IllegalArgumentException("Unknown wallet type: ".concat(str)), null, 2));
        } else {
            // The payload has exactly two string properties: the card id and the wallet name.
            JsonObject payload = new JsonObject();
            payload.add("integratorCardId", new JsonPrimitive(cardId));
            payload.add("walletType", new JsonPrimitive(str));
            try {
                // The path segment is the lower-case form of the wallet name without its
                // underscore.
                String p = str.equals("GOOGLE_PAY") ? "googlepay" : "samsungpay";
                CustomResponse customResponse = CustomApi.sendCustomRequest$default(serviceHolder.service, p, "tokenization", payload, 4);
                // The response payload is parsed straight into the response model, and JSON fields
                // that are missing stay null.
                TpcProvisioningDataResponsePayload cardProvisioningData = serviceHolder.gson.fromJson(customResponse.payload, TpcProvisioningDataResponsePayload.class);
                String encryptedCardData = cardProvisioningData.getEncryptedCardData();
                String jwt = cardProvisioningData.getAuthorizationJwt();
                String scheme = cardProvisioningData.getScheme();
                String panSuffix = cardProvisioningData.getPanSuffix();
                String cardType = cardProvisioningData.getCardType();
                String cardholderName = cardProvisioningData.getCardholderName();
                // The postal address may be absent; each part read from it then stays null, while
                // name and phone are still taken.
                TpcProvisioningDataResponsePayload.PostalAddress postalAddress = cardProvisioningData.getPostalAddress();
                String addressLine1 = postalAddress != null ? postalAddress.getLine1() : null;
                String phoneNumberWithCountryCode = cardProvisioningData.getPhoneNumberWithCountryCode();
                TpcProvisioningDataResponsePayload.PostalAddress postalAddress2 = cardProvisioningData.getPostalAddress();
                String city = postalAddress2 != null ? postalAddress2.getCity() : null;
                TpcProvisioningDataResponsePayload.PostalAddress postalAddress3 = cardProvisioningData.getPostalAddress();
                String postalCode = postalAddress3 != null ? postalAddress3.getPostalCode() : null;
                TpcProvisioningDataResponsePayload.PostalAddress postalAddress4 = cardProvisioningData.getPostalAddress();
                TpcProvisioningData provisioningData = new TpcProvisioningData(encryptedCardData, jwt, scheme, null, panSuffix, cardType, new TpcProvisioningUserDetails(cardholderName, addressLine1, city, postalAddress4 != null ? postalAddress4.getCountryCode() : null, postalCode, phoneNumberWithCountryCode), null, 136);
                result = provisioningData;
            } catch (Exception e) {
                ErrorInfo errorInfo2 = new ErrorInfo(400003, "SXB-THA:400003", null);
                result = kotlin.ResultKt.createFailure(CipherState.toApiException$default(errorInfo2, e, null, 2));
            }
        }
        // Returns either the provisioning data itself or a failure object from createFailure; this
        // body never returns the suspended marker.
        return result;
    }
}
