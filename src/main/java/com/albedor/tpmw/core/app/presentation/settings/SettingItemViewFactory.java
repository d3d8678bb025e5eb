/*
 * Builds a settings row view for a model and attaches a click handler chosen by kind. Every kind
 * binds a SettingItemViewHolder and returns its root layout.
 */
package com.albedor.tpmw.core.app.presentation.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dispatch2.ClickHandler;

public final class SettingItemViewFactory implements SettingViewFactory {
    public final int kind;
    /**
     * Its runtime type must match kind, or createView fails with a ClassCastException: a String
     * for kind 0, an h_2 for any other kind.
     */
    public final Object clickHandler;

    public SettingItemViewFactory(Object clickHandler, int kind) {
        this.kind = kind;
        this.clickHandler = clickHandler;
    }

    @Override
    public final ConstraintLayout createView(LinearLayout container, SettingItemViewModel model) {
        switch (kind) {
            case 0:
                Context context = container.getContext();
                SettingItemViewHolder holder = SettingItemViewHolder.bind(LayoutInflater.from(context), container, model);
                holder.setClickListener(new ClickHandler(10, context, (String) this.clickHandler));
                return (ConstraintLayout) holder.views.dayStyle;
            // Any kind other than 0 lands here, including the 1 that SettingItemSpec.create uses;
            // here the handler also receives the model.
            default:
                context = container.getContext();
                SettingItemViewHolder default_holder = SettingItemViewHolder.bind(LayoutInflater.from(context), container, model);
                default_holder.setClickListener(new ClickHandler(context, (com.google.gson.internal.h_2) this.clickHandler, model));
                return (ConstraintLayout) default_holder.views.dayStyle;
        }
    }

}
