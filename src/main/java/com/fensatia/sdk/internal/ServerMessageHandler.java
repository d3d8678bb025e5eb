/*
 * Handles incoming server messages. accepts takes a vector whose first element is the Integer code
 * 0x3580 and whose second is a JSON text, and it acts on that text's name field. A handshake reply
 * registers ErrorReportingTask with the ConnectionManager. An auth_waiting message either hands a
 * fallback to the service's session or notifies a dispatcher. A service info reply is stored under
 * a composed key, and a registered services update is reconciled against the list from the
 * ValueListProvider. Each JSON parse failure is rethrown as a RuntimeException that carries the
 * JSONException text.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ServerMessageHandler implements ExtendedCallback {
    public static int flowState;
    public static int flowSeed = 1;
    public final ConnectionManager connectionManager;
    public final ValueListProvider valueListProvider;

    public ServerMessageHandler(ConnectionManager connectionManager, ValueListProvider valueListProvider) {
        this.connectionManager = connectionManager;
        this.valueListProvider = valueListProvider;
    }

    /**
     * Returns false when the code differs or the name matches none of the four branches. A matched
     * name returns true even when parseResponseData yields null and nothing is done. A first
     * element that is not an Integer fails the cast.
     */
    @Override
    public final boolean accepts(Vector vector) {
        int i = 0;
        if (((Integer) vector.elementAt(0)).intValue() != 0x3580) {
            return false;
        }
        // A text without a name string makes getString throw, and that surfaces as a
        // RuntimeException rather than a false return.
        String str = (String) vector.elementAt(1);
        String string;
        try {
            string = new JSONObject(str).getString("name");
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
        if (string.equals("handshakeRs")) {
            flowSeed = (flowState + 87) % 128;
            try {
                JSONObject data = ProtocolBase.parseResponseData(str);
                if (data != null) {
                    // The count itself is discarded. The call only makes a reply that lacks an
                    // integer auth_count fail before ErrorReportingTask is registered.
                    data.getInt("auth_count");
                    flowState = (flowSeed + 77) % 128;
                    int reportingState = ErrorReportingTask.flowState;
                    this.connectionManager.registerClass(ErrorReportingTask.class);
                    int next = flowState + 15;
                    flowSeed = next % 128;
                    if (next % 2 == 0) {
                        int trap = 89 / 0;
                    }
                }
            } catch (JSONException e) {
                throw new RuntimeException(e.toString());
            }
        } else if (string.equals("auth_waiting")) {
            flowState = (flowSeed + 5) % 128;
            try {
                JSONObject data = ProtocolBase.parseResponseData(str);
                if (data != null) {
                    // host carries service_id and port carries auth_id; handleAuthWaiting looks
                    // the session up by host. optString gives an empty string when
                    // encrypted_payload is absent, and handleAuthWaiting then takes the notify
                    // path.
                    ServerInfo serverInfo = new ServerInfo(0);
                    serverInfo.host = data.getString("service_id");
                    serverInfo.port = data.getString("auth_id");
                    serverInfo.version = data.optString("encrypted_payload");
                    handleAuthWaiting(serverInfo);
                }
            } catch (JSONException e) {
                throw new RuntimeException(e.toString());
            }
        } else if (string.equals("service_infoRs")) {
            try {
                JSONObject data = ProtocolBase.parseResponseData(str);
                if (data != null) {
                    ServerEntry serverEntry = new ServerEntry(0);
                    serverEntry.name = data.getString("id");
                    serverEntry.subject = data.getString("version");
                    // Here info is required, so a reply without it fails, unlike entries in the
                    // update branch below.
                    JSONObject info = data.getJSONObject("info");
                    serverEntry.issuer = info.getString("name");
                    serverEntry.path = info.getString("hostname");
                    serverEntry.kind = info.getInt("port");
                    serverEntry.version = info.getInt("esocket_protocol_version");
                    registerServiceInfo(serverEntry);
                }
            } catch (JSONException e) {
                throw new RuntimeException(e.toString());
            }
        } else if (string.equals("registered_services_update")) {
            try {
                JSONObject data = ProtocolBase.parseResponseData(str);
                if (data != null) {
                    ItemHolder itemHolder = new ItemHolder(0);
                    JSONArray jSONArray = data.getJSONArray("services");
                    ServerEntry[] serverEntryArr = new ServerEntry[jSONArray.length()];
                    // i starts at 0 from the top of the method and only this loop uses it.
                    for (; i < jSONArray.length(); i++) {
                        JSONObject jSONObject = jSONArray.getJSONObject(i);
                        serverEntryArr[i] = new ServerEntry(0);
                        serverEntryArr[i].name = jSONObject.getString("id");
                        serverEntryArr[i].subject = jSONObject.getString("version");
                        // Entries without info get only id and version set.
                        // updateRegisteredServices refreshes an already-known entry only when its
                        // issuer is non-null.
                        if (jSONObject.has("info")) {
                            JSONObject info = jSONObject.getJSONObject("info");
                            serverEntryArr[i].issuer = info.getString("name");
                            serverEntryArr[i].path = info.getString("hostname");
                            serverEntryArr[i].kind = info.getInt("port");
                            serverEntryArr[i].version = info.getInt("esocket_protocol_version");
                        }
                    }
                    itemHolder.items = serverEntryArr;
                    updateRegisteredServices(itemHolder);
                }
            } catch (JSONException e) {
                throw new RuntimeException(e.toString());
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void close() {
        int next = flowState + 111;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void flush() {
        Object[] self = {this};
        System.identityHashCode(this);
        ServerMessageHandler handler = (ServerMessageHandler) self[0];
        int next = flowSeed + 77;
        int state = next % 128;
        flowState = state;
        if (next % 2 != 0) {
            int trap = 46 / 0;
        }
        state += 13;
        flowSeed = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
    }

    /**
     * The key is j9.CLASS_NAME, a comma, then the entry name; for name svc it ends in ",svc". The
     * manager, key and entry are passed to ConnectionManager.type together with fixed integer
     * arguments.
     */
    public final void registerServiceInfo(ServerEntry serverEntry) {
        Object[] args = new Object[3];
        String key = new StringBuilder().append((Object) j9.CLASS_NAME).append(",").append(serverEntry.name).toString();
        args[0] = this.connectionManager;
        args[1] = key;
        args[2] = serverEntry;
        List list = (List) ConnectionManager.type(args, 973980116, -973980109, System.identityHashCode(this.connectionManager));
        flowSeed = (flowState + 115) % 128;
    }

    public final void notifyAuthWaiting(ServerInfo serverInfo) {
        // Obtains an EntryDispatcher from ConnectionManager.type for this manager and attaches a
        // DelegatingValue that wraps the server info.
        Object[] args = new Object[1];
        args[0] = this.connectionManager;
        ((EntryDispatcher) ConnectionManager.type(args, 668584825, -668584824, System.identityHashCode(this.connectionManager))).attachListener(new DelegatingValue(serverInfo));
        int next = flowSeed + 99;
        flowState = next % 128;
        if (next % 2 != 0) {
            int trap = 68 / 0;
        }
    }

    /**
     * With a non-empty encrypted_payload, the session found by the service id (held in host) is
     * dispatched a FallbackCallback built from this handler and the info, and no notification is
     * sent here. With an empty payload, notifyAuthWaiting runs at once.
     */
    public final void handleAuthWaiting(ServerInfo serverInfo) {
        flowSeed = (flowState + 121) % 128;
        if (!serverInfo.version.isEmpty()) {
            Object[] args = new Object[2];
            OperationDispatcher session = this.connectionManager.getSession(serverInfo.host);
            args[0] = session;
            args[1] = new FallbackCallback(this, serverInfo, serverInfo);
            OperationDispatcher.dispatch(args, 586225328, -586225325, System.identityHashCode(session));
            return;
        }
        notifyAuthWaiting(serverInfo);
        flowState = (flowSeed + 51) % 128;
    }

    /**
     * Reconciles the known services with the update. A copy of the ValueListProvider list is taken
     * so that matched entries can be crossed off, and whatever is left after the loop was known
     * but missing from the update. For example, known A and B with update B and C gives C set up
     * as new, B refreshed, and A removed. Matching relies on ServerEntry's equals, through
     * contains and remove.
     */
    public final void updateRegisteredServices(ItemHolder itemHolder) {
        boolean equals;
        ArrayList arrayList = new ArrayList(this.valueListProvider.values());
        ConnectionManager connectionManager = this.connectionManager;
        int i = 0;
        while (i < itemHolder.items.length) {
            if (!arrayList.contains(itemHolder.items[i])) {
                Object[] chainArgs = new Object[2];
                Object[] stepArgs = new Object[1];
                Object[] primaryArgs = new Object[2];
                Object[] entryArgs = new Object[2];
                // A new service is stored first. Its session then receives the entry and then
                // Boolean.TRUE, through two dispatch calls in that order. A SyncRequestTask is
                // chained after the AsyncStep that the session returns, and AsyncStep.create is
                // given that task and the manager's executor, and its result is run.
                ServerEntry serverEntry = itemHolder.items[i];
                ((SqlEntryStore) connectionManager.databaseProvider.valueListProvider()).putRecord(serverEntry);
                OperationDispatcher session = connectionManager.getSession(serverEntry.name);
                entryArgs[0] = session;
                entryArgs[1] = serverEntry;
                primaryArgs[0] = session;
                OperationDispatcher.dispatch(entryArgs, 1841308053, -1841308047, System.identityHashCode(session));
                primaryArgs[1] = Boolean.TRUE;
                stepArgs[0] = session;
                OperationDispatcher.dispatch(primaryArgs, -2121066761, 2121066762, System.identityHashCode(session));
                AsyncStep asyncStep = (AsyncStep) OperationDispatcher.dispatch(stepArgs, 5003617, -5003615, System.identityHashCode(session));
                SyncRequestTask syncRequestTask = new SyncRequestTask(connectionManager, session);
                chainArgs[0] = syncRequestTask;
                asyncStep.chain(syncRequestTask);
                chainArgs[1] = connectionManager.executor;
                System.identityHashCode(syncRequestTask);
                AsyncStep.create(chainArgs).run();
                ConnectionManager.flowSeed = (ConnectionManager.flowState + 103) % 128;
            } else {
                ServerEntry serverEntry = itemHolder.items[i];
                // Known entries without an issuer are only crossed off. Entries with info are
                // refreshed through the manager's deferredAction, whose first element is read as
                // the owner and whose second as the store.
                if (serverEntry.issuer != null) {
                    ConnectionManager.flowSeed = (ConnectionManager.flowState + 29) % 128;
                    NetworkSession networkSession = connectionManager.deferredAction;
                    NetworkSession.flowSeed = (NetworkSession.flowState + 71) % 128;
                    String str = serverEntry.name;
                    ConnectionManager owner = (ConnectionManager) networkSession.first;
                    OperationDispatcher session = owner.getSession(str);
                    ServiceRegistry storeHolder = (ServiceRegistry) networkSession.second;
                    // Scans the stored records before the new record is written, so it tests
                    // whether any stored entry, of any id, already has this hostname. If none
                    // does, the session is flushed before the record is replaced.
                    Iterator it = ((SqlEntryStore) storeHolder.valueListProvider()).values().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            equals = false;
                            break;
                        }
                        NetworkSession.flowSeed = (NetworkSession.flowState + 125) % 128;
                        if (kotlin.jvm.internal.Intrinsics.areEqual(((ServerEntry) it.next()).path, serverEntry.path)) {
                            NetworkSession.flowSeed = (NetworkSession.flowState + 47) % 128;
                            equals = true;
                            break;
                        }
                    }
                    if (!equals) {
                        session.flush();
                        NetworkSession.flowState = (NetworkSession.flowSeed + 31) % 128;
                    }

                    ((SqlEntryStore) storeHolder.valueListProvider()).putRecord(serverEntry);

                    // Both sessions come from owner.getSession with the same name, and each one is
                    // dispatched the entry.
                    Object[] args = new Object[2];
                    OperationDispatcher ownerSession = owner.getSession(serverEntry.name);
                    args[0] = ownerSession;
                    args[1] = serverEntry;
                    OperationDispatcher.dispatch(args, 1841308053, -1841308047, System.identityHashCode(ownerSession));
                    OperationDispatcher.dispatch(new Object[]{session, serverEntry}, 1841308053, -1841308047, System.identityHashCode(session));

                    int next = ConnectionManager.flowState + 1;
                    ConnectionManager.flowSeed = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                }
                // Crossing off a matched entry keeps it out of the removal pass below.
                arrayList.remove(itemHolder.items[i]);
            }
            i++;
            flowSeed = (flowState + 7) % 128;
        }
        // Each entry still in the copy was known but absent from the update, and it goes to
        // removeDevice.
        Iterator it1 = arrayList.iterator();
        while (it1.hasNext()) {
            int next = flowSeed + 7;
            flowState = next % 128;
            if (next % 2 != 0) {
                connectionManager.removeDevice((ServerEntry) it1.next());
                int trap = 76 / 0;
                continue;
            }
            connectionManager.removeDevice((ServerEntry) it1.next());
        }

        // Runs only after every addition, refresh and removal above is done.
        int refreshState = RegisteredServicesCommand.flowState;
        connectionManager.registerClass(RegisteredServicesCommand.class);
        connectionManager.runPendingTasks();
        flowState = (flowSeed + 59) % 128;
    }

    /**
     * Returns no snapshot.
     */
    @Override
    public final Object snapshot() {
        flowState = ((flowSeed = (flowState + 11) % 128) + 7) % 128;
        return null;
    }

    /** The name the JWE fallback uses for notifyAuthWaiting. */
    public final void dispatchAuthWaiting(ServerInfo serverInfo) {
        notifyAuthWaiting(serverInfo);
    }
}
