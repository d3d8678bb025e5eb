/*
 * Fetches a card PIN over a secured channel. A secured request JWT from tokenProvider is sent with
 * the card ID to the PIN endpoint, the JWS reply is decrypted with the same request's challenge
 * and ephemeral private key, and the JSON field PIN is paired with the card name from viaCard.
 * Server error codes 1043 and 1046 cause one session reset and a single retry. newRequest wraps a
 * BackgroundTask built from this fetcher and its arguments, and turns its outcome into Success or
 * Failed.
 */
package card.pin;

import app.auth7.PropertyAccessor;

import app.call2.CardTaskInvoker;

import app.crypto2.SecuredReceiveRequest;

import app.error.ApiException;

import app.fcm.TpmwHolder;

import app.flow2.Failed;
import app.flow2.JsonAttributeReader;
import app.flow2.ApiCallback;
import app.flow2.Success;

import app.network3.HttpRequestFactory;

import app.tasks.BackgroundTask;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

import crypto.support.CryptoUtils;

import error.S2wcError;
import error.SecureSessionApi;

import pindata.CardPinData;
import parsing.CardParser;

import kotlin.jvm.internal.Intrinsics;

import com.albedor.tpmw.mws.v2.cards.GetCardPinCall;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CardPinFetcher implements HttpRequestFactory {
    public final TpmwHolder api;
    public final SecureSessionApi tokenProvider;
    public final ViaCard viaCard;

    public CardPinFetcher(TpmwHolder api, SecureSessionApi tokenProvider, ViaCard viaCard) {
        this.api = api;
        this.tokenProvider = tokenProvider;
        this.viaCard = viaCard;
    }

    @Override
    public final ApiCallback newRequest(String cardId, Map additionalParams) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(additionalParams, "additionalParams");
        // invoke runs the task on the calling thread; only ApiException becomes Failed, and any
        // other exception propagates to the caller.
        Function0 task = new BackgroundTask(11, this, cardId, additionalParams);
        try {
            // lets the checked ApiException thrown inside the task be caught here
            if (false) {
                throw (ApiException) null;
            }
            Object result = task.invoke();
            return new Success(result);
        } catch (ApiException e) {
            return new Failed(e);
        }
    }

    /**
     * allowRetry true permits one retry; the recursive call passes false, so at most two PIN calls
     * are made per invocation.
     */
    public final CardPinData fetchSecuredPin(LinkedHashMap additionalParams, String cardId, boolean allowRetry) throws ApiException, InterruptedException, java.util.concurrent.ExecutionException {
        SecureSessionApi securityProvider = this.tokenProvider;
        // The request holds the JWT sent to the server plus the challenge and private key needed
        // later to decrypt the reply, so this same object must be used throughout this attempt.
        SecuredReceiveRequest request = securityProvider.prepareRequest(additionalParams);
        String redirectionTarget = request.securedRequestJwt;
        TpmwHolder api = CardPinFetcher.this.api;
        Intrinsics.checkNotNullParameter(cardId, "cardId");

		CryptoUtils pinResult;
        try {
            // lets the checked ApiException thrown by the call be caught here
            if (false) {
                throw (ApiException) null;
            }
            com.albedor.tpmw.mws.v2.cards.GetCardPinApi pinApi = (com.albedor.tpmw.mws.v2.cards.GetCardPinApi) api.value;
			GetCardPinCall.RequestBody requestBody = new GetCardPinCall.RequestBody(cardId, redirectionTarget);
			CardTaskInvoker taskSpec = new CardTaskInvoker(2, pinApi, requestBody);
			String jwsResponse = ((GetCardPinCall.ResponseBody) pinApi.client.execute(requestBody, taskSpec).body).getJwsResponse();
            CardParser.validateField(jwsResponse, "jwsResponse");
            pinResult = new PinSuccess(jwsResponse);
        } catch (ApiException e) {
            int code = e.error.getCode();
            // Only these two codes are treated as retryable; every other ApiException is kept as a
            // PinFailure and rethrown below.
            if (code == 1043 || code == 1046) {
                pinResult = RetryAfterRefresh.instance;
            } else {
                pinResult = new PinFailure(e);
            }
        }

        if (pinResult instanceof PinSuccess) {
            // The decrypted payload must be JSON with a required string field named PIN.
            JsonAttributeReader str = PropertyAccessor.parseJsonDefault(securityProvider.decryptResponse(((PinSuccess) pinResult).securedResponseJwt, request.challenge, request.appEphPrivKey));
            String string = (String) this.viaCard.cardName.invoke(cardId);
            return new CardPinData(string, str.getRequiredStringValue("PIN"));
        } else if (pinResult instanceof RetryAfterRefresh) {
            if (allowRetry) {
                // The session is reset before the retry, which calls prepareRequest again; a
                // second retryable code in that call ends in the S2wcError below.
                securityProvider.resetSession();
                return fetchSecuredPin(additionalParams, cardId, false);
            } else {
                S2wcError error = new S2wcError("TPMW-S2WC:118000:".concat("6298002e"));
				throw ApiException.builder(error).build();
            }
        } else if (pinResult instanceof PinFailure) {
            throw ((PinFailure) pinResult).exception;
        }
        // Not reached, because pinResult is always one of the three types handled above.
        throw new NoWhenBranchMatchedException();
    }
}
