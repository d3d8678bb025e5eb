/*
 * Reads a text appearance style resource into fields once, then applies them to a TextPaint,
 * resolving the font either at once or through an asynchronous request. updateDrawState calls
 * updateMeasureState, then sets colors and shadow. updateMeasureState either applies a
 * synchronously loadable font through getFont, or applies a fallback and starts getFontAsync,
 * whose callback reapplies the real font. typeface and fontLoaded are shared mutable state; once
 * fontLoaded is true, getFont returns the cached typeface.
 */
package font;

import B3.M_2;

import S0.b_2;
import S0.k_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import com.google.android.material.R;

public final class TextAppearance {
    public final String fontFamily;

    public final float shadowDx;

    public final float shadowDy;

    public final float shadowRadius;

    public final ColorStateList textColor;

    public final ColorStateList shadowColor;

    public final int textStyle;

    public final int typefaceIndex;

    public final int fontFamilyResourceId;

    public Typeface typeface;

    public float textSize;

    public final float letterSpacing;

    public final boolean hasLetterSpacing;

    /**
     * Set after success and failure alike, by getFont, getFontAsync and
     * FontRequestCallbackWrapper; once true, no further load is attempted.
     */
    public boolean fontLoaded = false;

    public TextAppearance(Context context, int i2) {
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(i2, R.styleable.TextAppearance);
        this.textSize = typedArrayObtainStyledAttributes.getDimension(R.styleable.TextAppearance_android_textSize, 0.0f);
        this.textColor = M_2.z(context, typedArrayObtainStyledAttributes, R.styleable.TextAppearance_android_textColor);
        M_2.z(context, typedArrayObtainStyledAttributes, R.styleable.TextAppearance_android_textColorHint);
        M_2.z(context, typedArrayObtainStyledAttributes, R.styleable.TextAppearance_android_textColorLink);
        this.textStyle = typedArrayObtainStyledAttributes.getInt(R.styleable.TextAppearance_android_textStyle, 0);
        this.typefaceIndex = typedArrayObtainStyledAttributes.getInt(R.styleable.TextAppearance_android_typeface, 1);
        int i3 = R.styleable.TextAppearance_fontFamily;
        int i4 = R.styleable.TextAppearance_android_fontFamily;
        // The app fontFamily attribute wins over android:fontFamily when both are present. The
        // chosen index feeds both the resource id and the string below, so a plain family name
        // gives id 0 while fontFamily still holds the name.
        if (!typedArrayObtainStyledAttributes.hasValue(i3)) {
            i3 = i4;
        }
        this.fontFamilyResourceId = typedArrayObtainStyledAttributes.getResourceId(i3, 0);
        this.fontFamily = typedArrayObtainStyledAttributes.getString(i3);
        typedArrayObtainStyledAttributes.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
        this.shadowColor = M_2.z(context, typedArrayObtainStyledAttributes, R.styleable.TextAppearance_android_shadowColor);
        this.shadowDx = typedArrayObtainStyledAttributes.getFloat(R.styleable.TextAppearance_android_shadowDx, 0.0f);
        this.shadowDy = typedArrayObtainStyledAttributes.getFloat(R.styleable.TextAppearance_android_shadowDy, 0.0f);
        this.shadowRadius = typedArrayObtainStyledAttributes.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0.0f);
        typedArrayObtainStyledAttributes.recycle();
        TypedArray typedArrayObtainStyledAttributes2 = context.obtainStyledAttributes(i2, R.styleable.MaterialTextAppearance);
        int i5 = R.styleable.MaterialTextAppearance_android_letterSpacing;
        // hasLetterSpacing records whether the attribute exists, so an explicit 0 can be told
        // apart from unset; applyToPaint sets letter spacing only when it is true.
        this.hasLetterSpacing = typedArrayObtainStyledAttributes2.hasValue(i5);
        this.letterSpacing = typedArrayObtainStyledAttributes2.getFloat(i5, 0.0f);
        typedArrayObtainStyledAttributes2.recycle();
    }

    public final boolean canLoadFontSynchronously(Context context) {
        int i2 = this.fontFamilyResourceId;
        Typeface typeface = null;
        // Returns false for id 0 or a restricted context; otherwise it is true only when k_2.b
        // returns a non-null Typeface.
        if (i2 != 0) {
            if (context.isRestricted()) {
                return false;
            }
            ThreadLocal threadLocal = k_2.a;
            typeface = k_2.b(context, i2, new TypedValue(), 0, null, false, true);
        }
        return typeface != null;
    }

    public final void updateDrawState(Context context, TextPaint textPaint, Fq.k_2 fontCallback) {
        updateMeasureState(context, textPaint, fontCallback);
        ColorStateList colorStateList = this.textColor;
        // Colors come from the paint's drawableState, using each list's default color when no
        // state matches. Without a textColor a fixed color is used; without a shadowColor the
        // shadow color is 0.
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : -16777216);
        ColorStateList colorStateList2 = this.shadowColor;
        int iColorForState = colorStateList2 != null ? colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor()) : 0;
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, iColorForState);
    }

    public final void updateMeasureState(Context context, TextPaint textPaint, Fq.k_2 fontCallback) {
        // On the synchronous path the real font is applied now, so fontCallback is not used.
        if (canLoadFontSynchronously(context)) {
            applyToPaint(context, textPaint, getFont(context));
            return;
        }
        // On the asynchronous path the fallback is applied now so the paint is usable meanwhile;
        // the wrapper later reapplies the loaded font and then notifies fontCallback.
        createFallbackFont();
        applyToPaint(context, textPaint, this.typeface);
        getFontAsync(context, new PaintFontCallbackWrapper(this, context, textPaint, fontCallback));
    }

    public final Typeface getFont(Context context) {
        // The first call loads or falls back, and every later call returns the same cached
        // typeface.
        if (this.fontLoaded) {
            return this.typeface;
        }
        if (!context.isRestricted()) {
            try {
                Typeface fontDescription = k_2.a(context, this.fontFamilyResourceId);
                this.typeface = fontDescription;
                if (fontDescription != null) {
                    this.typeface = Typeface.create(fontDescription, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException unused) {
            } catch (Exception e2) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamily, e2);
            }
        }
        // Runs after success and failure alike, filling typeface only if loading left it null,
        // then marks the font loaded so no retry happens.
        createFallbackFont();
        this.fontLoaded = true;
        return this.typeface;
    }

    public final void getFontAsync(Context context, Fq.k_2 fontCallback) {
        if (canLoadFontSynchronously(context)) {
            getFont(context);
        } else {
            createFallbackFont();
        }
        int i2 = this.fontFamilyResourceId;
        // With no font resource there is nothing to request, so the current typeface counts as
        // final.
        if (i2 == 0) {
            this.fontLoaded = true;
        }
        // Answers at once with true as the second argument, for example when the synchronous path
        // above has already loaded the font.
        if (this.fontLoaded) {
            fontCallback.M(this.typeface, true);
            return;
        }
        try {
            b_2 fontRequestCallback = new FontRequestCallbackWrapper(this, fontCallback);
            ThreadLocal threadLocal = k_2.a;
            // restricted contexts are reported as a failure instead of loading the font
            if (context.isRestricted()) {
                fontRequestCallback.a(-4);
            } else {
                k_2.b(context, i2, new TypedValue(), 0, fontRequestCallback, false, false);
            }
        } catch (Resources.NotFoundException unused) {
            this.fontLoaded = true;
            fontCallback.L(1);
        } catch (Exception e2) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamily, e2);
            this.fontLoaded = true;
            fontCallback.L(-3);
        }
    }

    /**
     * Two stages, each running only while typeface is still null. The first uses the named
     * fontFamily. The second maps typefaceIndex (1 sans-serif, the default; 2 serif; 3 monospace;
     * others default) and restyles it with textStyle. Example: with no family name, typefaceIndex
     * 2 and textStyle 1 give Typeface.create(SERIF, 1).
     */
    public final void createFallbackFont() {
        if (this.typeface == null) {
            String str = this.fontFamily;
            if (str != null) {
                this.typeface = Typeface.create(str, this.textStyle);
            }
        }
        if (this.typeface == null) {
            int i3 = this.typefaceIndex;
            if (i3 == 1) {
                this.typeface = Typeface.SANS_SERIF;
            } else if (i3 == 2) {
                this.typeface = Typeface.SERIF;
            } else if (i3 != 3) {
                this.typeface = Typeface.DEFAULT;
            } else {
                this.typeface = Typeface.MONOSPACE;
            }
            this.typeface = Typeface.create(this.typeface, this.textStyle);
        }
    }

    public final void applyToPaint(Context context, TextPaint textPaint, Typeface typeface) {
        // N4.b_2.D receives the configuration and the typeface; a non-null result replaces
        // typeface, and null keeps the original.
        Typeface adjustedTypeface = N4.b_2.D(context.getResources().getConfiguration(), typeface);
        if (adjustedTypeface != null) {
            typeface = adjustedTypeface;
        }
        textPaint.setTypeface(typeface);
        // styles the typeface itself does not provide are simulated on the paint
        int missingStyle = ~typeface.getStyle() & this.textStyle;
        // With Typeface.BOLD 1 and ITALIC 2, a normal typeface (style 0) and textStyle 3 give
        // missingStyle 3, so fake bold and a -0.25 skew. A bold typeface with textStyle 3 gives 2,
        // so only the skew.
        textPaint.setFakeBoldText((missingStyle & 1) != 0);
        textPaint.setTextSkewX((missingStyle & 2) != 0 ? -0.25f : 0.0f);
        // Text size is always set, to 0 when the style had no textSize; letter spacing keeps the
        // paint's previous value unless the style set it.
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
