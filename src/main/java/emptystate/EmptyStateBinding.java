package emptystate;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout_cards_empty_state: the card list's empty state, shown when there are no cards. */
public final class EmptyStateBinding implements ViewBinding {
    public final ConstraintLayout root;

    private EmptyStateBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static EmptyStateBinding bind(View rootView) {
        return new EmptyStateBinding((ConstraintLayout) rootView);
    }
}
