package com.fensatia.sdk.internal;

import android.content.Context;
import android.os.Looper;

/** What the geolocation module works with: the app's context and the looper its callbacks run on. */
public final class w1_2 {
    public final Context context;
    public final Looper looper;

    public w1_2(Context context, Looper looper) {
        this.context = context;
        this.looper = looper;
    }
}
