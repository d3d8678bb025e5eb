/*
 * Produces, on demand, one of two objects for the QR scan fragment. Type 0 inflates the scan
 * layout and builds a TordaNixQrScanBinding from it, but only after confirming that every required
 * child view exists. Any other type places a QR scanner inside that binding's scanner content
 * frame. The scanner reads the fragment's viewBinding value, so the binding must be obtainable
 * before the scanner is created.
 */
package app.tordanix.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.zxing.BarcodeFormat;

import bindings.TordaNixQrScanBinding;

import app.di9.NullaryFunction;

import app.registration4.QrScanner;

import androidx.viewbinding.ViewBindings;

import com.albedor.tpmw.threeds.auth.ui.R;

import kotlin.collections.CollectionsKt;

public final class QrScanViewFactory implements NullaryFunction {
    // Selects whether this instance inflates the view binding or creates the scanner.
    public final int type;
    public final TordaNixQrScanFragment fragment;

    public QrScanViewFactory(TordaNixQrScanFragment tordaNixQrScanFragment, int i) {
        this.type = i;
        this.fragment = tordaNixQrScanFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        TordaNixQrScanFragment tordaNixQrScanFragment = this.fragment;
        switch (i) {
            case 0:
                // The view is inflated without a parent, and its root is cast to ConstraintLayout
                // when the binding is built. The required views are checked one by one in a fixed
                // order, and the first missing one stops the checks.
                View inflate = tordaNixQrScanFragment.getLayoutInflater().inflate(R.layout.layout_offline_auth_qr_scan, (ViewGroup) null, false);
                int i3 = R.id.goToSettings;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.goToSettings);
                if (textView != null) {
                    i3 = R.id.qrCodeFooter;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.qrCodeFooter);
                    if (textView2 != null) {
                        i3 = R.id.qrCodeImage;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.qrCodeImage);
                        if (imageView != null) {
                            i3 = R.id.qrScannerContainer;
                            // The scanner containers, the scroll view and the title view are only
                            // checked for presence and are not kept in the binding.
                            if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.qrScannerContainer)) != null) {
                                i3 = R.id.qrScannerContainerLayout;
                                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.qrScannerContainerLayout)) != null) {
                                    i3 = R.id.scanner_content_frame;
                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.scanner_content_frame);
                                    if (frameLayout != null) {
                                        i3 = R.id.scrollView;
                                        if (((NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.scrollView)) != null) {
                                            i3 = R.id.titleView;
                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.titleView)) != null) {
                                                return new TordaNixQrScanBinding((ConstraintLayout) inflate, textView, textView2, imageView, frameLayout);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // i3 holds the id of the last view checked, so the message names the first missing
                // one. For example, with the qrCodeImage view absent it names R.id.qrCodeImage.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
            default:
                // Reading the viewBinding value gives the inflated binding, and the scanner is
                // placed in its scannerContentFrame.
                FrameLayout frameLayout2 = ((TordaNixQrScanBinding) tordaNixQrScanFragment.viewBinding.getValue()).scannerContentFrame;
                // Limits scanning to BarcodeFormat.QR_CODE. Each scanned code goes to a type 0
                // CallbackAdapter, which forwards it to the fragment's presenter.
                return QrScanner.create(frameLayout2, CollectionsKt.listOf(BarcodeFormat.QR_CODE), new CallbackAdapter(tordaNixQrScanFragment, 0));
        }
    }
}
