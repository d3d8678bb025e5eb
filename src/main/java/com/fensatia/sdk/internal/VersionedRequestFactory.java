/*
 * Builds the task for its OperationDispatcher, choosing it by the version string stored under a
 * key that the dispatcher supplies. A stored version of 1.4 or later gets an OperationTask whose
 * DedupeSet starts from the saved key set. An older version gets a VectorQuery whose ParameterSet
 * name comes from the registry. Each task is initialized only after its state is attached.
 */
package com.fensatia.sdk.internal;

import java.util.HashSet;

public final class VersionedRequestFactory extends AbstractTaskBuilder {
    public final OperationDispatcher owner;

    public VersionedRequestFactory(OperationDispatcher owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final BaseTask createTarget() {
        OperationDispatcher op = this.owner;
        String storageKey = (String) OperationDispatcher.dispatch(new Object[]{op}, 361700682, -361700675, System.identityHashCode(op));
        String storedVersion = op.storage.get(storageKey);
        BaseTask result;
        if (new Version(storedVersion).isAtLeast(new Version("1.4"))) {
            DedupeSet state = new DedupeSet();
            String lookupKey = (String) OperationDispatcher.dispatch(new Object[]{op}, 361700682, -361700675, System.identityHashCode(op));
            HashSet seenKeys = op.config.loadSet(lookupKey);
            // Copied so that keys the task adds do not change the set that loadSet returned.
            state.seenKeys = new HashSet<>(seenKeys);
            OperationTask task = new OperationTask(op);
            result = task;
            task.context = state;
            result.initialize();
            int i = OperationDispatcher.seedA + 105;
            OperationDispatcher.seedB = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
        } else {
            ParameterSet state2 = new ParameterSet(0);
            String lookupKey = (String) OperationDispatcher.dispatch(new Object[]{op}, 361700682, -361700675, System.identityHashCode(op));
            state2.name = op.registry.resolve(lookupKey);
            VectorQuery task2 = new VectorQuery(op);
            result = task2;
            task2.source2 = state2;
            result.initialize();
        }
        return result;
    }
}
