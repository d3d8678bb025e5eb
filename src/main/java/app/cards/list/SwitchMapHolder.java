package app.cards.list;

import app.blocking.model.CardStatus;

public abstract class SwitchMapHolder {
    // Maps card status ordinals to switch case labels.
    public static final int[] $SwitchMap$cardstatus$CardStatus;

    static {
        // The array is sized to the enum. Slots left at 0 match no case label, and
        // NoSuchFieldError is swallowed so a missing constant simply keeps 0.
        int[] is = new int[CardStatus.values().length];
        try {
            CardStatus status = CardStatus.BLOCK_PENDING;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CardStatus status = CardStatus.BLOCK_PENDING;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cardstatus$CardStatus = is;
    }
}
