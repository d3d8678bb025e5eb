/*
 * Shows an editable number field, optionally with a seek bar and minimum and maximum labels, for
 * choosing a value inside a configured range. onCreateView binds the layout. onViewCreated reads
 * the config from the arguments, builds a RangeInputHelper from it, and wires up the field, the
 * seek bar and the apply button. Typed text is read through getValue, which parses it with the
 * locale's separators; refreshState and the helper then decide whether apply is enabled and the
 * error is shown. On the keyboard's Done action, a valid value finishes the host activity with a
 * result code.
 */
package com.albedor.tpmw.core.app.presentation.input.range;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.common.base.Preconditions;
import com.albedor.tpmw.core.app.presentation.R;
import com.albedor.tpmw.core.app.presentation.currency.view.CurrencyAmountView;

import app.util3.AppUtils;
import databinding.RangeInputBinding;
import app.core3.AppHelpers;
import app.localization2.TpmwBaseLocalization;
import org.koin.java.KoinJavaComponent;
import app.ui.range.LabelledAccessibilityDelegate;
import app.ui.range.RangeStepClickListener;
import androidx.core.content.IntentCompat;
import app.core.model.SharedUtils;
import androidx.viewbinding.ViewBindings;

import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;

public class TpmwRangeInputFragment extends Fragment implements TextView.OnEditorActionListener {
    /**
     * Stays null when the config has no range; the text watcher reads it only when a range exists.
     */
    public TpmwRangeSeekBarListener seekBarListener;

    public RangeInputBinding binding;

    /**
     * The watcher detaches and reattaches itself through this field, so it must hold the same
     * instance that is registered on the value field.
     */
    public RangeInputTextWatcher textWatcher;

    public TpmwRangeInputConfig config;
    public RangeInputHelper rangeHelper;

    /**
     * Both are taken from the default locale in onViewCreated. The key listener admits only these
     * two plus digits, and getValue strips or rewrites them, so both places rely on the same pair.
     */
    public char groupingSeparator, decimalSeparator;
    /**
     * Never assigned in this class; while it is null, Done on the keyboard is consumed but no
     * result reaches the activity.
     */
    public TpmwRangeInputListener host;

    /**
     * Called by the text watcher after each edit. An invalid value disables apply, but the error
     * stays hidden when the value equals the default, so the untouched starting value is not
     * flagged. This runs after getValue, so its choice of error visibility replaces the one
     * getValue makes for unparsable text, which reads as 0.0.
     */
    public static void refreshState(TpmwRangeInputFragment fragment) {
        double v = fragment.getValue();
        if (!fragment.rangeHelper.isValidValue(v)) {
            fragment.binding.apply.setEnabled(false);
            if (v == fragment.getDefaultValue()) {
                fragment.binding.error.setVisibility(View.GONE);
            } else {
                fragment.binding.error.setVisibility(View.VISIBLE);
                fragment.binding.error.announceForAccessibility(fragment.binding.error.getText());
            }
        } else {
            fragment.binding.apply.setEnabled(true);
            fragment.binding.error.setVisibility(View.GONE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own context rather than the passed inflater, without
        // attaching the view to the container.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.tpmw_fragment_range_input, container, false);
        // Each required child is looked up in turn while id tracks the latest one, so on any
        // failure the exception names the first missing view.
        int id = R.id.apply;
        Button apply = (Button) ViewBindings.findChildViewById(view, id);
        if (apply != null) {
            id = R.id.currencyCode;
            CurrencyAmountView currencyCode = (CurrencyAmountView) ViewBindings.findChildViewById(view, id);
            if (currencyCode != null) {
                id = R.id.error;
                TextView error = (TextView) ViewBindings.findChildViewById(view, id);
                if (error != null) {
                    id = R.id.maximumContainer;
                    // The two containers are checked for presence but are not kept in the binding.
                    if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.maximumLabel;
                        TextView maximumLabel = (TextView) ViewBindings.findChildViewById(view, id);
                        if (maximumLabel != null) {
                            id = R.id.maximumValue;
                            TextView maximumValue = (TextView) ViewBindings.findChildViewById(view, id);
                            if (maximumValue != null) {
                                id = R.id.minimumContainer;
                                if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.minimumLabel;
                                    TextView minimumLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (minimumLabel != null) {
                                        id = R.id.minimumValue;
                                        TextView minimumValue = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (minimumValue != null) {
                                            id = R.id.seekBar;
                                            AppCompatSeekBar seekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(view, id);
                                            if (seekBar != null) {
                                                id = R.id.value;
                                                EditText value = (EditText) ViewBindings.findChildViewById(view, id);
                                                if (value != null) {
                                                    id = R.id.valueLabel;
                                                    TextView valueLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (valueLabel != null) {
                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                        binding = new RangeInputBinding(root, apply, currencyCode, error,
                                                                maximumLabel, maximumValue, minimumLabel, minimumValue,
                                                                seekBar, value, valueLabel);
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The arguments must hold the config under rangeInputConfig; if it is missing,
        // checkNotNull throws NullPointerException before any view is wired.
        config = Preconditions.checkNotNull(
                AppUtils.getParcelableCompat(requireArguments(), "rangeInputConfig",
                        TpmwRangeInputConfig.class),
                "The range input config cannot be null.");
        SharedUtils.observeImeInsets(binding.rootView, false);
        // The helper gets its config and formatter here, before the first formatValue call below.
        rangeHelper = new RangeInputHelper();
        rangeHelper.config = config;
        rangeHelper.formatter = AppHelpers.getAppInstance().component.getCurrencyFormatter();

        TpmwBaseLocalization localization =
                (TpmwBaseLocalization) KoinJavaComponent.get(TpmwBaseLocalization.class, null, null);

        String currentLabelText = AppHelpers.getLocalizedString(config.currentLabel().or(R.string.core_rangeInput_valueLabel)) + ":";

        binding.valueLabel.setText(currentLabelText);
        binding.valueLabel.setOnClickListener(new RangeStepClickListener(this, 0));
        binding.error.setText(AppHelpers.getLocalizedString(R.string.core_rangeInput_valueError));
        binding.apply.setText(localization.generalActionAccept.getText());
        binding.value.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        decimalSeparator = DecimalFormatSymbols.getInstance().getDecimalSeparator();
        groupingSeparator = DecimalFormatSymbols.getInstance().getGroupingSeparator();

        // Restricts typing to digits and the two locale separators, so a minus sign cannot be
        // entered.
        binding.value.setKeyListener(DigitsKeyListener.getInstance("0123456789" + decimalSeparator + groupingSeparator));
        // The starting text is set before the watcher is attached, so it does not pass through the
        // watcher or through refreshState.
        binding.value.setText(rangeHelper.formatValue(2, getDefaultValue()));
        textWatcher = new RangeInputTextWatcher(this);
        binding.value.setOnClickListener(new RangeStepClickListener(this, 1));
        binding.value.addTextChangedListener(textWatcher);
        binding.value.setOnEditorActionListener(this);

        // The range widgets start hidden and are shown again only when the config has a range.
        binding.maximumLabel.setVisibility(View.GONE);
        binding.maximumValue.setVisibility(View.GONE);
        binding.minimumLabel.setVisibility(View.GONE);
        binding.minimumValue.setVisibility(View.GONE);
        binding.seekBar.setVisibility(View.GONE);

        TpmwRangeInputConfig.Range range = config.range();
        if (range != null) {
            binding.minimumValue.setText(rangeHelper.formatValue(1, range.minimum()));
            binding.minimumLabel.setText(AppHelpers.getLocalizedString(range.minimumLabel().or(R.string.core_rangeInput_minimumLabel)));
            binding.minimumValue.setVisibility(View.VISIBLE);
            binding.minimumLabel.setVisibility(View.VISIBLE);

            String maximum = rangeHelper.formatValue(1, range.maximum());
            binding.maximumValue.setText(maximum);
            binding.maximumLabel.setText(AppHelpers.getLocalizedString(range.maximumLabel().or(R.string.core_rangeInput_maximumLabel)));
            binding.maximumValue.setVisibility(View.VISIBLE);
            binding.maximumLabel.setVisibility(View.VISIBLE);

            seekBarListener = new TpmwRangeSeekBarListener(this, range);
            // Caps input length at the length of the formatted maximum: if the maximum renders as
            // 1,000, at most five characters fit.
            binding.value.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maximum.length())});
            TpmwRangeInputConfig.Range helperRange = rangeHelper.config.range();
            int stepCount;
            if (helperRange != null) {
                // The seek bar's max is the whole number of steps, truncated: minimum 0, maximum
                // 100 and step 5 give 20, while maximum 10 with step 3 gives 3.
                stepCount = (int) ((helperRange.maximum() - helperRange.minimum()) / helperRange.step());
            } else {
                stepCount = 0;
            }
            binding.seekBar.setMax(stepCount);
            // Progress is set before the listener is attached, so setting the initial position
            // does not fire it.
            binding.seekBar.setProgress(rangeHelper.getStepIndex(getValue()));
            binding.seekBar.setOnSeekBarChangeListener(seekBarListener);
            binding.seekBar.setVisibility(View.VISIBLE);

            // A step with no decimals, such as 5 or 10, switches the input type to signed numbers
            // without the decimal flag.
            if (Math.max(BigDecimal.valueOf(range.step()).stripTrailingZeros().scale(), 0) == 0) {
                binding.value.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
            }
        }

        if (config.currencyCode().isPresent()) {
            binding.currencyCode.setText(config.currencyCode().get());
        } else {
            // INVISIBLE keeps the currency view's space in the layout, unlike GONE.
            binding.currencyCode.setVisibility(View.INVISIBLE);
        }

        // The accessibility label carries the formatted value; the watcher replaces it after each
        // edit.
        binding.value.setAccessibilityDelegate(
                new LabelledAccessibilityDelegate(rangeHelper.formatValue(1, getValue()), 0));

        binding.apply.setOnClickListener(new TpmwRangeInputDoneClickListener(this));
    }

    /**
     * Moves the cursor after the last character before opening the keyboard, so typing appends.
     */
    public final void focusValueField() {
        binding.value.requestFocus();
        binding.value.setSelection(binding.value.getText().length());
        SharedUtils.showKeyboard(binding.rootView, requireActivity());
    }

    /**
     * Falls back from the configured current value to the range minimum, then to 0.0 when there is
     * no range.
     */
    public final double getDefaultValue() {
        TpmwRangeInputConfig.Range range = config.range();
        double minimum = range != null ? range.minimum() : 0.0;
        return config.current().or(minimum);
    }

    /**
     * Parses the field with the locale separators: with '.' grouping and ',' decimal, 1.234,5
     * loses the dot, gets a '.' for the comma, and gives 1234.5. Empty text gives 0.0.
     */
    public final double getValue() {
        String stringValue = binding.value.getText().toString().trim();
        char[] characters = stringValue.toCharArray();
        StringBuilder sb = new StringBuilder();
        for (char c : characters) {
            if (c != groupingSeparator) {
                sb.append(c);
            }
        }
        String string = sb.toString();
        // Double.parseDouble accepts only '.', so a comma separator is rewritten.
        if (decimalSeparator == ',') {
            string = string.replace(decimalSeparator, '.');
        }
        double dbl = 0.0d;

        if (!string.isEmpty()) {
            try {
                dbl = Double.parseDouble(string);
            } catch (NumberFormatException e) {
                binding.apply.setEnabled(false);
                binding.error.setVisibility(View.VISIBLE);
                binding.error.announceForAccessibility(binding.error.getText());
            }
        }

        return dbl;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the Done action is consumed, and any other action returns false for default
        // handling. Done is consumed even when the value is invalid or no host is set.
        if (i == EditorInfo.IME_ACTION_DONE) {
            if (rangeHelper.isValidValue(getValue())) {
                TpmwRangeInputListener host = this.host;
                if (host != null) {
                    double value = getValue();
                    Activity activity = host.activity;
                    // The comparison uses the config from the host activity's intent, not this
                    // fragment's arguments, and that config must be present under
                    // rangeInputConfig.
                    TpmwRangeInputConfig activityConfig = Preconditions.checkNotNull(
                            IntentCompat.getParcelableExtra(activity.getIntent(),
                                    "rangeInputConfig", TpmwRangeInputConfig.class),
                            "The range input configuration must not be null");
                    // The unchanged current value is reported without a result intent
                    if (activityConfig.current().isPresent() && value == activityConfig.current().get()) {
                        activity.setResult(502);
                    } else {
                        // Any other value goes back as the rangeInputValue extra with code 501,
                        // and the activity then finishes in both cases.
                        Intent intent = new Intent();
                        intent.putExtra("rangeInputValue", value);
                        activity.setResult(501, intent);
                    }
                    activity.finish();
                }
            }

            return true;
        }

        return false;
    }

    public interface RangeInputStateListener {

    }

    public interface RangeInputEventsListener {

    }

}
