package io.sentry;

/**
 * Accessor in sentry's own package (not a stand-in): the app's copy of sentry's baggage code
 * (MultiplexedHandler) reads the public key of the parsed DSN, which SentryOptions only exposes
 * package-privately (retrieveParsedDsn). It forwards to that member and does nothing else.
 */
public final class ParsedDsnAccess {
    private ParsedDsnAccess() {
    }

    public static String publicKey(SentryOptions options) {
        return options.retrieveParsedDsn().getPublicKey();
    }
}
