/*
 * View binding whose only view is a ConstraintLayout root, which getRoot returns unchanged.
 */
package ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class RootConstraintBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public RootConstraintBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
