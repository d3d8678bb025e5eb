/*
 * Holds one fixed 1067 by 600 Size, created once when the class loads.
 */
package app.cardscan;

import android.util.Size;

public abstract class CardScanConfig
{
    public static final Size PREVIEW_SIZE;
    
    static {
        PREVIEW_SIZE = new Size(1067, 600);
    }
}
