/*
 * Lazily supplies objects for a CardScanActivity, one kind per index. The kinds are the sheet
 * parameters from the launching intent, several views of the activity's camera view, a
 * CardScanListener, or a freshly inflated CardScanBinding. The index is fixed at construction, and
 * invoke computes the value anew on each call.
 */
package app.cardscan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.di9.NullaryFunction;

import scanviews.CardScanBinding;


import com.stripe.android.camera.scanui.CameraView;
import com.stripe.android.stripecardscan.R;
import com.stripe.android.stripecardscan.cardscan.CardScanActivity;
import com.stripe.android.stripecardscan.cardscan.CardScanSheetParams;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Lambda;

public final class CardScanViewProvider extends Lambda implements NullaryFunction
{
    public final int index;
    public final CardScanActivity activity;
    
    public CardScanViewProvider(final CardScanActivity activity, final int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }
    
    @Override
    public final Object invoke() {
        final CardScanActivity cardScanActivity = this.activity;
        // Indices 0 to 5 have their own cases. Any other value takes default and returns the view
        // finder window view, even though default is written between cases 1 and 4.
        switch (index) {
            case 0: {
                final CardScanSheetParams cardScanSheetParams = (CardScanSheetParams)cardScanActivity.getIntent().getParcelableExtra("request");
                // When the intent lacks a "request" extra, a CardScanSheetParams built from an
                // empty string is returned, so callers never get null.
                if (cardScanSheetParams != null) {
                    return cardScanSheetParams;
                }
                return new CardScanSheetParams("");
            }
            case 1: {
                final int ignored = CardScanActivity.X;
                return cardScanActivity.m0().cameraView.getPreviewFrame();
            }
            default: {
                final int ignored = CardScanActivity.X;
                return cardScanActivity.m0().cameraView.getViewFinderWindowView();
            }
            case 4: {
                final int ignored = CardScanActivity.X;
                return cardScanActivity.m0().cameraView.getViewFinderBackgroundView();
            }
            case 5: {
                final int ignored = CardScanActivity.X;
                return cardScanActivity.m0().cameraView.getViewFinderBorderView();
            }
            case 2: {
                return new CardScanListener(cardScanActivity, cardScanActivity.s);
            }
            case 3: {
                // Inflated with a null root and attachToRoot false, so the returned root is the
                // layout's own top view and no parent layout params are applied.
                final View inflate = cardScanActivity.getLayoutInflater().inflate(R.layout.stripe_activity_cardscan, null, false);
                // tracks the id of the view being looked up, for the error message
                int viewId = R.id.camera_view;
                final CameraView cameraView = (CameraView)ViewBindings.findChildViewById(inflate, R.id.camera_view);
                // Lookups nest in this order: camera_view, close_button, instructions,
                // swap_camera_button, torch_button. For example, if instructions is absent, viewId
                // already holds R.id.instructions when control falls out, so the exception names
                // that resource.
                if (cameraView != null) {
                    viewId = R.id.close_button;
                    final ImageView imageView = (ImageView)ViewBindings.findChildViewById(inflate, R.id.close_button);
                    if (imageView != null) {
                        viewId = R.id.instructions;
                        final TextView textView = (TextView)ViewBindings.findChildViewById(inflate, R.id.instructions);
                        if (textView != null) {
                            viewId = R.id.swap_camera_button;
                            final ImageView swapCameraButton = (ImageView)ViewBindings.findChildViewById(inflate, R.id.swap_camera_button);
                            if (swapCameraButton != null) {
                                viewId = R.id.torch_button;
                                final ImageView torchButton = (ImageView)ViewBindings.findChildViewById(inflate, R.id.torch_button);
                                if (torchButton != null) {
                                    // Built only when all five children are found; the inflated
                                    // root is cast to ConstraintLayout.
                                    return new CardScanBinding((ConstraintLayout)inflate, cameraView, imageView, textView, swapCameraButton, torchButton);
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the id into its full resource name for the message. The
                // caller gets an exception and no binding.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
            }
        }
    }
}
