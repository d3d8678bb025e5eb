/*
 * Service command bound to a ConnectionManager. buildError produces a JSON message with each entry
 * in the dispatcher's securityInfo as an id and version pair, wrapped under
 * registered_services_status, and returns it in a Vector after the integer 0x3500. buildResult
 * returns this class object.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RegisteredServicesCommand extends ServiceBase {
    public static int seed;
    public static int state = 49;

    public RegisteredServicesCommand(ConnectionManager manager) {
        super(manager);
    }

    @Override
    public final boolean shouldRetry() {
        int next = seed + 69;
        state = next % 128;
        return next % 2 != 0;
    }

    @Override
    public final Object buildResult() {
        int i = seed + 1;
        int next = i % 128;
        state = next;
        if (i % 2 == 0) {
            throw null;
        }
        next += 37;
        seed = next % 128;
        return RegisteredServicesCommand.class;
    }

    @Override
    public final Object buildError() {
        state = (seed + 121) % 128;
        HandshakeRequest request = dispatcher;
        request.getClass();
        Collection values;
        try {
            // If reading securityInfo throws InternalException, the list falls back to empty and
            // the message carries "services": [].
            values = request.securityInfo.values();
        } catch (InternalException unused) {
            values = new ArrayList();
        }
        // Every value must be a ServerEntry, or toArray throws ArrayStoreException.
        ServerEntry[] entries = (ServerEntry[]) values.toArray(new ServerEntry[0]);
        org.json.JSONException e;
        try {
            JSONObject root = new JSONObject();
            JSONArray serviceList = new JSONArray();
            for (int i = 0; i < entries.length; i++) {
                JSONObject service = new JSONObject();
                // Each entry becomes an object with its name under id and its subject under
                // version.
                service.put("id", entries[i].name);
                service.put("version", entries[i].subject);
                serviceList.put(service);
            }
            root.put("services", serviceList);
            JSONObject message = JsonResponseBuilder.buildMessage("registered_services_status", "1", "data", root);
            Vector result = new Vector();
            // The Vector holds the integer code first and the serialized message text second.
            result.addElement(0x3500);
            result.addElement(message.toString());
            int next = HandshakeRequest.branchCounter + 57;
            HandshakeRequest.savedBranchCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            seed = (state + 85) % 128;
            return result;
        } catch (JSONException e2) {
            e = e2;
        }
        // A JSONException is rethrown as a RuntimeException that carries only its text, so the
        // original exception is not attached as the cause.
        throw new RuntimeException(e.toString());
    }
}
