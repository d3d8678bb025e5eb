/*
 * Immutable value pairing an amount color with a sign code; equality, hashing and text are all
 * built from both fields.
 */
package app.transaction.config;

import app.meta.IntHashes;

// Display settings for an accounting entry amount: its color and its sign.
public final class AccountingEntryConfig {
    public final int amountColor;

    // 1 = MINUS, 2 = NON, 0 = not set
    public final int sign;

    public AccountingEntryConfig(int amountColor, int sign) {
        this.amountColor = amountColor;
        this.sign = sign;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof AccountingEntryConfig)) {
            return false;
        } else {
            AccountingEntryConfig config = (AccountingEntryConfig)obj;
            // Both fields must match; sign goes through IntHashes.equal rather than ==.
            return this.amountColor == config.amountColor && IntHashes.equal(this.sign, config.sign);
        }
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // The hash folds each field as (h * 1000003) ^ field with int overflow; amountColor 5
        // gives 1000003 ^ 5 = 1000006 before the sign step.
        result = result * 1000003 ^ this.amountColor;
        return result * 1000003 ^ IntHashes.ordinal(this.sign);
    }

    @Override
    public final String toString() {
        // Sign codes other than 1 or 2 print as null.
        return "AccountingEntryConfig{amountColor=" + this.amountColor + ", sign="
                + (this.sign != 1 ? this.sign != 2 ? "null" : "NON" : "MINUS") + "}";
    }
}
