/*
 * Lazy-value factory for the QR registration screen, where a single class's invoke() switches on
 * the variant number fixed at construction, so each instance always yields one kind of value for
 * the same activity. Variant 0 inflates and binds the layout. Variant 1 creates the QR-only
 * scanner inside the binding's scanner frame. Variant 2 builds the invalid-code dialog, and
 * variant 3 creates a store through a builder carrying a navigating error handler. Any other value
 * finishes the activity and returns Unit. Because variant 1 reads activity.getBinding(), the
 * binding must exist before the scanner is requested.
 */
package app.registration4;


import kotlin.Lazy;
import kotlin.Unit;
import app.di9.NullaryFunction;

import app.landenex.viewmodel.DismissListener;

import app.databinding.ActivityRegistrationQrScanBinding;

import app.error.handling.ErrorDispatcher;

import app.error.handling.NavigatingErrorHandler;

import app.di3.HashTreeSigner;

import app.identity.delete.DialogClickHandler;

import app.localization2.TpmwBaseLocalization;

import app.tordanix.ui.CallbackAdapter;

import ui.ActivityUtils;

import crypto.support.CryptoUtils;

import com.google.zxing.BarcodeFormat;

import android.app.AlertDialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.albedor.tpmw.branding.widget.ProgressOverlayView;
import com.albedor.tpmw.threeds.auth.ui.R;
import com.albedor.tpmw.threeds.auth.ui.presentation.registration.view.RegistrationQrScanActivity;

import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBindings;

public final class RegistrationQrScanProvider implements NullaryFunction {

    // selects which value invoke() produces
    public final int variant;
    /**
     * The screen that every variant reads from or acts on.
     */
    public final RegistrationQrScanActivity activity;

    public RegistrationQrScanProvider(RegistrationQrScanActivity registrationQrScanActivity, int variant) {
        this.variant = variant;
        this.activity = registrationQrScanActivity;
    }

    @Override
    public final Object invoke() {
        final RegistrationQrScanActivity activity = this.activity;
        switch (this.variant) {
            case 0:
                int i1 = RegistrationQrScanActivity.DEFAULT_STATE;
                // binds the layout, failing with the id of the first missing view
                final View root = activity
                        .getLayoutInflater()
                        .inflate(R.layout.activity_registration_qr_scan, null, false);
                // missingId always holds the id currently being looked up, so a null result at any
                // depth falls through to the throw with that id; if only the toolbar is absent,
                // for example, the message names the toolbar's resource.
                int missingId = R.id.appBarLayout;
                if ((AppBarLayout) ViewBindings.findChildViewById(root, missingId) != null) {
                    missingId = R.id.progressOverlay;
                    final ProgressOverlayView progressOverlay = (ProgressOverlayView) ViewBindings.findChildViewById(root, missingId);
                    if (progressOverlay != null) {
                        missingId = R.id.qrCodeImage;
                        final ImageView qrCodeImage = (ImageView) ViewBindings.findChildViewById(root, missingId);
                        if (qrCodeImage != null) {
                            missingId = R.id.qrScannerContainer;
                            // The app bar, container, scroll view and title must exist even though
                            // only the overlay, image, frame and toolbar are passed to the
                            // binding.
                            if ((RelativeLayout) ViewBindings.findChildViewById(root, missingId) != null) {
                                missingId = R.id.scanner_content_frame;
                                final FrameLayout scannerContentFrame = (FrameLayout) ViewBindings.findChildViewById(root, missingId);
                                if (scannerContentFrame != null) {
                                    missingId = R.id.scrollView;
                                    if ((NestedScrollView) ViewBindings.findChildViewById(root, missingId) != null) {
                                        missingId = R.id.titleView;
                                        if ((TextView) ViewBindings.findChildViewById(root, missingId) != null) {
                                            missingId = R.id.toolbar;
                                            final Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, missingId);
                                            if (toolbar != null) {
                                                // The root is cast to CoordinatorLayout, so the
                                                // layout's root element must be one.
                                                return new ActivityRegistrationQrScanBinding((CoordinatorLayout) root,
                                                        progressOverlay, qrCodeImage, scannerContentFrame, toolbar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after a failed lookup; the resource name makes the numeric id
                // readable in the exception message.
                final String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                int i2 = RegistrationQrScanActivity.DEFAULT_STATE;
                // The format list holds only QR_CODE, which QrScanner passes to the scanner view's
                // setFormats; scan results reach the activity through CallbackAdapter variant 2.
                return QrScanner.create(
                        activity.getBinding().scannerContentFrame,
                        CollectionsKt.listOf(BarcodeFormat.QR_CODE),
                        new CallbackAdapter(activity, 2));
            case 2:
                int i3 = RegistrationQrScanActivity.DEFAULT_STATE;
                // Title and message are resolved from string resources when the dialog is built,
                // and the OK label comes from the localization object behind activity.themeHolder,
                // whose Lazy value is created on first access. Pressing OK goes to
                // DialogClickHandler variant 8, and any dismissal goes to DismissListener variant
                // 1.
                return new AlertDialog.Builder(
                        activity, R.style.Tpmw_AlertDialogTheme)
                        .setTitle(ActivityUtils.textOf(R.string.threeDS_scan_invalidQRCodeTitle)
                                .resolve())
                        .setMessage(
                                ActivityUtils
                                        .textOf(
                                                R.string
                                                        .threeDS_scan_invalidQRCodeDescription)
                                        .resolve())
                        .setPositiveButton(
                                ((TpmwBaseLocalization) ((Lazy) activity.themeHolder)
                                        .getValue())
                                        .generalActionOk.resolve(),
                                new DialogClickHandler(activity, 8))
                        .setOnDismissListener(
                                new DismissListener(activity, 1))
                        .create();
            case 3:
                int i4 = RegistrationQrScanActivity.DEFAULT_STATE;
                final HashTreeSigner defaultBuilder = ErrorDispatcher.sharedHelper;
                // The builder from copyClientBuilder gets a NavigatingErrorHandler with argument 3
                // before createStore is called with this activity.
                final HashTreeSigner builder = CryptoUtils.copyClientBuilder();
                builder.errorHandler = new NavigatingErrorHandler(3);
                return builder.createStore(activity);
            default:
                int i5 = RegistrationQrScanActivity.DEFAULT_STATE;
                // The fallback finishes the activity as a side effect and still returns Unit,
                // because invoke() must return a value.
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
