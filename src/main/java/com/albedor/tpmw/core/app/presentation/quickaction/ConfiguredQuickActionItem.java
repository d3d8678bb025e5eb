/*
 * Binds a QuickActionBuilder's text, icon and click listener onto the inherited TextView, then
 * enables the item and makes it visible. The visibility step also refreshes the host widget's
 * visibility. Colors come from the base class's primary and disabled resources, picked by the
 * view's enabled state.
 */
package com.albedor.tpmw.core.app.presentation.quickaction;

import actions.QuickActionBuilder;

import app.core3.AppHelpers;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

public final class ConfiguredQuickActionItem extends QuickActionItem {
    public final QuickActionBuilder quickAction;

    @Override
    public final void bind() {
        QuickActionBuilder action = this.quickAction;
        int textResId = action.textResId;
        TextView view = this.textView;
        if (view != null) {
            view.setText(AppHelpers.getLocalizedString(textResId));
            TextView current = this.textView;
            // This color follows whatever enabled state the view already has, and applyEnabled
            // below recolors it.
            int color = current.isEnabled() ? this.primaryColor : this.disabledColor;
            current.setTextColor(this.textView.getContext().getColor(color));
        }
        int iconResId = action.iconResId;
        TextView iconView = this.textView;
        if (iconView != null) {
            // The icon is set as the top compound drawable, above the text, and then each drawable
            // is tinted to match the enabled state.
            iconView.setCompoundDrawablesWithIntrinsicBounds(0, iconResId, 0, 0);
            for (Drawable drawable : this.textView.getCompoundDrawablesRelative()) {
                if (drawable != null) {
                    int tint = this.textView.isEnabled() ? this.primaryColor : this.disabledColor;
                    drawable.setTint(this.textView.getContext().getColor(tint));
                }
            }
        }
        // The listener is only replaced when the action has one, so an action without a listener
        // leaves any earlier listener on the view.
        View.OnClickListener onClickListener = (View.OnClickListener) action.onClickListener;
        if (onClickListener != null) {
            this.textView.setOnClickListener(onClickListener);
        }
        // Enabling sets the primary tint on text and icon, and 0 is View.VISIBLE, which also lets
        // the host widget re-check its items.
        applyEnabled(true);
        setVisible(0);
    }

    public ConfiguredQuickActionItem(QuickActionBuilder keyManager) {
        this.quickAction = keyManager;
    }
}
