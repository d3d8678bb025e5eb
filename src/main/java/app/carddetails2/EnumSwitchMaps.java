/*
 * Holds two int tables, sized to the number of constants in the card scheme and card status enums,
 * in which switch statements over those enums look up case numbers. The static initializer fills
 * both tables once when the class is initialized. Each store sits in its own try, so a
 * NoSuchFieldError from an enum constant missing at runtime skips only that entry.
 */
package app.carddetails2;

import app.mellenix.state.CardScheme;
import app.blocking.model.CardStatus;

// Lookup tables for switches over the card scheme and card status enums
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$scheme$CardScheme;
    public static final int[] $SwitchMap$status$CardStatus;

    static {
        // Slots 0 to 3 receive case numbers 1 to 4. Any slot that is not written keeps the default
        // 0, which matches no case.
        int[] schemeMapping = new int[CardScheme.values().length];
        try {
            CardScheme cardScheme = CardScheme.MASTERCARD;
            schemeMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CardScheme cardScheme = CardScheme.MASTERCARD;
            schemeMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CardScheme cardScheme = CardScheme.MASTERCARD;
            schemeMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CardScheme cardScheme = CardScheme.MASTERCARD;
            schemeMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$scheme$CardScheme = schemeMapping;
        // Slots 0 and 1 receive case numbers 1 and 2. The remaining slots stay 0.
        int[] statusMapping = new int[CardStatus.values().length];
        try {
            CardStatus cardStatus = CardStatus.BLOCK_PENDING;
            statusMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CardStatus cardStatus = CardStatus.BLOCK_PENDING;
            statusMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$status$CardStatus = statusMapping;
    }
}
