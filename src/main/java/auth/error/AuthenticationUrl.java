/*
 * Wraps one URL string as a value that is compared and hashed by that string. It also offers two
 * static helpers: one splits any URL's query into a name-to-value map, and the other formats a
 * string the way toString prints this type, which IamError reuses for its own output.
 */
package auth.error;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class AuthenticationUrl {
    public final String url;

    public AuthenticationUrl(String url) {
        this.url = url;
    }

    public static final LinkedHashMap<String, String> parseQueryParameters(String it) {
        Uri uri = Uri.parse(it);
        Set<String> queryParameterNames = uri.getQueryParameterNames();
        Iterable<String> iterable = queryParameterNames;
        // The map is presized from the name count through Kotlin's mapCapacity but never below 16,
        // so a query with three names still gets a capacity of 16.
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(
                Math.max(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10)), 16));
        for (String name : iterable) {
            // getQueryParameter returns the first decoded value for a name, so a name repeated in
            // the query keeps only its first value.
            linkedHashMap.put(name, uri.getQueryParameter(name));
        }
        return linkedHashMap;
    }

    public static String describe(String it) {
        return "AuthenticationUrl(it=" + it + ')';
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof AuthenticationUrl && Objects.equals(this.url, ((AuthenticationUrl) other).url);
    }

    @Override
    public final int hashCode() {
        // This dereferences url, so an instance with a null url works in equals but not in
        // hashing.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return describe(this.url);
    }
}
