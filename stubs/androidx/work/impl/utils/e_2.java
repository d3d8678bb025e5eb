package androidx.work.impl.utils;

import android.net.NetworkRequest;

import androidx.work.Logger;

/**
 * Stand-in for WorkManager 2.10's NetworkRequestCompat (the served work-runtime 2.9.1 lacks it):
 * the network request of a work constraint, null when there is none.
 */
public final class e_2 {
    public static final String b = Logger.tagWithPrefix("NetworkRequestCompat");

    public final NetworkRequest a;

    public e_2(NetworkRequest request) {
        this.a = request;
    }
}
