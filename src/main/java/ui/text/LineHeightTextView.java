/*
 * Text view that also applies a line height stored in a text appearance style. After the normal
 * appearance is applied, it reads the style's line height and passes it to setLineHeight. This
 * happens only when the theme attribute textAppearanceLineHeightEnabled is true, which is assumed
 * when the theme does not set it.
 */
package ui.text;

import app.inject.SharedUtils;

import com.google.android.material.resources.MaterialResources;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.R;

public final class LineHeightTextView extends AppCompatTextView {

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        // Defaults to true when the theme does not define the attribute.
        if (SharedUtils.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray obtainStyledAttributes =
                    context.getTheme()
                            .obtainStyledAttributes(resId, R.styleable.MaterialTextAppearance);
            Context context2 = getContext();
            // -1 means no value found yet. Any size of 0 or more, including 0, is applied.
            int dimensionPixelSize = -1;
            int[] iArr = {
                R.styleable.MaterialTextAppearance_android_lineHeight,
                R.styleable.MaterialTextAppearance_lineHeight
            };
            // The first attribute that resolves to a non-negative size wins
            for (int index = 0; index < 2 && dimensionPixelSize < 0; index++) {
                dimensionPixelSize =
                        MaterialResources.getDimensionPixelSize(context2, obtainStyledAttributes, iArr[index], -1);
            }
            // The styled attributes are recycled right after reading. The size is kept as a plain
            // int, so it stays usable afterwards.
            obtainStyledAttributes.recycle();
            if (dimensionPixelSize >= 0) {
                setLineHeight(dimensionPixelSize);
            }
        }
    }

    public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
