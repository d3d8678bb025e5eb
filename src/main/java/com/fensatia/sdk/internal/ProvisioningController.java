package com.fensatia.sdk.internal;

import app.session4.ErrorCode;
import kotlin.jvm.internal.Intrinsics;
import dispatch.ResultListener;
import session.SessionHandle;
import tasks.CallbackTask;
import tasks.StartListener;

import java.util.ArrayList;
import java.util.List;

// Forwards auth event callbacks to the handler executor.
public final class ProvisioningController implements AuthEventListener {

    public static int currentSlot;
    public static int currentSeed = 1;

    /**
     * Only the executor is null-checked; the other arguments are stored as given.
     */
    public ProvisioningController(SessionHandle authorization, ServiceDescriptor descriptor,
            MessageMapper storeStateMapper,
            HandlerExecutor2 service) {
        Intrinsics.checkNotNull(service, "");

        this.session = authorization;
        this.descriptor = descriptor;
        this.makeConverter = storeStateMapper;
        this.executor = service;
    }

    public final SessionHandle session;
    public final ServiceDescriptor descriptor;
    public final MessageMapper makeConverter;
    public final HandlerExecutor2 executor;

    @Override
    public final void onDevices(List devices) {
        // The current counters are only assigned results of % 128, so they stay within 0..127.
        int currentSwitch = currentSlot + 21;
        currentSeed = currentSwitch % 128;
        int parity = currentSwitch % 2;
        MessageMapper converter = this.makeConverter;
        HandlerExecutor2 executor = this.executor;
        if (parity == 0) {
            Intrinsics.checkNotNull(devices, "");
            ArrayList notifications = converter.toUserNotifications(currentServiceId(), devices);
            executor.execute(new CallbackTask(13, this, notifications));
            throw null;
        }
        Intrinsics.checkNotNull(devices, "");
        ArrayList notifications = converter.toUserNotifications(currentServiceId(), devices);
        executor.execute(new CallbackTask(13, this, notifications));
    }

    @Override
    public final void onError(ErrorCode errorCode) {
        currentSeed = (currentSlot + 87) % 128;
        Intrinsics.checkNotNull(errorCode, "");

        CallbackTask task = new CallbackTask(12, this, errorCode);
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
        List added = update.getAdded();
        String label = currentServiceId();
        ArrayList notifications = this.makeConverter
                .toUserNotifications(label, added);
        ArrayList removedConverted = DatabaseCodec.mapToUuidStrings(update.getRemoved());
        ResultListener syncListener = new ResultListener(
                9,
                this,
                notifications,
                removedConverted);
        this.executor.execute(syncListener);

        int currentSeedCheck = currentSeed + 63;
        currentSlot = currentSeedCheck % 128;
        if ((currentSeedCheck % 2) != 0) {
            throw null;
        }
    }

    /**
     * The label comes from the descriptor and is asserted by checkReturn before use.
     */
    public final String currentServiceId() {
        int currentIdCheck = currentSeed + 65;
        currentSlot = currentIdCheck % 128;
        int parity = currentIdCheck % 2;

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
        StartListener listener = new StartListener(this, 11);
        this.executor.execute(listener);
        currentSlot = (currentSeed + 109) % 128;
    }
}
