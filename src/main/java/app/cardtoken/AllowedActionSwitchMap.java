/*
 * Builds, once at class initialization, a table indexed by CardToken.AllowedAction ordinal that
 * gives DELETE 1, BLOCK 2 and UNBLOCK 3, so a switch can branch on fixed case numbers; any other
 * ordinal reads 0.
 */
package app.cardtoken;

import com.albedor.sxb.tokenization.domain.model.CardToken;

/**
 * Ordinal lookup table for switches over {@link CardToken.AllowedAction}.
 */
public abstract class AllowedActionSwitchMap {
    public static final int[] $SwitchMap$com$albedor$sxb$tokenization$domain$model$CardToken$AllowedAction;

    static {
        int[] table = new int[CardToken.AllowedAction.values().length];
        // Each write sits in its own try, so a NoSuchFieldError for one constant leaves its slot
        // at 0 without stopping the other writes.
        try {
            table[CardToken.AllowedAction.DELETE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[CardToken.AllowedAction.BLOCK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[CardToken.AllowedAction.UNBLOCK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$albedor$sxb$tokenization$domain$model$CardToken$AllowedAction = table;
    }
}
