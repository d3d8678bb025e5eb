package androidx.activity;

import java.lang.reflect.Method;

/**
 * Accessor in activity's own package (not a stand-in): the app's copy of OnBackPressedDispatcher's
 * callback references (app.di.definitions.ScanCameraCallback, indexes 2 and 3) call
 * updateEnabledCallbacks, which the served library keeps private (its Kotlin access$ bridge is
 * synthetic, so Java can't name it). It calls that member by reflection and does nothing else.
 */
public final class OnBackPressedDispatcherAccess {
    private OnBackPressedDispatcherAccess() {
    }

    public static void updateEnabledCallbacks(OnBackPressedDispatcher dispatcher) {
        try {
            Method method = OnBackPressedDispatcher.class.getDeclaredMethod("updateEnabledCallbacks");
            method.setAccessible(true);
            method.invoke(dispatcher);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
