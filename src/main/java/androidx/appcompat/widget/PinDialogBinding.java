/*
 * Holds the PIN entry sheet's views so callers reach each one through a field instead of looking
 * it up again; the constructor stores every view as given, and since all fields are final the set
 * never changes after construction.
 */
package androidx.appcompat.widget;

import android.view.View;
import android.widget.TextView;

import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** The views of the PIN dialog (layout tpmw_layout_pin_entry_bottom_sheet_v2). */
public final class PinDialogBinding {
    public final View root;
    public final MaterialButton cancelButton;
    public final TpmwProgressButton confirmButton;
    public final TextInputEditText pinInput;
    public final TpmwTextInputLayout pinLayout;
    public final TextView title;
    public final TextView description;

    /**
     * No argument is checked here, so a null view is stored as it is and fails only when a caller
     * uses that field.
     */
    public PinDialogBinding(View root, MaterialButton cancelButton,
            TpmwProgressButton confirmButton, TextInputEditText pinInput,
            TpmwTextInputLayout pinLayout, TextView title, TextView description) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.pinInput = pinInput;
        this.pinLayout = pinLayout;
        this.title = title;
        this.description = description;
    }
}
