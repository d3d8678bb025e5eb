/*
 * Only ACTIVE gets case 1; every other status stays 0, the default branch. A missing ACTIVE
 * constant is tolerated by swallowing NoSuchFieldError.
 */
package app.solrarel.adapter;

import uimodel.CardStatus;

public abstract class CardStatusSwitchMap {

    // Maps card status ordinals to switch case indices.
    public static final int[] $SwitchMap$session$CardStatus;

    static {
        int[] is = new int[CardStatus.values().length];
        try {
            is[CardStatus.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$session$CardStatus = is;
    }
}
