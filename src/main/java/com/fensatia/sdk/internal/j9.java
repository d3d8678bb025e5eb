/*
 * Service step whose retry check always returns true. Its result is its class name joined with the
 * service name, and its error value comes from passing its ServerEntry to the inherited
 * dispatcher's processResponse.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

public final class j9 extends ServiceBase {

    public static int stateCounter = 1;
    public static final String CLASS_NAME;
    public static int stateIndex3;
    /**
     * Left unset by the constructor; buildResult dereferences it, so it must be assigned before
     * that call.
     */
    public ServerEntry name;

    static {
        CLASS_NAME = "com.fensatia.sdk.internal.j9";
        stateIndex3 = (stateCounter + 13) % 128;
    }

    @Override
    public final boolean shouldRetry() {
        stateIndex3 = (stateCounter + 119) % 128;
        return true;
    }

    @Override
    public final Object buildResult() {
        // Joins the class name and the service name with a comma. A name of "alpha" gives
        // "com.fensatia.sdk.internal.j9,alpha".
        String result = new StringBuilder().append((Object) CLASS_NAME).append(",").append(name.name).toString();
        int counter = stateCounter + 61;
        stateIndex3 = counter % 128;
        if (counter % 2 != 0) {
            int unused = 82 / 0;
        }
        return result;
    }

    @Override
    public final Object buildError() {
        int counter = stateCounter + 13;
        stateIndex3 = counter % 128;
        int parity = counter % 2;
        ServerEntry entry = name;
        HandshakeRequest subscriptionsClient = dispatcher;
        if (parity != 0) {
            subscriptionsClient.processResponse(entry);
            throw null;
        }
        // Returns the Vector that processResponse produces for this entry, unchanged.
        Vector vector = subscriptionsClient.processResponse(entry);
        int next = stateIndex3 + 21;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            int unused = 89 / 0;
        }
        return vector;
    }

    public j9(ConnectionManager connectionManager) {
        // Passes the connection manager straight to ServiceBase.
        super(connectionManager);
    }
}
