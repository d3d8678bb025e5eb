package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.albedor.tpmw.branding.widget.ProgressOverlayView;

/**
 * Views of the QR pairing scan screen (activity_registration_qr_scan): the progress overlay, the
 * QR code image shown as the hint while the camera may not be used, the scanner's content frame
 * and the toolbar.
 */
public final class ActivityRegistrationQrScanBinding {
    public final CoordinatorLayout coordinator;
    public final ProgressOverlayView progressOverlay;
    public final ImageView permissionHint;
    public final FrameLayout scannerContentFrame;
    public final Toolbar toolbar;

    public ActivityRegistrationQrScanBinding(CoordinatorLayout coordinator, ProgressOverlayView progressOverlay,
                                             ImageView permissionHint, FrameLayout scannerContentFrame, Toolbar toolbar) {
        this.coordinator = coordinator;
        this.progressOverlay = progressOverlay;
        this.permissionHint = permissionHint;
        this.scannerContentFrame = scannerContentFrame;
        this.toolbar = toolbar;
    }
}
