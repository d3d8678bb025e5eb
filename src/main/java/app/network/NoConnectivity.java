/*
 * Singleton result for a call skipped because no network was available; every NoConnectivity
 * equals every other and all share one fixed hash, so comparing against instance is enough.
 */
package app.network;

import app.core.model.IntentExtras;

public final class NoConnectivity extends IntentExtras {
    public static final NoConnectivity instance = new NoConnectivity();

    public NoConnectivity() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NoConnectivity;
    }

    public final int hashCode() {
        return 644391806;
    }

    public final String toString() {
        return "NoConnectivity";
    }
}
