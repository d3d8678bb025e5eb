/*
 * Builds a push_details message from the current ClientSession. The session size chooses a push
 * provider, and the provider name, session id and session name go into a JSON data object.
 * JsonResponseBuilder wraps that object, and the result is returned as a Vector holding the
 * integer 13568 followed by the JSON text. buildResult returns this class object rather than a
 * message.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

import com.fensatia.sdk.internal.DebugLog;
import session2.ClientSession;

public final class PushDetailsProvider extends ServiceBase {
    public static int counter = 1;

    public PushDetailsProvider(ConnectionManager sessionManager) {
        super(sessionManager);
    }

    @Override
    public final Object buildError() {
        // The session is read through the static ConnectionManager.instance, not through the
        // manager passed to the constructor.
        ClientSession clientSession = ConnectionManager.instance.pendingAction.getAction();
        String name = clientSession.getName();
        String id = clientSession.getId();
        int size = clientSession.size();
        PushProvider.countA = (PushProvider.countB + 87) % 128;
        DebugLog.log(size, "");
        // Session size 1 picks a provider that depends on DatabaseCodec.isExpectedOs(). Size 2 gives
        // HUAWEI_PUSH_KIT, and anything else gives NOT_SPECIFIED.
        PushProvider provider = size == 1 ? !DatabaseCodec.isExpectedOs() ? PushProvider.FIREBASE_CLOUD_MESSAGING : PushProvider.BLACKBERRY_PUSH_KIT
                : size == 2 ? PushProvider.HUAWEI_PUSH_KIT : PushProvider.NOT_SPECIFIED;
        int i = PushProvider.countB + 87;
        int state = i % 128;
        PushProvider.countA = state;
        if (i % 2 == 0) {
            throw null;
        }
        int next = state + 49;
        PushProvider.countB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        state += 97;
        PushProvider.countB = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        String providerName = provider.providerName;
        Vector vector;
        try {
            JSONObject jSONObject = new JSONObject();
            // The JSON maps push_type to the provider name, push to the session id, and app_id to
            // the session name.
            jSONObject.put("push_type", providerName);
            jSONObject.put("push", id);
            jSONObject.put("app_id", name);
            JSONObject buildMessage = JsonResponseBuilder.buildMessage("push_details", "1", "data", jSONObject);
            vector = new Vector();
            vector.addElement(Integer.valueOf(13568));
            vector.addElement(buildMessage.toString());
        } catch (JSONException e) {
            // JSON errors become RuntimeExceptions carrying only the error text, without the
            // original exception as cause.
            throw new RuntimeException(e.toString());
        }
        HandshakeRequest.savedBranchCounter = (HandshakeRequest.branchCounter + 99) % 128;
        return vector;
    }

    @Override
    public final Object buildResult() {
        counter = ((counter + 37) % 128 + 59) % 128;
        // Returns the Class object itself, not an instance.
        return PushDetailsProvider.class;
    }
}
