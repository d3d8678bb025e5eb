/*
 * Implements the auth event callbacks by wrapping each event in a BatchTask and queuing it on the
 * executor, along with the stored transaction callback and service descriptor. The first BatchTask
 * argument identifies the event: 12 for start, 15 for a device list, 10 for a sync result and 14
 * for an error. Device and sync lists are first converted to user notifications by the
 * MessageMapper, using the descriptor's label from currentServiceId, and removed entries become
 * UUID strings through DatabaseCodec.
 */
package com.fensatia.sdk.internal;

import app.session4.ErrorCode;
import kotlin.jvm.internal.Intrinsics;
import app.listeners3.TransactionCallback;

import java.util.ArrayList;
import java.util.List;

// Forwards auth event callbacks to the handler executor.
public final class ProvisioningController implements AuthEventListener {

    public static int currentSlot;
    public static int currentSeed = 1;

    public ProvisioningController(TransactionCallback authorization, ServiceDescriptor descriptor,
            MessageMapper storeStateMapper,
            HandlerExecutor2 service) {
        // Only the executor is null-checked; the other three arguments are stored as given.
        Intrinsics.checkNotNull(service, "");

        this.session = authorization;
        this.descriptor = descriptor;
        this.makeConverter = storeStateMapper;
        this.executor = service;
    }

    public final TransactionCallback session;
    public final ServiceDescriptor descriptor;
    public final MessageMapper makeConverter;
    public final HandlerExecutor2 executor;

    @Override
    public final void onDevices(List devices) {
        int currentSwitch = currentSlot + 21;
        currentSeed = currentSwitch % 128;
        int parity = currentSwitch % 2;
        MessageMapper converter = this.makeConverter;
        HandlerExecutor2 executor = this.executor;
        if (parity == 0) {
            Intrinsics.checkNotNull(devices, "");
            ArrayList notifications = converter.toUserNotifications(currentServiceId(), devices);
            executor.execute(new BatchTask(15, session, descriptor, notifications, null));
            throw null;
        }
        // devices must be non-null. The converted list fills the added slot of the task, and the
        // removed slot stays null.
        Intrinsics.checkNotNull(devices, "");
        ArrayList notifications = converter.toUserNotifications(currentServiceId(), devices);
        executor.execute(new BatchTask(15, session, descriptor, notifications, null));
    }

    @Override
    public final void onError(ErrorCode errorCode) {
        currentSeed = (currentSlot + 87) % 128;
        // errorCode must be non-null, and it travels in the argument position that the other
        // events use for their notification list.
        Intrinsics.checkNotNull(errorCode, "");

        BatchTask task = new BatchTask(14, session, descriptor, errorCode, null);
        this.executor.execute(task);
        int errorHelperCheck = currentSlot + 17;
        currentSeed = errorHelperCheck % 128;
        if ((errorHelperCheck % 2) == 0) {
            throw null;
        }
    }

    @Override
    public final void onResult(ForwardSyncStateUpdate update) {
        currentSlot = (currentSeed + 75) % 128;
        // update is not null-checked. Its added list becomes notifications and its removed list
        // becomes UUID strings, and both go into a single task of kind 10.
        List added = update.getAdded();
        String label = currentServiceId();
        ArrayList notifications = this.makeConverter
                .toUserNotifications(label, added);
        ArrayList removedConverted = DatabaseCodec.mapToUuidStrings(update.getRemoved());
        BatchTask syncListener = new BatchTask(
                10,
                session, descriptor,
                notifications,
                removedConverted);
        this.executor.execute(syncListener);

        int currentSeedCheck = currentSeed + 63;
        currentSlot = currentSeedCheck % 128;
        if ((currentSeedCheck % 2) != 0) {
            throw null;
        }
    }

    public final String currentServiceId() {
        int currentIdCheck = currentSeed + 65;
        currentSlot = currentIdCheck % 128;
        int parity = currentIdCheck % 2;

        // The label comes from ServiceDescriptor.getLabel and must not be null.
        String value = this.descriptor.getLabel();
        Intrinsics.checkReturnedValueIsNotNull(value, "");
        if (parity != 0) {
            throw null;
        }

        return value;
    }

    @Override
    public final void onStart() {
        currentSlot = (currentSeed + 21) % 128;
        // A start event has no payload, so both data slots are null.
        BatchTask listener = new BatchTask(12, session, descriptor, null, null);
        this.executor.execute(listener);
        currentSlot = (currentSeed + 109) % 128;
    }
}
