package scanviews;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.stripe.android.camera.scanui.CameraView;

/**
 * Stand-in for the view binding of Stripe's card-scan screen (the Stripe AARs are not served):
 * the views of layout stripe_activity_cardscan.
 */
public final class CardScanBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CameraView cameraView;
    public final ImageView closeButton;
    public final TextView instructions;
    public final ImageView swapCameraButton;
    public final ImageView torchButton;

    /**
     * Generated view bindings keep this constructor private behind bind or inflate, which throw on
     * a missing view; here it is public and unchecked.
     */
    public CardScanBinding(ConstraintLayout rootView, CameraView cameraView, ImageView closeButton,
            TextView instructions, ImageView swapCameraButton, ImageView torchButton) {
        this.rootView = rootView;
        this.cameraView = cameraView;
        this.closeButton = closeButton;
        this.instructions = instructions;
        this.swapCameraButton = swapCameraButton;
        this.torchButton = torchButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
