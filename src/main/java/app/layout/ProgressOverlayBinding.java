/*
 * Holds the views of a screen made of a coordinator root, a fragment container, a progress overlay
 * and a toolbar. The constructor only stores the given views. getRoot returns the coordinator, and
 * the container can be reached both through its field and through getFragmentContainer.
 */
package app.layout;

import androidx.viewbinding.ViewBinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.albedor.tpmw.branding.widget.ProgressOverlayView;

public final class ProgressOverlayBinding implements ViewBinding {

    public final CoordinatorLayout coordinator;
    public final FrameLayout container;
    public final ProgressOverlayView progressOverlay;
    public final Toolbar toolbar;

    public ProgressOverlayBinding(CoordinatorLayout coordinator, FrameLayout container, ProgressOverlayView progressOverlay, Toolbar toolbar) {
        this.coordinator = coordinator;
        this.container = container;
        this.progressOverlay = progressOverlay;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return coordinator;
    }

    /** The container that the screen's fragment goes into. */
    public FrameLayout getFragmentContainer() {
        return container;
    }
}
