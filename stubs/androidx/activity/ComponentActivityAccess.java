package androidx.activity;

import java.lang.reflect.Method;

/**
 * Accessor in activity's own package (not a stand-in): the app's copy of ComponentActivity's
 * posted back-invoker task (scheduling.DispatchTask, kind 6) hands the dispatcher to
 * ComponentActivity.addObserverForBackInvoker, which the served library keeps private (its
 * Kotlin access$ bridge is synthetic, so Java can't name it). It calls that member by reflection
 * and does nothing else.
 */
public final class ComponentActivityAccess {
    private ComponentActivityAccess() {
    }

    public static void addObserverForBackInvoker(ComponentActivity activity, OnBackPressedDispatcher dispatcher) {
        try {
            Method method = ComponentActivity.class.getDeclaredMethod("addObserverForBackInvoker", OnBackPressedDispatcher.class);
            method.setAccessible(true);
            method.invoke(activity, dispatcher);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
