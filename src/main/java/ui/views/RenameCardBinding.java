/*
 * Holds the rename card screen's views: the root, the description text, the save button, the
 * toolbar, and the name's edit text with its input layout. The constructor only stores what it is
 * given, with no inflating or lookup, so the fields hold exactly the views the caller passes.
 */
package ui.views;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of tpmw_layout_rename_card: the views of the rename-card screen that RenameCardLambda
 * looks up after inflating the layout.
 */
public final class RenameCardBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final TextView description;
    public final TpmwProgressButton saveButton;
    public final Toolbar toolbar;
    /**
     * value is the edit text and valueContainer the input layout around it.
     */
    public final TextInputEditText value;
    public final TpmwTextInputLayout valueContainer;

    public RenameCardBinding(CoordinatorLayout root, TextView description, TpmwProgressButton saveButton, Toolbar toolbar, TextInputEditText value, TpmwTextInputLayout valueContainer) {
        this.root = root;
        this.description = description;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
        this.value = value;
        this.valueContainer = valueContainer;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
