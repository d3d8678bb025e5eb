/*
 * Sets the header of the builder's working AuthRequest to the given request message, calling the
 * inherited ensureMutable before the working object is cast and written.
 */
package com.fensatia.sdk.internal;

public final class RequestHandler extends MessageBuilder implements DerivedSource {

    public RequestHandler(Message2 obj) {
        super(obj);
    }

    public final void handleRequest(KeyValueMessage request) {
        RequestHandler.requestCounter = (RequestHandler.requestIndex + 3) % 128;
        this.ensureMutable();
        // The cast requires working to hold an AuthRequest; any other type throws
        // ClassCastException.
        AuthRequest authorization = (AuthRequest) this.working;
        
        AuthRequest.seedB = (AuthRequest.seedA + 93) % 128;
        authorization.header = request;

        AuthRequest.seedB = (AuthRequest.seedA + 87) % 128;
        RequestHandler.requestIndex = (RequestHandler.requestCounter + 11) % 128;
        if ((RequestHandler.requestCounter + 11) % 2 != 0) throw null;
    }

    public static int requestCounter = 1;
    public static int requestIndex = 0;

}
