/*
 * Builds the payload for an authentication request held in authRequest. buildError returns a
 * two-element Vector, an int code first and the payload second. When the session handler reports
 * connected, the code is 16384 and the payload is the text of a JSON "auth" envelope from
 * JsonResponseBuilder holding the auth id. Otherwise the code is 12580 and the payload is the bare
 * auth id. cancelChain flushes the dispatcher before the base class cancels the chain.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

import app.session4.ErrorCode;

public final class AuthTask extends BaseTask {
    public static int counterA;
    public static final int SEED;
    /**
     * Stays null until the caller assigns it; EntryDispatcher sets it before prepare and run.
     * buildError reads its authId on both branches, so it must be set by then.
     */
    public AuthRequest2 authRequest;

    static {
        SEED = 31;
    }

    @Override
    public final void cancelChain(ErrorCode errorCode) {
        this.client.flush();
        super.cancelChain(errorCode);
        if ((SEED + 121) % 2 != 0) {
            int i = 58 / 0;
        }
    }

    @Override
    public final Object buildResult() {
        int seed = AuthTask.SEED;
        if ((seed + 103) % 2 != 0) {
            throw null;
        }
        seed += 9;
        if (seed % 2 != 0) {
            throw null;
        }
        // The result is the AuthTask class object itself, not a value computed from the request.
        return AuthTask.class;
    }

    @Override
    public final Object buildError() {
        ServiceCommandHandler handler = this.session;
        boolean connected = handler.isConnected();
        AuthRequest2 request = this.authRequest;
        Vector vector;
        if (connected) {
            ServiceCommandHandler.rotationCounter = (ServiceCommandHandler.rotationIndex + 81) % 128;
            Version context = handler.getContext();
            int state = SdkState.flag;
            try {
                // The auth id goes into an object under the key "auth_id", which is then wrapped
                // with the context's source as the "auth" message.
                JSONObject object = new JSONObject();
                object.put("auth_id", request.authId);
                JSONObject envelope = JsonResponseBuilder.buildMessage("auth", context.source, "auth", object);
                vector = new Vector<>();
                vector.addElement(16384);
                vector.addElement(envelope.toString());
            } catch (JSONException e) {
                // A JSONException is rethrown unchecked, carrying only the exception's toString
                // text.
                throw new RuntimeException(e.toString());
            }
            int i = ServiceCommandHandler.rotationCounter + 73;
            ServiceCommandHandler.rotationIndex = i % 128;
            if (i % 2 != 0) {
                int i1 = 56 / 0;
            }
        } else {
            vector = new Vector<>();
            vector.addElement(12580);
            vector.addElement(request.authId);
        }
        return vector;
    }

    public AuthTask(OperationDispatcher client) {
        super(client);
    }
}
