package com.albedor.tpmw.core.app.presentation.input.range;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.range.LabelledAccessibilityDelegate;

/**
 * Keeps the seek bar, accessibility label and Apply state in step with typed text.
 */
public final class RangeInputTextWatcher implements TextWatcher {
    public final TpmwRangeInputFragment fragment;

    public RangeInputTextWatcher(TpmwRangeInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Prevent recursive calls by removing the watcher
        fragment.binding.value.removeTextChangedListener(fragment.textWatcher);
        String money = s.toString();
        // Drops one leading zero when a digit follows. For example, "05" becomes "5".
        if (money.startsWith("0")) {
            if (money.length() > 1 && Character.isDigit(money.charAt(1))) {
                fragment.binding.value.setText(money.substring(1));
            }
        }
        // Needed because setText puts the cursor back at the start.
        fragment.binding.value.setSelection(fragment.binding.value.getText().length());
        fragment.binding.value.setAccessibilityDelegate(
                new LabelledAccessibilityDelegate(fragment.rangeHelper.formatValue(1, fragment.getValue()), 0));
        fragment.binding.value.addTextChangedListener(fragment.textWatcher);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // unused by interface
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (fragment.config.range() != null) {
            // Detach the listener while the progress is updated.
            fragment.binding.seekBar.setOnSeekBarChangeListener(null);
            fragment.binding.seekBar.setProgress(fragment.rangeHelper.getStepIndex(fragment.getValue()));
            // we have to put the listener back after setting the step.
            fragment.binding.seekBar.setOnSeekBarChangeListener(fragment.seekBarListener);
        }
        // Re-validates after every edit, whatever the range.
        TpmwRangeInputFragment.refreshState(fragment);
    }
}
