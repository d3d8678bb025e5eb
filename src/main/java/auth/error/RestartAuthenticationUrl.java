/*
 * Wraps a restart URL as a value keyed on its string, with the same static query-parsing and
 * formatting helpers as AuthenticationUrl. IamError.toString uses describe to print its restart
 * URL.
 */
package auth.error;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class RestartAuthenticationUrl {
    public final String url;

    public RestartAuthenticationUrl(String url) {
        this.url = url;
    }

    public static final LinkedHashMap<String, String> parseQueryParameters(String it) {
        Uri uri = Uri.parse(it);
        // Android's Uri throws UnsupportedOperationException here for a non-hierarchical URI such
        // as a mailto: address, while a hierarchical URL without a query yields an empty set.
        Set<String> queryParameterNames = uri.getQueryParameterNames();
        Iterable<String> iterable = queryParameterNames;
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(
                Math.max(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10)), 16));
        for (String name : iterable) {
            // Each distinct name maps to its first decoded value, so a name listed twice keeps
            // only its first value.
            linkedHashMap.put(name, uri.getQueryParameter(name));
        }
        return linkedHashMap;
    }

    public static String describe(String it) {
        return "RestartAuthenticationUrl(it=" + it + ')';
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof RestartAuthenticationUrl
                && Objects.equals(this.url, ((RestartAuthenticationUrl) other).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return describe(this.url);
    }
}
