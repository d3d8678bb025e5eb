package androidx.core.provider;

import android.graphics.Typeface;

/**
 * The font request worker's result as the app reads it: the typeface (a) and
 * the result code (b), 0 when the typeface was retrieved.
 */
public final class TypefaceResult {
    public final Typeface a;
    public final int b;

    public TypefaceResult(Typeface a, int b) {
        this.a = a;
        this.b = b;
    }
}
