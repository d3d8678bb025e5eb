/*
 * Fills two integer tables in its static initializer and publishes only the second, which maps
 * CardToken.AllowedAction DELETE, BLOCK and UNBLOCK to 1, 2 and 3.
 */
package app.cardtoken;

import com.albedor.sxb.tokenization.domain.model.CardToken;

import uimodel.CardStatus;

/**
 * Ordinal lookup tables for switches over {@link CardStatus} and {@link CardToken.AllowedAction}.
 */
public abstract class CardActionSwitchMap {
    // Holds the AllowedAction table; the CardStatus table is built but not kept.
    public static final int[] $SwitchMap$suspension$SuspensionReason;

    static {
        // Unlike the action table, this one is written at fixed indices 0 to 3 with values 1 to 4
        // rather than at ordinals.
        int[] reasonTable = new int[CardStatus.values().length];
        try {
            reasonTable[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CardStatus reason = CardStatus.SUSPENDED_BY_ISSUER;
            reasonTable[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CardStatus reason = CardStatus.SUSPENDED_BY_ISSUER;
            reasonTable[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CardStatus reason = CardStatus.SUSPENDED_BY_ISSUER;
            reasonTable[3] = 4;
        } catch (NoSuchFieldError e) {}
        // Slots for ordinals not written stay 0, and a switch with cases 1 to 3 sends a 0 to its
        // default branch.
        int[] actionTable = new int[CardToken.AllowedAction.values().length];
        try {
            actionTable[CardToken.AllowedAction.DELETE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionTable[CardToken.AllowedAction.BLOCK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionTable[CardToken.AllowedAction.UNBLOCK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The static final field is assigned only after all three writes, so class initialization
        // publishes the table already filled.
        $SwitchMap$suspension$SuspensionReason = actionTable;
    }
}
