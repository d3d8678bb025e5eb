/*
 * Holds the offline QR scan layout's views with their concrete widget types, so the screen can use
 * them without casts. The constructor only stores them, and getRoot returns the ConstraintLayout
 * widened to View.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout_offline_auth_qr_scan (the offline QR scan fragment): its root and the views
 * the screen uses. QrScanViewFactory inflates it.
 */
public final class TordaNixQrScanBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView goToSettings;
    public final TextView qrCodeFooter;
    public final ImageView qrCodeImage;
    public final FrameLayout scannerContentFrame;

    /**
     * There are no null checks here. The caller must find all five views before constructing, or a
     * missing view ends up as a null field.
     */
    public TordaNixQrScanBinding(ConstraintLayout rootView, TextView goToSettings, TextView qrCodeFooter, ImageView qrCodeImage,
            FrameLayout scannerContentFrame) {
        this.rootView = rootView;
        this.goToSettings = goToSettings;
        this.qrCodeFooter = qrCodeFooter;
        this.qrCodeImage = qrCodeImage;
        this.scannerContentFrame = scannerContentFrame;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
