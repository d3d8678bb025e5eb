/*
 * Base for one quick-action entry shown as a TextView inside a TpmwQuickActionsWidget. Subclasses
 * fill the view in bind. applyEnabled keeps the text and drawable tints in step with the enabled
 * state, and setVisible changes this item and then recomputes the widget's visibility from all of
 * its items. textView and widgetHost are assigned from outside, and each method does nothing when
 * textView is null.
 */
package com.albedor.tpmw.core.app.presentation.quickaction;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.albedor.tpmw.branding.R;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class QuickActionItem {
    public TextView textView;
    public WidgetQuickActionHost widgetHost;
    /**
     * These are color resource IDs, not color values, and are resolved through the view's context
     * each time they are applied.
     */
    public final int primaryColor = R.color.tpmwColorPrimary;
    public final int disabledColor = R.color.tpmwColorDisabled;

    public final void applyEnabled(boolean enabled) {
        TextView view = this.textView;
        if (view != null) {
            view.setEnabled(enabled);
            for (Drawable drawable : this.textView.getCompoundDrawablesRelative()) {
                if (drawable != null) {
                    // The tint is read back from the view after setEnabled, so drawables and text
                    // always match the state just set.
                    int i = this.textView.isEnabled() ? this.primaryColor : this.disabledColor;
                    drawable.setTint(this.textView.getContext().getColor(i));
                }
            }
            TextView current = this.textView;
            int color = current.isEnabled() ? this.primaryColor : this.disabledColor;
            current.setTextColor(this.textView.getContext().getColor(color));
        }
    }

    public abstract void bind();

    /**
     * Does nothing by default, so subclasses may override it.
     */
    public void reset() {
    }

    /**
     * i is a View visibility constant, such as View.VISIBLE or View.GONE. Without a view,
     * neither the item nor the widget changes.
     */
    public final void setVisible(int i) {
        TextView view = this.textView;
        if (view != null) {
            view.setVisibility(i);
            WidgetQuickActionHost host = this.widgetHost;
            if (host != null) {
                TpmwQuickActionsWidget widget = host.widget;
                ArrayList<QuickActionItem> items = widget.quickActionItems;
                // The widget is shown as soon as any of its items is visible.
                boolean anyVisible = false;
                // An empty item list leaves anyVisible false, and the widget is hidden.
                if (!items.isEmpty()) {
                    Iterator<QuickActionItem> it = items.iterator();
                    while (it.hasNext()) {
                        TextView itemView = it.next().textView;
                        // An item with no view counts as GONE. For example, one visible item among
                        // three hidden ones makes the widget VISIBLE.
                        if ((itemView != null ? itemView.getVisibility() : View.GONE) == View.VISIBLE) {
                            anyVisible = true;
                            break;
                        }
                    }
                }
                widget.setVisibility(anyVisible ? View.VISIBLE : View.GONE);
            }
        }
    }
}
