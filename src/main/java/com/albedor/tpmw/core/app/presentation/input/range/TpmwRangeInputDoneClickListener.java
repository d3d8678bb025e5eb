/*
 * Finishes the range input screen when done is clicked and reports the fragment's value. The
 * result is 502 with no data when the value equals the configured current value, otherwise 501
 * with the value stored under "rangeInputValue".
 */
package com.albedor.tpmw.core.app.presentation.input.range;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.common.base.Preconditions;

import androidx.core.content.IntentCompat;
/**
 * Listener to handle the done click of an input range fragment.
 */
public final class TpmwRangeInputDoneClickListener implements View.OnClickListener {
    /** Reference to a fragment. */
    public final TpmwRangeInputFragment fragment;

    /**
     * Creates a new Fragment click listener for the given fragment.
     *
     * @param fragment
     *     A non-null fragment.
     */
    public TpmwRangeInputDoneClickListener(final TpmwRangeInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final TpmwRangeInputFragment fragment = this.fragment;
        final TpmwRangeInputListener rangeInputListener = fragment.host;
        // Without a host listener the click does nothing and the screen stays open.
        if (rangeInputListener == null) {
            return;
        }
        final double newValue = fragment.getValue();
        final int defaultValue = TpmwRangeInputActivity.defaultValue;
        final Activity activity = rangeInputListener.activity;
        // The config is read again from the activity's intent, not from the fragment's arguments.
        final $AutoValue_TpmwRangeInputConfig inputOldAndroid =
            ($AutoValue_TpmwRangeInputConfig) Preconditions.checkNotNull(
                IntentCompat.getParcelableExtra(activity.getIntent(), "rangeInputConfig", TpmwRangeInputConfig.class),
                "The range input configuration must not be null");

        // This is an exact double comparison: current 12.0 and a chosen 12.0 give 502, while
        // 12.000001 gives 501. An absent current always yields 501.
        if (inputOldAndroid.current.isPresent() &&
            newValue == inputOldAndroid.current.get().doubleValue()) {
            activity.setResult(502);
        } else {
            final Intent result = new Intent();
            result.putExtra("rangeInputValue", newValue);
            activity.setResult(501, result);
        }
        // The activity finishes in both branches, after the result is set.
        activity.finish();
    }
}
