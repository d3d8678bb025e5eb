/*
 * Changes a card PIN through a secure session. The session encrypts the PIN into a JWT, which the
 * cards API then sends. changePinWithRetry turns the call's outcome into one of three CipherState
 * results: succeeded, failure or ignored. An ignored result resets the session and retries once.
 * buildRequest instead wraps a CardPinRequest thunk, turning its value or ApiException into a
 * Success or Failed callback.
 */
package app.cardpin;

import kotlin.NoWhenBranchMatchedException;
import app.auth.oidc.CardPinRequest;
import app.call.RegistrationThunk;
import app.di9.NullaryFunction;
import app.error.ApiException;
import app.flow2.Failed;
import app.flow2.ApiCallback;
import app.flow2.Success;
import app.request.RequestFactory;
import app.support2.DelegatingAdapter;
import com.albedor.tpmw.mws.v2.cards.ChangeCardPinApi;
import com.albedor.tpmw.mws.v2.cards.ChangeCardPinCall;
import error.S2wcError;
import error.SecureSessionApi;
import shared.CipherState;

import java.util.LinkedHashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CardPinChanger implements RequestFactory {
    public final DelegatingAdapter api;

    public final SecureSessionApi builder;

    public final Logger logger;

    public CardPinChanger(DelegatingAdapter api, SecureSessionApi builder) {
        this.api = api;
        this.builder = builder;
        this.logger = LoggerFactory.getLogger(CardPinChanger.class);
    }

    @Override
    public final ApiCallback buildRequest(String cardId, String pin, Map additionalParams) {
        NullaryFunction request = new CardPinRequest(this, cardId, additionalParams, pin, 5);
        ApiCallback result;
        try {
            // makes the checked exception thrown by the Kotlin code visible to the compiler
            if (false) {
                throw (ApiException) null;
            }
            result = new Success(request.invoke());
        } catch (ApiException e) {
            result = new Failed(e);
        }
        return result;
    }

    /**
     * canRetry allows exactly one retry. The recursive call passes false, so at most two send
     * attempts happen per call.
     */
    public final void changePinWithRetry(String cardId, String pin,
                                         LinkedHashMap additionalParams,
                                         boolean canRetry) {
        try {
            // Shadows the field; reset() below acts on this same session object before the retry
            // re-encrypts.
            SecureSessionApi builder = this.builder;
            String encryptedPin = builder.encrypt(pin, additionalParams).securedRequestJwt;
            DelegatingAdapter api = this.api;

            CipherState resultState;
            try {
                // makes the checked exception thrown by the Kotlin code visible to the compiler
                if (false) {
                    throw (ApiException) null;
                }
                ChangeCardPinApi cardsApi = (ChangeCardPinApi) api.delegate;
                ChangeCardPinCall.RequestBody body =
                        new ChangeCardPinCall.RequestBody(cardId, encryptedPin);
                RegistrationThunk callback = new RegistrationThunk(28, cardsApi, body);
                cardsApi.client.send(body, callback);
                resultState = ChangePinSucceeded.INSTANCE;
            } catch (ApiException e) {
                int code = e.error.getCode();
                // Codes 1043 and 1046 are classified as ignorable, which allows a retry; any other
                // code becomes a failure carrying the original exception.
                if (code != 1043 && code != 1046) {
                    resultState = new ChangePinFailure(e);
                } else {
                    resultState = ChangePinIgnored.INSTANCE;
                }
            }

            if (resultState instanceof ChangePinSucceeded) {
                // No action needed
            } else if (resultState instanceof ChangePinFailure) {
                // Failures rethrow the original ApiException unchanged.
                throw ((ChangePinFailure) resultState).exception;
            } else if (!(resultState instanceof ChangePinIgnored)) {
                throw new NoWhenBranchMatchedException();
            } else if (!canRetry) {
                // Reached when the retry also ends with 1043 or 1046. For example, if the first
                // call fails with 1046, the session resets and the PIN is sent again; if that call
                // fails with 1043, this error is thrown.
                throw ApiException.builder(new S2wcError("TPMW-S2WC:118000:".concat("5d67f2c7"))).build();
            } else {
                builder.reset();
                changePinWithRetry(cardId, pin, additionalParams, false);
            }
        } catch (Throwable thrown) {
            // Rethrows everything unchecked, including errors from encrypt, so callers must expect
            // ApiException without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
