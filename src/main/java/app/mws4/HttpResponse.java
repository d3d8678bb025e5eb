package app.mws4;

import app.network.TpmwHeaders;

/**
 * A successful MWS call: the response headers, the converted body and the HTTP status code.
 */
public final class HttpResponse {
    public final TpmwHeaders headers;
    public final Object body;
    public final int statusCode;

    public HttpResponse(TpmwHeaders headers, Object body, int statusCode) {
        this.headers = headers;
        this.body = body;
        this.statusCode = statusCode;
    }

}
