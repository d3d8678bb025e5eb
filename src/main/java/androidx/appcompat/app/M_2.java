package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.observer.AbstractObservable;

/**
 * R8-merged broadcast receiver of the app (not AppCompat's): hands each broadcast it receives to
 * its observable's onChange, e.g. the NFC adapter state changes NfcStateMonitor registers for.
 */
public class M_2 extends BroadcastReceiver {
    public final AbstractObservable owner;

    public M_2(AbstractObservable owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        owner.onChange();
    }
}
