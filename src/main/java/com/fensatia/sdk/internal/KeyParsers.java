package com.fensatia.sdk.internal;

/** The policies that an auth request's key options set. */
public final class KeyParsers {
    private KeyParsers() {
    }

    /** The multifactor policy of an auth request: the flags of its multifactor config. */
    public static final class EdwardsKeyParser {
        public final ConfigFlags config;

        public EdwardsKeyParser(ConfigFlags config) {
            this.config = config;
        }

        /** Whether the app PIN may be enrolled (allow_app_pin_enrolment). */
        public final boolean isEnabled() {
            return config.ready;
        }
    }
}
