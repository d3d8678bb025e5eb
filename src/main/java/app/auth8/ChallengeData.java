package app.auth8;

import com.google.common.collect.ImmutableMap;

/**
 * A challenge of the backend, as it goes into the header of the JWS or JWE that answers it: the
 * challenge string itself is the "nonce"; customParams are further header parameters.
 */
public final class ChallengeData {
    public final String nonce;
    public final ImmutableMap customParams;

    public ChallengeData(String nonce, ImmutableMap customParams) {
        this.nonce = nonce;
        this.customParams = customParams;
    }

    /** The challenge as received, with no further header parameters. */
    public static ChallengeData fromString(String challenge) {
        return new ChallengeData(challenge, ImmutableMap.of());
    }

    public static ChallengeData parse(String challenge) {
        return fromString(challenge);
    }

    public static ChallengeData of(String challenge) {
        return fromString(challenge);
    }

    public static ChallengeData create(String challenge) {
        return fromString(challenge);
    }
}
