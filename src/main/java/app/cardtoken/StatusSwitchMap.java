/*
 * Builds, at class initialization, a table indexed by CardToken.Status ordinal, with ACTIVE at 1,
 * SUSPENDED at 2 and every other status at 0, which a switch over these numbers sends to its
 * default.
 */
package app.cardtoken;

import com.albedor.sxb.tokenization.domain.model.CardToken;

/**
 * Ordinal lookup table for switches over {@link CardToken.Status}.
 */
public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$com$albedor$sxb$tokenization$domain$model$CardToken$Status;

    static {
        int[] table = new int[CardToken.Status.values().length];
        try {
            table[CardToken.Status.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[CardToken.Status.SUSPENDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$albedor$sxb$tokenization$domain$model$CardToken$Status = table;
    }
}
