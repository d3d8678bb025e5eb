package app.navigation.fragment;

import androidx.lifecycle.o_2;

/** Maps lifecycle events to the case numbers of a switch over them. */
public abstract class LifecycleEventSwitchMap {
    /**
     * Indexed by o_2 ordinal. Values left unmapped hold 0, which no case uses.
     */
    public static final int[] $SwitchMap$androidx$lifecycle$o_2;

    static {
        int[] iArr = new int[o_2.values().length];
        // Each slot is guarded on its own, so a constant missing at run time leaves its slot 0 and
        // does not stop class initialization.
        try {
            iArr[o_2.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[o_2.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[o_2.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[o_2.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$androidx$lifecycle$o_2 = iArr;
    }
}
