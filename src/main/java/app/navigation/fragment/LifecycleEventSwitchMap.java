package app.navigation.fragment;

import androidx.lifecycle.Lifecycle;

/** Maps lifecycle events to the case numbers of a switch over them. */
public abstract class LifecycleEventSwitchMap {
    /**
     * Indexed by Lifecycle.Event ordinal. Values left unmapped hold 0, which no case uses.
     */
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] iArr = new int[Lifecycle.Event.values().length];
        // Each slot is guarded on its own, so a constant missing at run time leaves its slot 0 and
        // does not stop class initialization.
        try {
            iArr[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Lifecycle.Event.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = iArr;
    }
}
