/*
 * A quick action button that holds an icon, a label, an enabled flag and a click function, and
 * applies them to the inherited textView when bound.
 */
package app.quickaction;

import app.core3.AppHelpers;
import app.di9.UnaryFunction;
import app.input.DispatchingClickListener;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class QuickActionItem extends com.albedor.tpmw.core.app.presentation.quickaction.QuickActionItem {

    public final int iconRes;

    public final int labelRes;

    public final boolean enabled;

    public final UnaryFunction onClick;

    public QuickActionItem(int iconRes, int labelRes, boolean enabled, UnaryFunction onClick) {
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final void reset() {
        // Only changes visibility; the icon, text and listener that bind set stay on the view.
        this.setVisible(View.GONE);
    }

    @Override
    public final void bind() {
        if (this.textView != null) {
            // Puts iconRes above the text, then tints each non-null compound drawable so the icon
            // follows the same enabled and disabled colours as the text.
            this.textView.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
            Drawable[] drawables = this.textView.getCompoundDrawablesRelative();
            for (Drawable drawable : drawables) {
                if (drawable != null) {
                    // The colour follows the view's current isEnabled state, not this item's
                    // enabled field.
                    int color = this.textView.isEnabled() ? primaryColor : disabledColor;
                    drawable.setTint(this.textView.getContext().getColor(color));
                }
            }
        }
        if (this.textView != null) {
            this.textView.setText(AppHelpers.getLocalizedString(labelRes));
            int color = this.textView.isEnabled() ? primaryColor : disabledColor;
            this.textView.setTextColor(this.textView.getContext().getColor(color));
        }

        // textView may be null, in which case bind only calls applyEnabled.
        if (this.textView != null) {
            this.textView.setOnClickListener(new DispatchingClickListener(this, 21));
        }
        this.applyEnabled(enabled);
    }
}
