/*
 * Receives the Typeface picked for a font request, loaded or fallback.
 */
package font;

import android.graphics.Typeface;

public interface FontLoadCallback {
    void onFontLoaded(Typeface typeface);
}
