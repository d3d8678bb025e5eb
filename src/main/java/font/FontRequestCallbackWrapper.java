/*
 * Feeds a font request's result back into a TextAppearance. On either outcome it marks the font
 * loaded, so later getFont calls return the cached typeface, then forwards to fontCallback.
 */
package font;

import Fq.k_2;

import S0.b_2;

import android.graphics.Typeface;

public final class FontRequestCallbackWrapper extends b_2 {

    public final TextAppearance textAppearance;

    public final k_2 fontCallback;

    public FontRequestCallbackWrapper(TextAppearance textAppearance, k_2 fontCallback) {
        this.textAppearance = textAppearance;
        this.fontCallback = fontCallback;
    }

    @Override
    public final void g(int i2) {
        this.textAppearance.fontLoaded = true;
        this.fontCallback.L(i2);
    }

    @Override
    public final void h(Typeface typeface) {
        TextAppearance textAppearance = this.textAppearance;
        // The received typeface is restyled with textStyle and cached before being passed on with
        // false.
        textAppearance.typeface = Typeface.create(typeface, textAppearance.textStyle);
        textAppearance.fontLoaded = true;
        this.fontCallback.M(textAppearance.typeface, false);
    }
}
