/*
 * Forwards nothing once cancelled is set. Otherwise M passes on the received typeface, while L
 * ignores its code and passes fallbackTypeface.
 */
package font;

import Fq.k_2;

import android.graphics.Typeface;

/** Hands a loaded font to a {@link FontLoadCallback}, or the fallback typeface when loading fails. */
public final class TypefaceCallbackWrapper extends k_2 {

    /**
     * This class never sets it; once it is true, both callbacks do nothing, so a late result
     * cannot reach callback.
     */
    public boolean cancelled;

    public final Typeface fallbackTypeface;

    public final FontLoadCallback callback;

    public TypefaceCallbackWrapper(FontLoadCallback callback, Typeface fallbackTypeface) {
        this.fallbackTypeface = fallbackTypeface;
        this.callback = callback;
    }

    @Override
    public final void L(int i2) {
        if (!this.cancelled) {
            this.callback.onFontLoaded(this.fallbackTypeface);
        }
    }

    @Override
    public final void M(Typeface typeface, boolean z2) {
        if (!this.cancelled) {
            this.callback.onFontLoaded(typeface);
        }
    }
}
