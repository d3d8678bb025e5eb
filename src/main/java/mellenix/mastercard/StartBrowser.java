/*
 * Asks for a URI to be opened in a browser, as an InfoListener value compared, hashed and printed
 * by its uri.
 */
package mellenix.mastercard;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class StartBrowser extends InfoListener {
    public final Uri uri;

    public StartBrowser(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StartBrowser)) return false;
        if (!Intrinsics.areEqual(uri, ((StartBrowser) other).uri)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null uri throws here, though equals accepts it.
        return uri.hashCode();
    }

    @Override
    public final String toString() {
        return "StartBrowser(uri=" + uri + ")";
    }
}
