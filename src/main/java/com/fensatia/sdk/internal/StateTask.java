/*
 * Performs one step of an OperationDispatcher's connection sequence, chosen by the state fixed at
 * construction. State 0 sets the dispatcher counter to 3. State 1 saves the pipeline version, or
 * "0.0" when disconnected, and sets the counter to 2. State 2 calls the pipeline through
 * ServiceCommandHandler.dispatch, state 3 registers the task as pending and starts a connection to
 * the requested server, and any other state sets the counter to 4.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;

public final class StateTask extends AsyncStep {
    // Branch counters that vary the control flow.
    public static int connectFlowSeed = 1;
    public static int versionFlowSeed;
    public static int versionFlowStep = 1;
    public static int connectFlowStep;
    /**
     * Values 0 to 3 select a specific step; any other value takes the default branch.
     */
    public final int state;
    public final OperationDispatcher dispatcher;

    public StateTask(OperationDispatcher operationDispatcher, int state) {
        super(0);
        this.state = state;
        this.dispatcher = operationDispatcher;
    }

    @Override
    public final void step() {
        switch (state) {
            case 0:
                this.dispatcher.setCounter(3);
                return;
            case 1:
                {
                    OperationDispatcher dispatcher = this.dispatcher;
                    String version;
                    // The version is the pipeline context's source while connected, and "0.0"
                    // otherwise.
                    if (dispatcher.pipeline.isConnected()) {
                        int next = versionFlowSeed + 77;
                        versionFlowStep = next % 128;
                        if (next % 2 == 0) {
                            version = dispatcher.pipeline.getContext().source;
                            int unused = 11 / 0;
                        } else {
                            version = dispatcher.pipeline.getContext().source;
                        }
                        versionFlowSeed = (versionFlowStep + 103) % 128;
                    } else {
                        version = "0.0";
                    }
                    // The storage key is obtained from OperationDispatcher.dispatch with a fixed
                    // key and salt pair and cast to String.
                    dispatcher.storage.saveValue((String) OperationDispatcher.dispatch(new Object[]{dispatcher}, 361700682, -361700675, System.identityHashCode(dispatcher)), version);
                    // The counter moves to 2 only after the version has been stored.
                    dispatcher.setCounter(2);
                    int after = versionFlowStep + 31;
                    versionFlowSeed = after % 128;
                    if (after % 2 != 0) {
                        throw null;
                    }
                    return;
                }
            case 2:
                {
                    OperationDispatcher dispatcher = this.dispatcher;
                    int next = OperationDispatcher.flowSeed + 69;
                    OperationDispatcher.flowStep = next % 128;
                    int parity = next % 2;
                    ServiceCommandHandler serviceCommandHandler = dispatcher.pipeline;
                    if (parity != 0) {
                        ServiceCommandHandler.dispatch(new Object[]{serviceCommandHandler}, -1196457850, 1196457852, System.identityHashCode(serviceCommandHandler));
                        throw null;
                    }
                    ServiceCommandHandler.dispatch(new Object[]{serviceCommandHandler}, -1196457850, 1196457852, System.identityHashCode(serviceCommandHandler));
                    OperationDispatcher.flowSeed = (OperationDispatcher.flowStep + 55) % 128;
                    return;
                }
            case 3:
                {
                    int next = connectFlowSeed + 45;
                    connectFlowStep = next % 128;
                    int parity = next % 2;
                    OperationDispatcher dispatcher = this.dispatcher;
                    ArrayList pending = dispatcher.pending;
                    if (parity != 0) {
                        pending.add(this);
                        throw null;
                    }
                    // The task joins the dispatcher's pending list before anything else, so it
                    // stays registered even when the chain is cancelled below.
                    pending.add(this);
                    // A result left by an earlier step replaces the dispatcher's request entry;
                    // otherwise the existing request is used.
                    Object result = this.result;
                    if (result != null) {
                        dispatcher.request = (ServerEntry) result;
                    }
                    // An empty server path cancels the chain with SERVICE_UNAVAILABLE instead of
                    // connecting.
                    if (StringUtils.isEmpty(dispatcher.request.path)) {
                        cancelChain(app.session4.ErrorCode.SERVICE_UNAVAILABLE);
                        connectFlowSeed = (connectFlowStep + 101) % 128;
                    } else {
                        RequestQueue requestQueue = dispatcher.router;
                        String address = new StringBuilder("esocket://").append(dispatcher.request.path).append(":").append(dispatcher.request.kind).toString();
                        requestQueue.pendingWork.addElement(address);
                        RequestQueue stateMachineWorker = dispatcher.router;
                        // The request version is copied into the router's frameSize before start2
                        // is called with this task.
                        stateMachineWorker.frameSize = dispatcher.request.version;
                        stateMachineWorker.start2(this);
                    }
                    return;
                }
            default:
                // Reached for every state other than 0 to 3.
                this.dispatcher.setCounter(4);
                return;
        }
    }
}
