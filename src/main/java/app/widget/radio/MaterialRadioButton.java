/*
 * Radio button that can tint its button with colours taken from the theme.
 * setUseMaterialThemeColors(true) builds a four-state tint list from colorControlActivated,
 * colorOnSurface and colorSurface, caches it, and applies it; false removes the tint. When the
 * view is attached, the theme tint is applied again if the flag is on and no tint is present.
 */
package app.widget.radio;

import app.util2.CommonUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.R;

/**
* A radio button that can tint its button drawable with a tint list derived from the theme colors.
*/
public final class MaterialRadioButton extends AppCompatRadioButton {
    public static final int DEF_STYLE_RES =
        R.style.Widget_MaterialComponents_CompoundButton_RadioButton;
    /**
     * Each row matches the same index in colors. A negative attribute means that state must be
     * absent, and ColorStateList uses the first row that matches.
     */
    public static final int[][] CHECKED_STATES =
        new int[][] {
            new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
        };
    /**
     * Built on first use and reused afterwards; nothing in this class rebuilds it.
     */
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(
        final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Checking getButtonTintList first keeps a tint set elsewhere from being replaced on
        // attach.
        if (useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * Sets whether to use the theme colors or not. Calling this with true will apply the
     * default checked and unchecked tint list. Calling this with false clears the button tint.
     */
    public void setUseMaterialThemeColors(final boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            setButtonTintList(null);
        }
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (materialTintList == null) {
            // colors has one slot for each row of CHECKED_STATES, in the same order.
            final int[][] states = CHECKED_STATES;
            final int[] colors = new int[states.length];
            final int colorControlActivated =
                CommonUtils.resolveViewColor(
                    this, R.attr.colorControlActivated);
            final int colorOnSurface =
                CommonUtils.resolveViewColor(
                    this, R.attr.colorOnSurface);
            final int colorSurface =
                CommonUtils.resolveViewColor(
                    this, R.attr.colorSurface);
            // blendColor gets colorSurface as the base plus a fraction. Index 0, enabled and
            // checked, uses colorControlActivated at 1.0, and index 1, enabled and unchecked, uses
            // colorOnSurface at 0.54. Both disabled rows use colorOnSurface at 0.38, so a disabled
            // button looks the same whether it is checked or not.
            colors[0] =
                CommonUtils.blendColor(colorSurface, 1.0f, colorControlActivated);
            colors[1] =
                CommonUtils.blendColor(colorSurface, 0.54f, colorOnSurface);
            colors[2] =
                CommonUtils.blendColor(colorSurface, 0.38f, colorOnSurface);
            colors[3] =
                CommonUtils.blendColor(colorSurface, 0.38f, colorOnSurface);
            materialTintList = new ColorStateList(states, colors);
        }
        return materialTintList;
    }
}
