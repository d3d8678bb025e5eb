/*
 * Created by TextAppearance.updateMeasureState for an asynchronous font request. When a typeface
 * arrives, it is applied to the stored TextPaint with the stored Context before the wrapped
 * callback is told; failure codes pass through unchanged.
 */
package font;

import Fq.k_2;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class PaintFontCallbackWrapper extends k_2 {

    public final TextAppearance textAppearance;

    public final Context context;

    public final TextPaint textPaint;

    public final k_2 fontCallback;

    public PaintFontCallbackWrapper(TextAppearance textAppearance, Context context, TextPaint textPaint, k_2 fontCallback) {
        this.textAppearance = textAppearance;
        this.context = context;
        this.textPaint = textPaint;
        this.fontCallback = fontCallback;
    }

    @Override
    public final void L(int i2) {
        this.fontCallback.L(i2);
    }

    @Override
    public final void M(Typeface typeface, boolean z2) {
        TextPaint textPaint = this.textPaint;
        // Applying first means the paint already uses the new font when fontCallback runs.
        this.textAppearance.applyToPaint(this.context, textPaint, typeface);
        this.fontCallback.M(typeface, z2);
    }
}
