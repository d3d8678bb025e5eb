package app.layout;

import L1.a_2;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToolbarBinding implements a_2 {

    public final ConstraintLayout root;
    public final Toolbar toolbar;

    /**
     * Holds the root and toolbar exactly as passed.
     */
    public ToolbarBinding(ConstraintLayout root, Toolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

}
