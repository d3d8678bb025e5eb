package io.sentry.android.core;

import android.app.ActivityManager;

import app.challenge.flow.BusinessTrxViewModel;
import app.event.EventAction;
import app.flow3.Releasable;
import app.listeners4.OutputPorts;
import app.mvp.ValueCallback;
import app.network.monitor.ConnectionObservable;
import io.sentry.util.LazyEvaluator;
import kotlinx.coroutines.flow.StateFlow;
import org.koin.java.KoinJavaComponent;
import session.NavigationHost;

/**
 * Small notifications that R8 merged into one class; kind picks the observer call. The byte only
 * tells this constructor apart.
 */
public final class D_2 implements EventAction, ValueCallback, LazyEvaluator.Evaluator {
    public final int kind;

    public D_2(byte unused, int kind) {
        this.kind = kind;
    }

    @Override
    public final void dispatch(Object observer) {
        switch (kind) {
            case 11:
                // A sync has started: Releasable observers wait only for its end.
                return;
            case 12:
                // The sync in progress has ended (SyncManager).
                ((Releasable) observer).release();
                return;
            case 14:
                ((NavigationHost.NavigationListener) observer).onClose();
                return;
            case 15:
                ((NavigationHost.NavigationListener) observer).onBack();
                return;
            case 18:
                // The network was lost (NetworkMonitor): state 2, not connected.
                ((ConnectionObservable.ConnectionListener) observer).onStateChanged(2);
                return;
            default:
                // A network is available: state 1, connected.
                ((ConnectionObservable.ConnectionListener) observer).onStateChanged(1);
        }
    }

    /** Kind 21: the 3DS card was not found (CardSyncPresenter), so its settings screen closes. */
    @Override
    public final void call(Object view) {
        ((OutputPorts.Callbacks) view).onCancel();
    }

    /**
     * Kind 16 (the handler the card block and unblock managers share): the pending business
     * transactions, which the app's BusinessTrxViewModel polls while they have collectors.
     */
    public final StateFlow sharedFlow() {
        return ((BusinessTrxViewModel) KoinJavaComponent.get(BusinessTrxViewModel.class)).state;
    }

    /** Kind 6 (CardHelper's lazy state): whether this process runs with foreground importance. */
    @Override
    public final Object evaluate() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
