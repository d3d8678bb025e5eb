package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.observer.AbstractObservable;

/**
 * The app's broadcast receiver (R8 put it in this package; not AppCompat's): hands each broadcast
 * it receives to its observable's onChange, e.g. the NFC adapter state changes NfcStateMonitor
 * registers for.
 */
public class ObservableBroadcastReceiver extends BroadcastReceiver {
    public final AbstractObservable owner;

    public ObservableBroadcastReceiver(AbstractObservable owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        owner.onChange();
    }
}
