package androidx.core.view;

import java.util.WeakHashMap;

/**
 * Stand-in for ViewCompat's view-property-animator map under the name the app reads it (R8-merged;
 * the library's field is private): one map, created once.
 */
public final class p0_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private p0_2() {
    }
}
