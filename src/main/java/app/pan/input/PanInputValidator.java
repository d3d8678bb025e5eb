/*
 * Runs one of two validation outcomes for a PAN input field, chosen by the kind code given at
 * construction: kind 0 clears the layout's error, and any other kind enables it with the field's
 * error string. Both outcomes then pass the text currently entered, with a validity flag, to the
 * layout's PAN change listener if one is set, and return Kotlin's Unit.
 */
package app.pan.input;

import android.widget.EditText;

import kotlin.Unit;

import app.di9.NullaryFunction;

import com.albedor.tpmw.core.app.presentation.R;
import com.albedor.tpmw.core.app.presentation.pan.PanTextInputLayout;

public final class PanInputValidator implements NullaryFunction {

    public final PanTextInputLayout layout;

    public final EditText text;

    /**
     * Zero selects the valid outcome; every other value selects the error outcome.
     */
    public final int kind;

    public PanInputValidator(PanTextInputLayout layout, EditText text, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        Object obj = Unit.INSTANCE;
        EditText text = this.text;
        PanTextInputLayout layout = this.layout;
        switch (kind) {
            case 0:
                layout.setErrorEnabled(false);
                PanTextInputLayout.PanChangeListener listener = layout.getPanChangeListener();
                if (listener != null) {
                    listener.onPanChanged(text.getText().toString(), true);
                }
                return obj;
            default:
                layout.setErrorEnabled(true);
                layout.setError(layout.getContext().getString(R.string.core_panInputTextField_error));
                PanTextInputLayout.PanChangeListener listener_2 = layout.getPanChangeListener();
                if (listener_2 != null) {
                    listener_2.onPanChanged(text.getText().toString(), false);
                }
                return obj;
        }
    }
}
