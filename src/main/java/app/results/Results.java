package app.results;

import app.mws4.MwsError;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Checks on MWS errors. SharedUtils.isInvalidTokenResponse is the same check under its other name.
 */
public final class Results {
    private Results() {
    }

    /** True when the error's WWW-Authenticate header names an invalid_token, so a token refresh can retry. */
    public static boolean shouldRethrow(MwsError error) {
        String str;
        Intrinsics.checkNotNullParameter(error, "<this>");
        // The header is looked up under this exact key. A missing header gives false.
        String str2 = (String) ((Map) error.headers.joinedHeaders()).get("WWW-Authenticate");
        if (str2 != null) {
            str = str2;
        } else {
            str = null;
        }
        if (str != null) {
            return StringsKt.contains(str, "invalid_token", false);
        }
        return false;
    }
}
