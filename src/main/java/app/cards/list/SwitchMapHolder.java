/*
 * BLOCK_PENDING yields 1, UNBLOCK_PENDING yields 2, and every other status keeps the array's
 * default 0. Each store sits in its own try, so a constant missing from CardStatus at run time
 * leaves its slot at 0 instead of failing class initialisation.
 */
package app.cards.list;

import app.blocking.model.CardStatus;

public abstract class SwitchMapHolder {
    // Maps card status ordinals to switch case labels.
    public static final int[] $SwitchMap$cardstatus$CardStatus;

    static {
        int[] is = new int[CardStatus.values().length];
        try {
            is[CardStatus.BLOCK_PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardStatus.UNBLOCK_PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cardstatus$CardStatus = is;
    }
}
