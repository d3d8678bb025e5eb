package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Accessor in SideSheetBehavior's own package (not a stand-in): the app's copy of the sheet's
 * settle step (app.solrarel.adapter.SolraRelRefreshTask kind 2) reads the sheet's view (private
 * viewRef) and settles it to a state (private startSettling). It forwards to those members by
 * reflection and does nothing else.
 */
public final class SideSheetBehaviorAccess {
    private SideSheetBehaviorAccess() {
    }

    public static WeakReference<?> viewRef(SideSheetBehavior<?> behavior) {
        try {
            Field field = SideSheetBehavior.class.getDeclaredField("viewRef");
            field.setAccessible(true);
            return (WeakReference<?>) field.get(behavior);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void startSettling(SideSheetBehavior<?> behavior, View child, int state, boolean isReleasing) {
        try {
            Method method = SideSheetBehavior.class.getDeclaredMethod("startSettling", View.class, int.class, boolean.class);
            method.setAccessible(true);
            method.invoke(behavior, child, state, isReleasing);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
