package ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BottomSheetViewBinding;

/**
 * Binding that exposes only the ConstraintLayout root of its layout.
 */
public final class LayoutConstraintBinding implements BottomSheetViewBinding {

    public final ConstraintLayout rootView;

    public LayoutConstraintBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

}
