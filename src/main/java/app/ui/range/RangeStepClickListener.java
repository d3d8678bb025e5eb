/*
 * Click listener that moves focus to the value field of a range input fragment. Every mode does
 * exactly the same thing, so the mode value has no effect on behaviour.
 */
package app.ui.range;

import android.view.View;

import com.albedor.tpmw.core.app.presentation.input.range.TpmwRangeInputFragment;

public final class RangeStepClickListener implements View.OnClickListener {
    public final TpmwRangeInputFragment rangeInput;
    public final int mode;

    public RangeStepClickListener(TpmwRangeInputFragment rangeInput, int mode) {
        this.mode = mode;
        this.rangeInput = rangeInput;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                rangeInput.focusValueField();
                break;
            default:
                rangeInput.focusValueField();
                break;
        }
    }
}
