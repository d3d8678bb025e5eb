/*
 * Turns authentication events into BatchTask jobs run on the HandlerExecutor2, so each callback
 * only prepares data and hands off the work. Device lists, and the added part of a result, become
 * call-to-action lists through the MessageMapper, labelled with the string from createStringFill.
 * Removed UUIDs become strings through DatabaseCodec. Each callback passes its own integer code to
 * BatchTask: 12 for start, 15 for devices, 10 for results and 14 for errors.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.session4.ErrorCode;

public final class ChallengeDispatcher implements AuthEventListener {
    public static int flowCounter;
    public static int flowIndex = 1;
    public final ServiceDescriptor challengeSource;
    public final HandlerExecutor2 executor;
    public final MessageMapper responseSource;
    public final CompositeListener3 store;

    public ChallengeDispatcher(CompositeListener3 compositeListener3, ServiceDescriptor serviceDescriptor, MessageMapper messageMapper, HandlerExecutor2 handlerExecutor2) {
        // Only the store and executor are null-checked; the ServiceDescriptor and MessageMapper
        // are kept as given and fail on first use if null.
        Intrinsics.checkNotNull(compositeListener3, "");
        Intrinsics.checkNotNull(handlerExecutor2, "");
        this.store = compositeListener3;
        this.challengeSource = serviceDescriptor;
        this.responseSource = messageMapper;
        this.executor = handlerExecutor2;
    }

    @Override
    public final void onStart() {
        int i = flowCounter + 41;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            this.executor.execute(new BatchTask(this, 12));
            int i2 = 37 / 0;
        } else {
            this.executor.execute(new BatchTask(this, 12));
        }
    }

    @Override
    public final void onDevices(List list) {
        flowIndex = (flowCounter + 3) % 128;
        // A null list throws before any task is queued.
        Intrinsics.checkNotNull(list, "");
        String label = createStringFill();
        ArrayList actions = this.responseSource.toCallToActions(label, list);
        this.executor.execute(new BatchTask(15, this, actions));
        flowCounter = (flowIndex + 55) % 128;
    }

    @Override
    public final void onResult(ForwardSyncStateUpdate videoFeature) {
        flowIndex = (flowCounter + 49) % 128;
        List added = videoFeature.getAdded();
        String label = createStringFill();
        ArrayList actions = this.responseSource.toCallToActions(label, added);
        // One task receives both the new actions and the removed ids as strings.
        ArrayList removed = DatabaseCodec.uuidsToStrings(videoFeature.getRemoved());
        this.executor.execute(new BatchTask(10, this, actions, removed));
        int i = flowCounter + 79;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void onError(ErrorCode errorCode) {
        int i = flowCounter + 11;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            // errorCode must be non-null before it is handed to the task.
            Intrinsics.checkNotNull(errorCode, "");
            this.executor.execute(new BatchTask(14, this, errorCode));
            int i2 = 38 / 0;
        } else {
            Intrinsics.checkNotNull(errorCode, "");
            this.executor.execute(new BatchTask(14, this, errorCode));
        }
    }

    /**
     * Reads the label from challengeSource and passes it through Intrinsics.checkNotNullExpressionValue before
     * returning it.
     */
    public final String createStringFill() {
        flowCounter = (flowIndex + 9) % 128;
        String creationId = this.challengeSource.getLabel();
        // A null label throws NullPointerException here, so onDevices and onResult queue nothing
        // when the descriptor has no label.
        Intrinsics.checkNotNullExpressionValue(creationId, "");
        int i = flowIndex + 95;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return creationId;
    }
}
