package androidx.core.provider;

import android.graphics.Typeface;

/**
 * R8-merged name of the font request worker's result as the app reads it: the typeface (a) and
 * the result code (b), 0 when the typeface was retrieved.
 */
public final class h_2 {
    public final Typeface a;
    public final int b;

    public h_2(Typeface a, int b) {
        this.a = a;
        this.b = b;
    }
}
