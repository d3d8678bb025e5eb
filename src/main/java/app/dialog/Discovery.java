/*
 * Wraps one discovery Uri as a value: equality, hash and text are all taken from that Uri alone.
 */
package app.dialog;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class Discovery {

    public final Uri uri;

    public Discovery(final Uri uri) {
        this.uri = uri;
    }

    @Override public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Discovery)) return false;
        Discovery other1 = (Discovery) other;
        if (!Intrinsics.areEqual(uri, other1.uri)) return false;
        return true;
    }

    /**
     * Two equal Discovery objects hold equal Uris, so reusing the Uri hash keeps hashCode
     * consistent with equals.
     */
    @Override public final int hashCode() {
        return uri.hashCode();
    }

    @Override public final String toString() {
        return "Discovery(uri=" + uri + ")";
    }
}
