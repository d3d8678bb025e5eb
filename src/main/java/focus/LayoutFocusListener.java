package focus;

import android.view.View;
import android.widget.EditText;

import com.albedor.tpmw.ui.components.input.IconTextInputLayout;

/**
 * The focus listener of an IconTextInputLayout's EditText (kind 1): a focus change redraws the
 * clear icon and the tints, then reaches the listener set on the layout.
 */
public final class LayoutFocusListener implements View.OnFocusChangeListener {
    public final IconTextInputLayout layout;
    public final EditText editText;
    public final int kind;

    public LayoutFocusListener(IconTextInputLayout layout, EditText editText, int kind) {
        this.layout = layout;
        this.editText = editText;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        layout.updateClearIcon();
        layout.updateTintColors();
        View.OnFocusChangeListener listener = layout.focusChangeListener;
        if (listener != null) {
            listener.onFocusChange(view, hasFocus);
        }
    }
}
