/*
 * Represents one query parameter as a name and value, neither of which may be null, with equality
 * and hashing on both. toString renders it as name=value with each side form-encoded in UTF-8. For
 * example, name "a b" and value "x&y" give "a+b=x%26y".
 */
package app.http;

import java.net.URLEncoder;
import java.nio.charset.Charset;

import kotlin.text.Charsets;

import kotlin.jvm.internal.Intrinsics;

public final class QueryParam {

    public final String name;

    public final String value;

    public QueryParam(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.name = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof QueryParam)) {
            return false;
        } else {
            QueryParam param = (QueryParam)other;
            if (!Intrinsics.areEqual(this.name, param.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.value, param.value);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Needs no null checks because the constructor rejects a null name or value.
        return (this.name.hashCode() * 31 + this.value.hashCode());
    }

    @Override
    public final String toString() {
        try {
            Charset charset = Charsets.UTF_8;
            String charsetName = charset.name();
            // URLEncoder uses form encoding: spaces become + and reserved characters such as & and
            // = become percent escapes, so the joining = stays unambiguous.
            String encodedName = URLEncoder.encode(this.name, charsetName);
            Intrinsics.checkNotNullExpressionValue(encodedName, "encode(...)");
            String valueCharsetName = charset.name();
            String encodedValue = URLEncoder.encode(this.value, valueCharsetName);
            Intrinsics.checkNotNullExpressionValue(encodedValue, "encode(...)");
            return encodedName + "=" + encodedValue;
        } catch (Throwable undeclared) {
            // The charset-name overload of encode declares UnsupportedEncodingException, which is
            // rethrown unchanged here.
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
