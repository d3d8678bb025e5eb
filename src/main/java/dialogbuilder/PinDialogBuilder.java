/*
 * Builds the PIN entry dialog of the 3DS card registration screen. A caller first sets the
 * resource ids, the listeners and, optionally, the PIN config on the public fields. build() then
 * inflates the layout and fills its texts. It applies the config's input type, maximum length and
 * keyboard behaviour, and wraps the AppCompatDialog and its binding in a PinDialog. The button
 * clicks are routed to the two listeners, and each listener receives the PinDialog and the PIN
 * typed so far.
 */
package dialogbuilder;

import android.app.Activity;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.PinDialogBinding;

import com.albedor.tpmw.threeds.registration.app.R;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import listeners.PinDialogListener;
import pindialog.PinDialog;
import threeds.MessageDetailsEvent;
import threeds.ThreeDsPinEntryConfig;

/** Builds the PIN entry dialogs of the 3DS card registration screen. */
public final class PinDialogBuilder {
    public final Activity activity;
    public ThreeDsPinEntryConfig config;
    /**
     * titleRes, hintRes, positiveTextRes and negativeTextRes are used by build without any check.
     * Each must name a real string resource, because a value of 0 makes the resource lookup throw.
     */
    public int titleRes;
    /**
     * 0 means no description. build then leaves the description view with the visibility the
     * layout gives it.
     */
    public int descriptionRes;
    public int hintRes;
    public int positiveTextRes;
    /**
     * Neither listener is checked. Each must be set before the user taps its button.
     */
    public PinDialogListener positiveListener;
    public int negativeTextRes;
    public PinDialogListener negativeListener;

    public PinDialogBuilder(Activity activity) {
        this.activity = activity;
    }

    /** The PIN rules (input type, length, keyboard) of the registration app. */
    public void withConfig(ThreeDsPinEntryConfig config) {
        this.config = config;
    }

    public void setDescription(int descriptionRes) {
        this.descriptionRes = descriptionRes;
    }

    public PinDialog build() {
        // The layout is inflated with no parent, so it is not attached to anything until
        // setContentView below.
        View root = LayoutInflater.from(activity).inflate(R.layout.tpmw_layout_pin_entry_bottom_sheet_v2, null, false);
        PinDialogBinding binding = new PinDialogBinding(root,
                (MaterialButton) root.findViewById(R.id.cancelButton),
                (TpmwProgressButton) root.findViewById(R.id.confirmButton),
                (TextInputEditText) root.findViewById(R.id.pinEditText),
                (TpmwTextInputLayout) root.findViewById(R.id.pinIconTextLayout),
                (TextView) root.findViewById(R.id.title),
                (TextView) root.findViewById(R.id.description));
        binding.title.setText(titleRes);
        // The description is made visible and filled only for a non-zero resource.
        if (descriptionRes != 0) {
            binding.description.setVisibility(View.VISIBLE);
            binding.description.setText(descriptionRes);
        }
        binding.pinLayout.setHint(activity.getString(hintRes));
        binding.confirmButton.setText(activity.getString(positiveTextRes));
        binding.cancelButton.setText(negativeTextRes);

        AppCompatDialog dialog = new AppCompatDialog(activity);
        dialog.setContentView(root);
        // The dialog cannot be dismissed with the back key or by touching outside it. It closes
        // only through the listeners' handling of the two buttons.
        dialog.setCancelable(false);
        if (config != null) {
            // A NUMERIC PIN gets a masked number keyboard. Any other PIN type gets masked text
            // input.
            binding.pinInput.setInputType(config.pinInputType == MessageDetailsEvent.NUMERIC
                    ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD
                    : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // setFilters replaces every earlier filter. The only limit left is the maximum length,
            // so with a maximum of 6 a seventh character is not accepted.
            binding.pinInput.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(config.pinLengthConstraints.maxLength())});
            if (config.shouldAutomaticallyOpenKeyboard) {
                binding.pinInput.requestFocus();
                // The keyboard is asked to be shown when the dialog window gains focus. The PIN
                // field has already taken focus, so typing goes straight into it.
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        }
        // The PinDialog is created before the click handlers, so both lambdas can capture it and
        // read the current PIN.
        PinDialog pinDialog = new PinDialog(dialog, binding);
        // Continue acts only on a PIN of valid length; cancel always acts.
        binding.confirmButton.setOnClickListener(v -> {
            String pin = pinDialog.getPin();
            // With no config, any PIN passes, including an empty one. With a config, a click on a
            // PIN of invalid length does nothing, and the dialog stays open.
            if (config == null || config.pinLengthConstraints.isLengthValid(pin)) {
                positiveListener.onClick(pinDialog, pin);
            }
        });
        // Cancel reports the current PIN as well, with no length check.
        binding.cancelButton.setOnClickListener(v -> negativeListener.onClick(pinDialog, pinDialog.getPin()));
        return pinDialog;
    }
}
