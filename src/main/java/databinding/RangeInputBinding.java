/*
 * Holds the views of the range input screen: the seek bar, the minimum, maximum and current value
 * texts, the currency view, the error text and the apply button. The current value field and its
 * label are each kept under two names. Code can therefore reach them as value and valueLabel, or
 * as input and label, and gets the same view objects either way.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.albedor.tpmw.core.app.presentation.currency.view.CurrencyAmountView;

/**
 * The views of tpmw_fragment_range_input, as TpmwRangeInputFragment finds them.
 */
public final class RangeInputBinding {
    public final ConstraintLayout rootView;
    public final Button apply;
    public final CurrencyAmountView currencyCode;
    public final TextView error;
    public final TextView maximumLabel;
    public final TextView maximumValue;
    public final TextView minimumLabel;
    public final TextView minimumValue;
    public final AppCompatSeekBar seekBar;
    public final EditText value;
    /** The value field, as the seek bar listener names it. */
    public final EditText input;
    public final TextView valueLabel;
    /** The value label, as the seek bar listener names it. */
    public final TextView label;

    /**
     * The arguments are assigned in the order given, and several share a type. Swapping two
     * TextViews, for example minimumValue and maximumValue, still compiles but binds the wrong
     * views.
     */
    public RangeInputBinding(ConstraintLayout rootView, Button apply, CurrencyAmountView currencyCode, TextView error,
            TextView maximumLabel, TextView maximumValue, TextView minimumLabel, TextView minimumValue,
            AppCompatSeekBar seekBar, EditText value, TextView valueLabel) {
        this.rootView = rootView;
        this.apply = apply;
        this.currencyCode = currencyCode;
        this.error = error;
        this.maximumLabel = maximumLabel;
        this.maximumValue = maximumValue;
        this.minimumLabel = minimumLabel;
        this.minimumValue = minimumValue;
        this.seekBar = seekBar;
        this.value = value;
        // input is the same EditText object as value, not a second field. Text written or listened
        // to through one is seen through the other.
        this.input = value;
        this.valueLabel = valueLabel;
        // label is the same TextView object as valueLabel, so setting text on either changes the
        // one label on screen.
        this.label = valueLabel;
    }
}
