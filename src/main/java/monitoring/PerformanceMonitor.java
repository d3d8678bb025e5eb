package monitoring;

import app.call2.CardTaskInvoker;
import app.error.ApiException;

import com.albedor.tpmw.mws.v2.cards.GetCardCredentialsApi;
import com.albedor.tpmw.mws.v2.cards.GetCardCredentialsCall;

import parsing.CardParser;

/**
 * Sends the card credentials call of the MWS API for the card retriever: the secured request goes
 * out, the secured response comes back as it is.
 */
public final class PerformanceMonitor {
    public final GetCardCredentialsApi api;

    public PerformanceMonitor(GetCardCredentialsApi api) {
        this.api = api;
    }

    /** The jwsResponse of the credentials call for the card, carrying the secured request. */
    @lombok.SneakyThrows({InterruptedException.class, java.util.concurrent.ExecutionException.class})
    public final String requestCredentials(String cardId, String jwsRequest) throws ApiException {
        GetCardCredentialsCall.RequestBody requestBody = new GetCardCredentialsCall.RequestBody(cardId, jwsRequest);
        CardTaskInvoker call = new CardTaskInvoker(1, this.api, requestBody);
        String jwsResponse = ((GetCardCredentialsCall.ResponseBody) this.api.client.execute(requestBody, call).body).getJwsResponse();
        CardParser.validateField(jwsResponse, "jwsResponse");
        return jwsResponse;
    }
}
