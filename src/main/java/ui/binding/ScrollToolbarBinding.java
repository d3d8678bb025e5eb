/*
 * View binding for a NestedScrollView root holding a toolbar. getRoot returns the scroll view
 * passed to the constructor.
 */
package ui.binding;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

public final class ScrollToolbarBinding implements ViewBinding {

    public final NestedScrollView rootView;

    public final Toolbar toolbar;

    public ScrollToolbarBinding(NestedScrollView rootView, Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
