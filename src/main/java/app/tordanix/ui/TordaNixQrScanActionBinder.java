/*
 * Performs one of three actions for the QR scanner activity when invoked. Type 1 inflates the
 * activity layout and returns a ProgressOverlayBinding of its root, fragment container, progress
 * overlay and toolbar, throwing if any required view is missing. Type 0 and every other type
 * finish the activity and return Unit.
 */
package app.tordanix.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.layout.ProgressOverlayBinding;

import kotlin.Unit;

import app.di9.NullaryFunction;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.albedor.tpmw.branding.widget.ProgressOverlayView;
import com.albedor.tpmw.threeds.auth.ui.R;
import com.albedor.tpmw.threeds.auth.ui.presentation.offlineauthscanner.view.TordaNixQrScannerActivity;

public final class TordaNixQrScanActionBinder implements NullaryFunction {
    // Selects which action this instance performs.
    public final int type;
    public final TordaNixQrScannerActivity activity;

    public TordaNixQrScanActionBinder(TordaNixQrScannerActivity tordaNixQrScannerActivity, int i) {
        this.type = i;
        this.activity = tordaNixQrScannerActivity;
    }

    @Override
    public final Object invoke() {
        final TordaNixQrScannerActivity tordaNixQrScannerActivity = this.activity;
        switch (this.type) {
            case 0:
                int i = TordaNixQrScannerActivity.stable;
                tordaNixQrScannerActivity.finish();
                return Unit.INSTANCE;
            case 1:
                int i2 = TordaNixQrScannerActivity.stable;
                // The view is inflated without a parent, and its root is cast to
                // CoordinatorLayout, so the layout root must be one.
                View inflate = tordaNixQrScannerActivity.getLayoutInflater().inflate(R.layout.activity_offline_auth_qr_scan, (ViewGroup) null, false);
                int i3 = R.id.appBarLayout;
                // appBarLayout is only checked for presence and is not kept in the binding.
                if (((AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.appBarLayout)) != null) {
                    int i4 = R.id.fragmentContainer;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fragmentContainer);
                    if (frameLayout != null) {
                        i4 = R.id.progressOverlay;
                        ProgressOverlayView progressOverlayView = (ProgressOverlayView) ViewBindings.findChildViewById(inflate, R.id.progressOverlay);
                        if (progressOverlayView != null) {
                            i4 = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                            if (toolbar != null) {
                                return new ProgressOverlayBinding((CoordinatorLayout) inflate, frameLayout, progressOverlayView, toolbar);
                            }
                        }
                    }
                    // i4 tracks the last view checked, so i3 ends up holding the id of the first
                    // missing view. For example, if only the toolbar is absent, the message names
                    // R.id.toolbar.
                    i3 = i4;
                } else {
                    i3 = R.id.appBarLayout;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
            default:
                int i5 = TordaNixQrScannerActivity.stable;
                tordaNixQrScannerActivity.finish();
                return Unit.INSTANCE;
        }
    }
}
