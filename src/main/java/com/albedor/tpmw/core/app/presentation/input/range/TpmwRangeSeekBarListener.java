package com.albedor.tpmw.core.app.presentation.input.range;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import app.ui.range.LabelledAccessibilityDelegate;

/**
 * Listener to handle the seek bar of the range input.
 */
public final class TpmwRangeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * The fragment of the listener.
     */
    public final TpmwRangeInputFragment fragment;
    /**
     * The range shown by the fragment.
     */
    public final TpmwRangeInputConfig.Range range;

    /**
     * Creates a new listener for the given fragment.
     *
     * @param fragment
     *     The fragment.
     * @param model
     *     The range shown by the fragment.
     */
    public TpmwRangeSeekBarListener(final TpmwRangeInputFragment fragment, final TpmwRangeInputConfig.Range model) {
        this.fragment = fragment;
        this.range = model;
    }

    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        final TpmwRangeInputFragment fragment = this.fragment;
        // The watcher is detached while the text is set from code, so it does not react to this
        // change, and it is reattached below.
        fragment.binding.input.removeTextChangedListener(fragment.textWatcher);
        final $AutoValue_TpmwRangeInputConfig_Range range = ($AutoValue_TpmwRangeInputConfig_Range) this.range;
        // Progress maps linearly onto the range. For example, minimum 10, step 0.5 and progress 4
        // give 12.0.
        final double raw = progress * range.step + range.minimum;
        fragment.binding.input.setText(fragment.rangeHelper.formatValue(2, raw));
        final EditText input = fragment.binding.input;
        // Puts the cursor at the end of the new text.
        input.setSelection(input.getText().length());
        final View inputView = fragment.binding.input;
        final String description = fragment.rangeHelper.formatValue(1, fragment.getValue());
        inputView.setAccessibilityDelegate(new LabelledAccessibilityDelegate(description, 0));
        fragment.binding.input.addTextChangedListener(fragment.textWatcher);
        fragment.binding.label.setVisibility(View.GONE);
        TpmwRangeInputFragment.refreshState(fragment);
    }

    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {
        // Not needed
    }

    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {
        // Not needed
    }
}
