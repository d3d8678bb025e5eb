package credentials;

import app.auth7.PropertyAccessor;

import app.error.ApiException;

import app.flow2.ApiCallback;
import app.flow2.Failed;
import app.flow2.JsonAttributeReader;
import app.flow2.Success;

import app.network.request.RequestFactory;

import app.crypto2.SecuredReceiveRequest;

import app.tasks.BackgroundTask;

import error.S2wcError;
import error.SecureSessionApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import monitoring.PerformanceMonitor;

import payment.card.CardCredentials;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fetches a card's PAN, CVV and expiry date over the secured session, as CardPinFetcher fetches
 * the PIN: the request is prepared on the session, and its challenge and ephemeral key decrypt
 * the response.
 */
public final class CardCredentialsRetriever implements RequestFactory {
    public final PerformanceMonitor performanceMonitor;
    public final String panKey;
    public final String cvvKey;
    public final ExpiryDateProvider expiryDateProvider;
    public final SecureSessionApi secureSession;
    public final String action;

    public CardCredentialsRetriever(PerformanceMonitor performanceMonitor, String panKey, String cvvKey, ExpiryDateProvider expiryDateProvider, SecureSessionApi secureSession, String action) {
        this.performanceMonitor = performanceMonitor;
        this.panKey = panKey;
        this.cvvKey = cvvKey;
        this.expiryDateProvider = expiryDateProvider;
        this.secureSession = secureSession;
        this.action = action;
    }

    /** Fetches the credentials of the card cardId; an ApiException becomes a Failed result. */
    @Override
    public final ApiCallback createRequest(String cardId, Map additionalParams) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Function0 task = new BackgroundTask(9, this, cardId, additionalParams == null ? new LinkedHashMap() : additionalParams);
        try {
            // lets the checked ApiException thrown inside the task be caught here
            if (false) {
                throw (ApiException) null;
            }
            return new Success(task.invoke());
        } catch (ApiException e) {
            return new Failed(e);
        }
    }

    /**
     * allowRetry permits one session reset and retry, so the server is called at most twice.
     */
    public final CardCredentials send(Map params, String cardId, boolean allowRetry) throws ApiException {
        SecuredReceiveRequest request = this.secureSession.prepareRequest(new LinkedHashMap(params));
        String jwsResponse;
        try {
            jwsResponse = this.performanceMonitor.requestCredentials(cardId, request.securedRequestJwt);
        } catch (ApiException e) {
            int code = e.error.getCode();
            // These two error codes reset the session and retry instead of failing at once.
            if (code != 1043 && code != 1046) {
                throw e;
            }
            if (!allowRetry) {
                throw ApiException.builder(new S2wcError("TPMW-S2WC:118000:".concat("6298002e"))).build();
            }
            this.secureSession.resetSession();
            return send(params, cardId, false);
        }
        JsonAttributeReader credentials = PropertyAccessor.parseJsonDefault(this.secureSession.decryptResponse(jwsResponse, request.challenge, request.appEphPrivKey));
        return new CardCredentials(credentials.getRequiredStringValue(this.panKey), credentials.getRequiredStringValue(this.cvvKey), this.expiryDateProvider.expiryDate(credentials));
    }
}
