package androidx.work.impl;

import android.content.Context;

/**
 * R8-merged static helpers of the app (not WorkManager's): each member is one helper its callers
 * name. Members are added as their callers come in.
 */
public class w_2 {

    /** The pixel size of a dimension resource. */
    public static int Z(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }
}
