/*
 * Immutable value pairing a PKCE code verifier with its derived challenge, compared and hashed on
 * both strings.
 */
package app.auth.oidc;

import kotlin.jvm.internal.Intrinsics;
import app.shared.SharedUtils;
import app.strings.StringBuilders;
import app.text2.SpecialEffectsHelper;

public final class PkceCodePair {
    public final String codeChallenge;
    public final String codeVerifier;

    public PkceCodePair(String codeVerifier, String codeChallenge) {
        this.codeVerifier = codeVerifier;
        this.codeChallenge = codeChallenge;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PkceCodePair)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codeVerifier, ((PkceCodePair) obj).codeVerifier)) {
            return false;
        }
        return Intrinsics.areEqual(this.codeChallenge, ((PkceCodePair) obj).codeChallenge);
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the verifier hash plus the challenge hash, so two pairs that are equal
        // under equals get the same hash.
        return this.codeChallenge.hashCode() + (this.codeVerifier.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The verifier is rendered through SharedUtils.codeVerifierToString rather than printed
        // directly, while the challenge is printed as is inside CodeChallenge(...).
        return StringBuilders.concat("CodeVerifierAndChallenge(codeVerifier=", SharedUtils.codeVerifierToString(this.codeVerifier), ", codeChallenge=", SpecialEffectsHelper.concatThree("CodeChallenge(it=", this.codeChallenge, ")"), ")");
    }
}
