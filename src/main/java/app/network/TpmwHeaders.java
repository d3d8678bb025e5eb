/*
 * Wraps response headers as a map from header name to all of its values; when ApiCallHandler
 * builds it, the map is ordered and searched case-insensitively. Callers can read one header's
 * first value, or a map where each header's values are joined into one string. Equality and
 * hashing delegate to the map.
 */
package app.network;

import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import app.format.MessageFormatter;
import kotlin.text.StringsKt;

public final class TpmwHeaders {
    public final TreeMap headers;

    public TpmwHeaders(TreeMap treeMap) {
        this.headers = treeMap;
    }

    /**
     * Returns null both for an unknown name and for a name with an empty list; e.g. values [a, b]
     * give a.
     */
    public final String firstValue(String str) {
        List list = (List) this.headers.get(str);
        if (list == null || list.isEmpty()) {
            return null;
        }
        return (String) list.get(0);
    }

    /**
     * Builds a name-to-string map ordered by the same case-insensitive comparator. Multiple values are
     * joined with "," through MessageFormatter.withSeparator, a single value is kept as is, and
     * names with a null or empty list are left out.
     */
    public final TreeMap joinedHeaders() {
        TreeMap treeMap = new TreeMap(StringsKt.getCASE_INSENSITIVE_ORDER(kotlin.jvm.internal.StringCompanionObject.INSTANCE));
        TreeMap treeMap2 = this.headers;
        Iterator it = treeMap2.keySet().iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            List list = (List) treeMap2.get(str);
            String strJoin;
            if (list == null || list.isEmpty()) {
                strJoin = null;
            } else {
                String strWithSeparator = (String) list.get(0);
                for (int i = 1; i < list.size(); i++) {
                    // Each later value is added to the running string after the separator; e.g.
                    // [gzip, br] becomes gzip,br.
                    strWithSeparator = MessageFormatter.withSeparator(strWithSeparator, ",") + list.get(i);
                }
                strJoin = strWithSeparator;
            }
            if (strJoin != null) {
                treeMap.put(str, strJoin);
            }
        }
        return treeMap;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TpmwHeaders)) {
            return false;
        }
        return this.headers.equals(((TpmwHeaders) obj).headers);
    }

    public final int hashCode() {
        return this.headers.hashCode();
    }

    public final String toString() {
        return "TpmwHeaders(headers=" + this.headers + ")";
    }
}
