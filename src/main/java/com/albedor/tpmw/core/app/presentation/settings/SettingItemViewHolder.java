/*
 * Wraps the inflated views of one settings row and drives them. bind inflates the row layout,
 * checks that all required children exist, fills icon, title and subtitle from the model, and then
 * resets the row through unbind. Afterwards callers attach end content with setContent or
 * addSwitch, a click listener with setClickListener, and enabled or disabled colors with
 * applyEnabled or setLoading. All methods reach the views through the CalendarStyles fields,
 * casting each to its widget type.
 */
package com.albedor.tpmw.core.app.presentation.settings;

import app.core.model.CalendarStyles;
import app.inject.SharedUtils;
import app.localization2.TpmwBaseLocalization;
import org.koin.java.KoinJavaComponent;
import app.utils.AppUtils;

import androidx.work.impl.w_2;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.albedor.tpmw.ui.components.util.StringConfig;

import androidx.constraintlayout.widget.ConstraintSet;

import java.util.HashMap;

public final class SettingItemViewHolder {

    /**
     * Set once in the constructor from Koin's inject call for the localization type.
     */
    public final Object resolver;

    /**
     * Inflated row views, reached through casts. dayStyle is the root that takes clicks and
     * visibility, yearStyle the icon image, rangePaint the title text, dayInvalidStyle the
     * subtitle text, dayTodayStyle the end container, yearSelectedStyle the progress bar, and
     * daySelectedStyle the layout that setContent re-constrains.
     */
    public final CalendarStyles views;

    public SettingItemViewHolder(CalendarStyles views) {
        this.resolver = KoinJavaComponent.inject(TpmwBaseLocalization.class);
        this.views = views;
        // Each new holder starts in the enabled colors, before bind fills in any text.
        this.applyEnabled(true);
    }

    /**
     * Inflates without attaching to the container, so the caller adds the returned root itself;
     * the fragment returns it from onCreateView, and the view factory returns it to its caller.
     */
    public static SettingItemViewHolder bind(LayoutInflater inflater,
                                             ViewGroup container,
                                             SettingItemViewModel settingItemViewModel) {
        final var sv = com.albedor.tpmw.core.app.presentation.R.layout.tpmw_layout_settings_item;
        View root = inflater.inflate(sv, container, false);
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        int id = com.albedor.tpmw.core.app.presentation.R.id.divider;
        // The lookups run in a fixed order, and the first missing view leaves id set to its entry,
        // which the error after the chain names. For example, if progress is missing, id stays at
        // R.id.progress and the message names that entry. divider and guideline are only checked
        // for presence and are not kept.
        if (SharedUtils.findChildById(root, id) != null) {
            id = com.albedor.tpmw.core.app.presentation.R.id.endItemContainer;
            RelativeLayout endItemContainer = (RelativeLayout) SharedUtils.findChildById(root, id);
            if (endItemContainer != null) {
                id = com.albedor.tpmw.core.app.presentation.R.id.guideline;
                if ((Guideline) SharedUtils.findChildById(root, id) != null) {
                    id = com.albedor.tpmw.core.app.presentation.R.id.icon;
                    ImageView icon = (ImageView) SharedUtils.findChildById(root, id);
                    if (icon != null) {
                        id = com.albedor.tpmw.core.app.presentation.R.id.progress;
                        ProgressBar progress = (ProgressBar) SharedUtils.findChildById(root, id);
                        if (progress != null) {
                            id = com.albedor.tpmw.core.app.presentation.R.id.startItemsContainer;
                            ConstraintLayout startItemsContainer = (ConstraintLayout) SharedUtils.findChildById(root, id);
                            if (startItemsContainer != null) {
                                id = com.albedor.tpmw.core.app.presentation.R.id.subtitle;
                                TextView subtitle = (TextView) SharedUtils.findChildById(root, id);
                                if (subtitle != null) {
                                    id = com.albedor.tpmw.core.app.presentation.R.id.title;
                                    TextView title = (TextView) SharedUtils.findChildById(root, id);
                                    if (title != null) {
                                        CalendarStyles viewHolder
                                                = new CalendarStyles(rootLayout, rootLayout, endItemContainer, icon, progress, startItemsContainer, subtitle, title);
                                        SettingItemViewHolder viewHolder1 = new SettingItemViewHolder(viewHolder);
                                        // The model must be this concrete subtype with fields,
                                        // because any other SettingItemViewModel subclass fails
                                        // the cast.
                                        $AutoValue_SettingItemViewModel vm = ($AutoValue_SettingItemViewModel) settingItemViewModel;
                                        Integer iconId = vm.icon;

                                        // The icon resource is also stored as the image's tag. A
                                        // null icon makes the image GONE so that it takes no
                                        // space.
                                        if (iconId != null) {
                                            ((ImageView) viewHolder1.views.yearStyle).setTag(iconId);
                                            ((ImageView) viewHolder1.views.yearStyle).setImageResource(iconId);
                                        } else {
                                            ((ImageView) viewHolder1.views.yearStyle).setVisibility(View.GONE);
                                        }
                                        ((TextView) viewHolder1.views.rangePaint).setText(vm.title.getText());
                                        ((TextView) viewHolder1.views.rangePaint).setVisibility(View.VISIBLE);

                                        TextView subtitleText = (TextView) viewHolder1.views.dayInvalidStyle;
                                        StringConfig subtitle2 = vm.subtitle;
                                        // Without a subtitle, the text is cleared and the view set
                                        // to GONE, so the title stands alone.
                                        if (subtitle2 != null) {
                                            subtitleText.setText(subtitle2.getText());
                                            subtitleText.setVisibility(View.VISIBLE);
                                        } else {
                                            subtitleText.setText("");
                                            subtitleText.setVisibility(View.GONE);
                                        }
                                        // The row ends in the reset state: no click listeners, an
                                        // empty end container and a hidden progress bar. Clicks
                                        // and end content come only from later setClickListener,
                                        // setContent or addSwitch calls.
                                        viewHolder1.unbind();
                                        return viewHolder1;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns id into a name ending
        // in an entry such as "id/progress" for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    /**
     * Clears the click listeners and clickability on both layouts, removes all end views and hides
     * the progress bar. It changes neither the enabled colors nor the end container's visibility.
     */
    public final void unbind() {
        ((ConstraintLayout) views.dayStyle).setOnClickListener((View.OnClickListener) null);
        ((ConstraintLayout) views.dayStyle).setClickable(false);
        ((ConstraintLayout) views.yearTodayStyle).setOnClickListener((View.OnClickListener) null);
        ((ConstraintLayout) views.yearTodayStyle).setClickable(false);
        ((RelativeLayout) views.dayTodayStyle).removeAllViews();
        ((ProgressBar) views.yearSelectedStyle).setVisibility(View.GONE);
    }

    /** Clears the row before a reload: no click handling, no end content, no progress. */
    public final void resetState() {
        unbind();
    }

    /** A loading row is shown disabled; the next render enables it again. */
    public final void setLoading(boolean loading) {
        applyEnabled(!loading);
    }

    /** Hides the end content (the value) until setContent shows it again. */
    public final void hideValue() {
        ((RelativeLayout) views.dayTodayStyle).setVisibility(View.GONE);
    }

    /**
     * Sets the enabled flag on the root and on each end child, then recolors icon, title and
     * subtitle from theme attributes. Enabled uses three distinct attributes, while disabled uses
     * tpmwColorDisabled for all three. Views added to the end container later keep their own
     * enabled state until this runs again.
     */
    public final void applyEnabled(boolean enabled) {

        // An empty end container, as bind leaves it, skips this loop.
        int childCount = ((RelativeLayout) views.dayTodayStyle).getChildCount();
        for (int index = 0; index < childCount; ++index) {
            ((RelativeLayout) views.dayTodayStyle).getChildAt(index).setEnabled(enabled);
        }

        View root = (ConstraintLayout) views.dayStyle;
        root.setEnabled(enabled);
        TextView subtitle = (TextView) views.dayInvalidStyle;
        TextView title = (TextView) views.rangePaint;
        ImageView icon = (ImageView) views.yearStyle;
        if (enabled) {
            Context ctx = root.getContext();
            icon.setColorFilter(AppUtils.resolveThemeValue(ctx, com.albedor.tpmw.branding.R.attr.tpmwColorOnBackground2));
            title.setTextColor(AppUtils.resolveThemeValue(ctx, com.albedor.tpmw.branding.R.attr.tpmwColorOnBackground));
            subtitle.setTextColor(AppUtils.resolveThemeValue(ctx, com.albedor.tpmw.branding.R.attr.tpmwColorOnSurface2));

        } else {
            Context ctx = root.getContext();
            title.setTextColor(AppUtils.resolveThemeValue(ctx, com.albedor.tpmw.branding.R.attr.tpmwColorDisabled));
            subtitle.setTextColor(AppUtils.resolveThemeValue(ctx, com.albedor.tpmw.branding.R.attr.tpmwColorDisabled));
            icon.setColorFilter(AppUtils.resolveThemeValue(ctx, com.albedor.tpmw.branding.R.attr.tpmwColorDisabled));
        }

    }

    /**
     * Replaces the end content with the given view and shows the end container, after re-anchoring
     * the start items so that they stop before the divider.
     */
    public final void setContent(View content) {

        // Positioning: the start items end at the divider, separated by a 16dp spacing.
        ConstraintSet constraints = new ConstraintSet();
        // clone copies the layout's current constraints, so only the start items' end anchor
        // changes when applyTo writes them back. applyTo must follow connect, or the new anchor is
        // not applied.
        constraints.clone((ConstraintLayout) views.daySelectedStyle);
        int startItems = com.albedor.tpmw.core.app.presentation.R.id.startItemsContainer;
        int divider = com.albedor.tpmw.core.app.presentation.R.id.divider;
        int minMargin = w_2.Z(((ConstraintLayout) views.dayStyle).getContext(), com.albedor.tpmw.branding.R.dimen.tpmw_spacing_16);
        // The start items' end is anchored to the divider's start (no end-to-end anchor), with the
        // 16dp spacing as margin.
        constraints.connect(startItems, ConstraintSet.END, divider, ConstraintSet.START, minMargin);
        constraints.applyTo((ConstraintLayout) views.daySelectedStyle);

        // The content is made non-clickable, leaving clicks to the row's own listener.
        content.setClickable(false);
        RelativeLayout endItemContainer = (RelativeLayout) this.views.dayTodayStyle;
        // removeAllViews keeps at most one content view, and setting VISIBLE undoes an earlier
        // hideValue.
        endItemContainer.removeAllViews();
        endItemContainer.setVisibility(View.VISIBLE);
        endItemContainer.addView(content);
    }

    /**
     * Gives the row the theme's selectableItemBackground as its background, then sets the listener
     * on the root and makes it clickable. A later unbind clears the listener but keeps that
     * background.
     */
    public final void setClickListener(View.OnClickListener onClickListener) {
        View root = (ConstraintLayout) this.views.dayStyle;
        Context ctx = root.getContext();
        TypedValue typedValue = new TypedValue();
        // Passing true follows attribute references, so resourceId holds the drawable resource
        // itself.
        ctx.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);

        root.setBackgroundResource(typedValue.resourceId);
        View clickTarget = (ConstraintLayout) this.views.dayStyle;
        clickTarget.setOnClickListener(onClickListener);
        clickTarget.setClickable(true);
    }

    /** The row's root view. */
    public final View root() {
        return (ConstraintLayout) this.views.dayStyle;
    }

    public final void show() {
        ((ConstraintLayout) this.views.dayStyle).setVisibility(View.VISIBLE);
    }

    /**
     * Hides the progress bar, shows a new SwitchCompat in the given state as end content, and
     * makes the whole row call onClickListener. This code never changes the switch's checked state
     * afterwards; calling addSwitch again replaces the old switch, because setContent removes it.
     */
    public final void addSwitch(boolean checked, View.OnClickListener onClickListener) {
        ((ProgressBar) this.views.yearSelectedStyle).setVisibility(View.GONE);
        SwitchCompat switchContent = new SwitchCompat(((ConstraintLayout) views.dayStyle).getContext());
        switchContent.setChecked(checked);
        setContent(switchContent);
        setClickListener(onClickListener);
    }
}
