package app.network3;

import app.flow2.ApiCallback;

import java.util.Map;

/**
 * Runs one request for a card id with extra parameters; the result is Success or Failed.
 */
public interface HttpRequestFactory {
    ApiCallback newRequest(String cardId, Map additionalParams);
}
