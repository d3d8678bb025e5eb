package androidx.appcompat.widget;

import android.view.View;
import android.widget.TextView;

import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The views of the PIN dialog (layout tpmw_layout_pin_entry_bottom_sheet_v2) under the names the
 * registration screen reads: e the cancel button, g the confirm button, i the PIN input.
 */
public final class k4_2 {
    public final View root;
    public final MaterialButton e;
    public final TpmwProgressButton g;
    public final TextInputEditText i;
    public final TpmwTextInputLayout pinLayout;
    public final TextView title;
    public final TextView description;

    public k4_2(View root, MaterialButton cancelButton, TpmwProgressButton confirmButton,
            TextInputEditText pinInput, TpmwTextInputLayout pinLayout, TextView title,
            TextView description) {
        this.root = root;
        this.e = cancelButton;
        this.g = confirmButton;
        this.i = pinInput;
        this.pinLayout = pinLayout;
        this.title = title;
        this.description = description;
    }
}
