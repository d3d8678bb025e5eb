/*
 * Tracks one pending authentication job and its expiry countdown, and tells observers about each
 * change. An approval restarts the countdown held in the LongBitSet, where bits is the validity in
 * seconds and next is the running CountDownTimer, then builds a job for the request. A status
 * callback stops the countdown and builds a job for the challenge. Each callback replaces
 * pendingJob before notifying observers, and isJobActive reports whether pendingJob is currently
 * set.
 */
package app.auth2;

import app.di.definitions.MultiActionHandler;
import app.di.definitions.ScanCameraCallback;
import app.di.definitions.SwitchingSupplier;

import cardnetwork.CardHelper;

import android.os.CountDownTimer;

import com.fensatia.sdk.internal.ChallengeData;
import com.fensatia.sdk.internal.ServiceDescriptor;

import app.session4.Labeled;

import app.callbacks5.ApprovalCallback;

import app.auth.otp.OtpCallback;

import app.observer.AbstractObservable;

import app.call2.CardTaskInvoker;

import app.core.model.SharedUtils;

import app.session4.AuthRequest;

import valvivel.ValviVelRequest;

import kotlin.jvm.internal.Intrinsics;

public final class AuthSession extends AbstractObservable implements OtpCallback, ApprovalCallback {
    public final CardHelper service;
    /**
     * May be null, and then no countdown is started or cancelled. In this use next holds a
     * CountDownTimer, not a chained bit set.
     */
    public final LongBitSet expirationTimer;
    public final AuthLaunchState listener;
    public ValviVelRequest pendingJob;

    public AuthSession(
            CardHelper service,
            LongBitSet expirationTimer,
            AuthLaunchState listener
    ) {
        super(5);
        this.service = service;
        this.expirationTimer = expirationTimer;
        this.listener = listener;
    }

    public final boolean isJobActive() {
        return this.pendingJob != null;
    }

    @Override
    public final void onApproval(ServiceDescriptor serviceDescriptor, AuthRequest authRequest) {
        LongBitSet longBitSet = this.expirationTimer;
        if (longBitSet != null) {
            long timestamp = authRequest.getTimestamp();
            // Finish action for the new timer. It refers to this session's notifyExpiration, which
            // the timer invokes when the countdown ends.
            ScanCameraCallback scanCamera = new ScanCameraCallback(0, this, AuthSession.class, "notifyExpiration", "notifyExpiration()V", 0, 1);
            CountDownTimer currentTimer = (CountDownTimer) longBitSet.next;
            // The running timer is cancelled first. Otherwise the old countdown would still fire
            // its finish action alongside the new one.
            if (currentTimer != null) {
                currentTimer.cancel();
            }
            longBitSet.next = null;
            // bits holds the validity in seconds; the time already elapsed since the request is subtracted.
            long read = (longBitSet.bits * 1000) - (System.currentTimeMillis() - timestamp);
            // Example: bits 120 and a request made 30,000 ms ago give 90,000 ms. If the elapsed
            // time exceeds the validity, the duration is zero or negative and the timer finishes
            // as soon as it starts. No tick action is passed, so only the finish matters.
            ExpirationTimer newTimer = new ExpirationTimer(read, null, scanCamera);
            newTimer.start();
            longBitSet.next = newTimer;
        }
        CardTaskInvoker cardTaskInvoker = new CardTaskInvoker(6, this, authRequest);
        // The same invoker serves as all three actions of the job.
        this.pendingJob = SharedUtils.toDialogInfo(authRequest, cardTaskInvoker, cardTaskInvoker, cardTaskInvoker);
        // Observers are notified only after pendingJob is set, so they can read the new job.
        notifyObservers(new MultiActionHandler(authRequest, 19));
    }

    @Override
    public final void onStatus(Labeled service, ChallengeData challengeData) {
        Intrinsics.checkNotNullParameter(service, "service");
        LongBitSet read = this.expirationTimer;
        // A challenge stops the countdown without starting a new one.
        if (read != null) {
            CountDownTimer currentTimer = (CountDownTimer) read.next;
            if (currentTimer != null) {
                currentTimer.cancel();
            }
            read.next = null;
        }

        CardTaskInvoker cardTaskInvoker = new CardTaskInvoker(7, this, challengeData);
        SwitchingSupplier mergedFactory = new SwitchingSupplier(this, 25);
        // Here the invoker is the first action and one supplier fills both remaining slots.
        this.pendingJob = SharedUtils.toDialogInfo(challengeData, cardTaskInvoker, mergedFactory, mergedFactory);
        notifyObservers(new MultiActionHandler(challengeData, 20));
    }
}
