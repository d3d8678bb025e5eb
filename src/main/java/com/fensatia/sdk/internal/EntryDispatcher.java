/*
 * Starts authentication for a server entry and then connects it. startConfig marks the entry
 * started, builds an AuthRequest2 whose authId is the entry's port, and gets the
 * OperationDispatcher for the entry's host. It links a fresh AuthTask behind the AsyncStep
 * obtained for that dispatcher, runs the task, and then hands the entry to store.connect.
 * startIfChanged skips all of this when host and port match the old entry. Listeners are chained
 * through withParam under the instance lock.
 */
package com.fensatia.sdk.internal;

public final class EntryDispatcher implements Dispatcher2 {
    public static int counter;
    public static int index = 1;
    public static int rotationIndex;
    public static int rotationCounter = 1;
    public final ConnectRequestHandler store;
    public final DeviceBinding connector;
    /**
     * Starts as an AuthStateHandler bound to this dispatcher; each attachListener replaces it with
     * the result of withParam.
     */
    public DatabaseCodec listener;

    public EntryDispatcher(ConnectRequestHandler configStore, DeviceBinding confChecker) {
        this.store = configStore;
        this.connector = confChecker;
        AuthStateHandler handler = new AuthStateHandler(this);
        rotationIndex = (rotationCounter + 33) % 128;
        this.listener = handler;
    }

    /**
     * args holds the old entry, the new host and the new port. The result is TRUE only when the
     * old entry is non-null and both strings are equal; for example a null old entry gives FALSE.
     */
    public static Boolean isSameEntry(Object[] args) {
        ServerInfo oldConfig = (ServerInfo) args[0];
        String host = (String) args[1];
        String port = (String) args[2];
        if (oldConfig != null && oldConfig.host.equals(host)) {
            rotationIndex = (rotationCounter + 75) % 128;
            if (oldConfig.port.equals(port)) {
                rotationCounter = (rotationIndex + 69) % 128;
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    /** The name AuthStateHandler uses for startConfig. */
    public final void startEntry(ServerInfo config) {
        startConfig(config);
    }

    public final void startConfig(ServerInfo config) {
        config.state = "started";
        AuthRequest2 request = new AuthRequest2(0);
        request.authId = config.port;
        Object[] args = new Object[1];
        String host = config.host;
        ConnectRequestHandler store = this.store;
        OperationDispatcher m = store.connection.dispatcherFor(host);
        args[0] = m;
        // The step obtained for dispatcher m is linked to the task before the task runs.
        AsyncStep step = (AsyncStep) OperationDispatcher.opDispatcher(args, 5003617, -5003615, System.identityHashCode(m));
        AuthTask task = new AuthTask(m);
        // authRequest is assigned before prepare and run, because the task's buildError
        // dereferences it.
        task.authRequest = request;
        task.prepare();
        step.linkTo(task);
        task.run();
        int i = ConnectRequestHandler.rotationCounter + 55;
        ConnectRequestHandler.rotationIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        // Connecting happens only after the auth task has been run, on the calling thread.
        store.connect(config);
        int i1 = rotationIndex + 35;
        rotationCounter = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 11 / 0;
        }
    }

    /**
     * Returns early without starting when the old entry already has the new host and port;
     * otherwise startConfig(newConfig) runs.
     */
    public final boolean startIfChanged(ServerInfo oldConfig, ServerInfo newConfig) {
        int i = rotationIndex + 93;
        rotationCounter = i % 128;
        int i1 = i % 2;
        boolean started = false;
        if (i1 == 0) {
            Object[] args = {oldConfig, newConfig.host, newConfig.port};
            System.currentTimeMillis();
            boolean same = isSameEntry(args);
            int i2 = 59 / 0;
            if (same) {
                return started;
            }
        } else {
            Object[] args = {oldConfig, newConfig.host, newConfig.port};
            System.currentTimeMillis();
            if (isSameEntry(args)) {
                return started;
            }
        }
        int i2 = rotationIndex + 1;
        rotationCounter = i2 % 128;
        if (i2 % 2 == 0) {
            startConfig(newConfig);
        } else {
            startConfig(newConfig);
            started = true;
        }
        return started;
    }

    /**
     * Synchronized so that concurrent enqueue and post calls never interleave in the read-replace
     * of listener and drop one.
     */
    public final synchronized void attachListener(InternalMarker listener) {
        rotationIndex = (rotationCounter + 85) % 128;
        this.listener = this.listener.withParam(listener);
        rotationIndex = (rotationCounter + 87) % 128;
    }

    /** The name the handler tasks use for attachListener. */
    public final void enqueue(InternalMarker marker) {
        attachListener(marker);
    }

    /** The name the dispatchers' event bus callers use for attachListener. */
    public final void post(InternalMarker event) {
        attachListener(event);
    }
}
