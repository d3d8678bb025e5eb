package app.layout;

import L1.a_2;

import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.albedor.tpmw.branding.widget.ProgressOverlayView;

public final class ProgressOverlayBinding implements a_2 {

    public final CoordinatorLayout coordinator;
    public final FrameLayout container;
    public final ProgressOverlayView progressOverlay;
    public final Toolbar toolbar;

    /**
     * Holds the four views as passed; a null argument is stored as null, with no lookup here.
     */
    public ProgressOverlayBinding(CoordinatorLayout coordinator, FrameLayout container, ProgressOverlayView progressOverlay, Toolbar toolbar) {
        this.coordinator = coordinator;
        this.container = container;
        this.progressOverlay = progressOverlay;
        this.toolbar = toolbar;
    }

}
