package com.albedor.sxb.executablestep;

public final class R$array {
    /**
     * Array resource IDs have type byte 0x03, so this first entry is 0x7F030000.
     */
    public static int assume_strong_biometrics_models = 2130903040;
    public static int crypto_fingerprint_fallback_prefixes = 2130903041;
    public static int crypto_fingerprint_fallback_vendors = 2130903042;
    public static int delay_showing_prompt_models = 2130903043;
    public static int hide_fingerprint_instantly_prefixes = 2130903044;

    public R$array() {
    }
}
