/*
 * Builds and drives a PIN-entry bottom sheet from a PinEntryConfig. The constructor inflates the
 * layout and binds the cancel and confirm buttons, the PIN field and the input layout into an
 * ErrorBuilder kept in bindings. It then applies every config setting and wires the listeners. The
 * sheet is stored in bottomSheet only after all required views are found. resetInput clears and
 * refocuses the PIN and expands the sheet, so it needs an instance made by the config constructor.
 */
package app.dispatch2;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.NoWhenBranchMatchedException;

import app.di.definitions.SwitchingSupplier;
import app.inject.SharedUtils;
import app.input.DispatchingClickListener;
import app.input.PasswordVisibilityIcon;
import app.ui.listeners.TextSelectionActionModeCallback;
import app.util2.CommonUtils;
import kyber.PolyVector;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.albedor.tpmw.core.app.presentation.R;
import com.albedor.tpmw.core.app.presentation.pin.config.TextLengthConstraints;
import com.albedor.tpmw.ui.components.bottomsheet.TpmwBottomSheetViewContainer;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout;
import com.albedor.tpmw.ui.components.util.StringConfig;

public final class PinEntryView {
    /**
     * Typed Object but only ever set to an ErrorBuilder here; PinEditorActionListener and getViews
     * cast it back.
     */
    public Object bindings;
    public TpmwBottomSheetViewContainer bottomSheet;
    /**
     * Copied from the config so resetInput needs no config reference.
     */
    public boolean shouldAutoOpenKeyboard;
    public boolean visible;

    public PinEntryView(PinEntryConfig pinEntryConfig) {
        Activity activity = pinEntryConfig.context;
        View inflate = LayoutInflater.from(activity).inflate(R.layout.tpmw_layout_pin_entry_bottom_sheet_v2, (ViewGroup) null, false);
        // Each lookup first stores its id in i, so when a view is missing the exception names that
        // view; lookups stop at the first absent one.
        int i = R.id.cancelButton;
        MaterialButton materialButton = (MaterialButton) SharedUtils.findChildById(inflate, i);
        if (materialButton != null) {
            i = R.id.confirmButton;
            TpmwProgressButton tpmwProgressButton = (TpmwProgressButton) SharedUtils.findChildById(inflate, i);
            if (tpmwProgressButton != null) {
                i = R.id.description;
                TextView textView = (TextView) SharedUtils.findChildById(inflate, i);
                if (textView != null) {
                    i = R.id.pinEditText;
                    TextInputEditText textInputEditText = (TextInputEditText) SharedUtils.findChildById(inflate, i);
                    if (textInputEditText != null) {
                        i = R.id.pinIconTextLayout;
                        TpmwTextInputLayout tpmwTextInputLayout = (TpmwTextInputLayout) SharedUtils.findChildById(inflate, i);
                        if (tpmwTextInputLayout != null) {
                            i = R.id.title;
                            TextView textView2 = (TextView) SharedUtils.findChildById(inflate, i);
                            if (textView2 != null) {
                                // The inflated root is itself the sheet container, so the layout's
                                // root must be of that type or this cast throws.
                                TpmwBottomSheetViewContainer tpmwBottomSheetViewContainer = (TpmwBottomSheetViewContainer) inflate;
                                // The title and description views are configured here but not
                                // kept; only the four views that later code touches go into the
                                // bindings.
                                ErrorBuilder errorBuilder = new ErrorBuilder();
                                errorBuilder.cancelButton = materialButton;
                                errorBuilder.confirmButton = tpmwProgressButton;
                                errorBuilder.pinEditText = textInputEditText;
                                errorBuilder.pinInputLayout = tpmwTextInputLayout;
                                this.bindings = errorBuilder;
                                this.shouldAutoOpenKeyboard = pinEntryConfig.shouldAutomaticallyOpenKeyboard;
                                textView2.setText(pinEntryConfig.title.getText());
                                StringConfig stringConfig = pinEntryConfig.description;
                                if (stringConfig != null) {
                                    // The description is shown only when the
                                    // config has one.
                                    textView.setVisibility(View.VISIBLE);
                                    textView.setText(stringConfig.getText());
                                }
                                PinVisibilityToggle pinVisibilityToggle = pinEntryConfig.pinVisibilityToggleConfig;
                                // With any other toggle, or if the drawable id resolves to null,
                                // the end icon is left as the layout defines it.
                                if (pinVisibilityToggle instanceof PinVisibilityToggleEnabled) {
                                    PinVisibilityToggleEnabled pinVisibilityToggleEnabled = (PinVisibilityToggleEnabled) pinVisibilityToggle;
                                    Intrinsics.checkNotNullParameter(activity, "<this>");
                                    Drawable drawable = activity.getDrawable(pinVisibilityToggleEnabled.pinToggleIcon);
                                    if (drawable != null) {
                                        tpmwTextInputLayout.setEndIcon(new PasswordVisibilityIcon(drawable));
                                    }
                                }
                                tpmwTextInputLayout.setHint(pinEntryConfig.hint);
                                textInputEditText.setCustomSelectionActionModeCallback(new TextSelectionActionModeCallback(1));
                                // Ordinal 0 uses the number class with the number-password
                                // variation. Ordinal 1 uses the text class with the
                                // text-password variation. Any later ordinal throws NoWhenBranchMatchedException.
                                int ordinal = pinEntryConfig.pinInputType.ordinal();
                                if (ordinal != 0) {
                                    if (ordinal == 1) {
                                        textInputEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                                    } else {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                } else {
                                    textInputEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                                }
                                TextLengthConstraints textLengthConstraints = pinEntryConfig.pinLengthConstraints;
                                // The bounds and two enablers go into one input callback;
                                // ProgressButtonEnabler 0 enables the confirm button and 1
                                // disables it.
                                int minLength = textLengthConstraints.minLength();
                                int maxLength = textLengthConstraints.maxLength();
                                ProgressButtonEnabler progressButtonEnabler = new ProgressButtonEnabler(errorBuilder, 0);
                                ProgressButtonEnabler progressButtonEnabler2 = new ProgressButtonEnabler(errorBuilder, 1);
                                tpmwTextInputLayout.setInputCallback(new PolyVector(minLength, maxLength, progressButtonEnabler, progressButtonEnabler2));
                                tpmwTextInputLayout.setErrorEnabled(true);
                                // Handles the keyboard done action; it receives this instance and
                                // reads the PIN back through bindings.
                                textInputEditText.setOnEditorActionListener(new PinEditorActionListener(errorBuilder, pinEntryConfig, this, activity));
                                // Confirm starts disabled whatever the initial text;
                                // ProgressButtonEnabler is the only shown code that enables it
                                // again.
                                tpmwProgressButton.setEnabled(false);
                                tpmwProgressButton.setText(pinEntryConfig.positiveButtonConfig.text.getText());
                                tpmwProgressButton.setOnClickListener(new ClickHandler(0, this, pinEntryConfig));
                                materialButton.setText(pinEntryConfig.negativeButtonConfig.text.getText());
                                materialButton.setOnClickListener(new DispatchingClickListener(pinEntryConfig, 7));
                                // Set only on the success path; the no-argument constructor leaves
                                // it null.
                                this.bottomSheet = tpmwBottomSheetViewContainer;
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i then holds the missing view's id, which
        // getResourceName turns into its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Clears the PIN, focuses the field and expands the sheet; when auto-open is set it also hands
     * the sheet, 100L and a SwitchingSupplier to CommonUtils.postOnView. Throws
     * NullPointerException on an instance from the no-argument constructor, whose bindings and
     * bottomSheet are null.
     */
    public void resetInput() {
        ErrorBuilder errorBuilder = (ErrorBuilder) this.bindings;
        errorBuilder.pinEditText.setText("");
        errorBuilder.pinEditText.requestFocus();
        TpmwBottomSheetViewContainer tpmwBottomSheetViewContainer = this.bottomSheet;
        tpmwBottomSheetViewContainer.expand();
        if (this.shouldAutoOpenKeyboard) {
            CommonUtils.postOnView(tpmwBottomSheetViewContainer, 100L, new SwitchingSupplier(tpmwBottomSheetViewContainer, 11));
        }
    }

    /**
     * Leaves every field unset; the fields are public, so callers must fill bindings and
     * bottomSheet before calling resetInput.
     */
    public PinEntryView() {
    }

    /** The views of the sheet (the ErrorBuilder the full constructor fills). */
    public ErrorBuilder getViews() {
        return (ErrorBuilder) this.bindings;
    }
}
