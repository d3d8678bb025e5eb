package app.auth7;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

/**
 * Compiler-made lambda class, its body chosen by kind. Kind 4 is the one the module definition
 * hands to OidcAuthenticator: it makes a fresh, ordered map for the extra form fields of one login
 * step, so no step sees the fields of another.
 */
public final class AuthCallback implements Function0<LinkedHashMap<String, String>> {
    public final int kind;

    public AuthCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final LinkedHashMap<String, String> invoke() {
        return new LinkedHashMap<>();
    }
}
