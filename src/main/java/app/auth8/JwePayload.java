/*
 * Holds an optional nonce plus extra parameters, which JsonTokenFormatter turns into the JSON
 * payload of a JWE or JWS.
 */
package app.auth8;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

/**
 * Inner JWE payload.
 */

public final class JwePayload {
    public final Optional nonce;
    public final ImmutableMap customParams;

    public JwePayload(Optional nonce, ImmutableMap customParams) {
        this.nonce = nonce;
        this.customParams = customParams;
    }

    /**
     * An absent nonce and no params serialize to an empty JSON object, "{}".
     */
    public static JwePayload empty() {
        Optional nonce = Optional.absent();
        ImmutableMap customParams = ImmutableMap.of();
        return new JwePayload(nonce, customParams);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof JwePayload)) {
            return false;
        }
        JwePayload other = (JwePayload) o;
        return this.nonce.equals(other.nonce)
                && this.customParams.equals(other.customParams);
    }

    @Override
    public final int hashCode() {
        // Combines the nonce hash and the params hash the same way as JweInput.hashCode; equal
        // payloads give equal hashes because both fields use value equality.
        return (1000003 ^ this.nonce.hashCode()) * 1000003
                ^ this.customParams.hashCode();
    }

    @Override
    public final String toString() {
        return "Payload{"
                + "nonce=" + this.nonce
                + ", customParams=" + this.customParams
                + "}";
    }
}
