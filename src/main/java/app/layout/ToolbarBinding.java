/*
 * Binds a layout made of a constraint-layout root and a toolbar. It stores both views and returns
 * the root from getRoot.
 */
package app.layout;

import androidx.viewbinding.ViewBinding;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToolbarBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final Toolbar toolbar;

    public ToolbarBinding(ConstraintLayout root, Toolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
