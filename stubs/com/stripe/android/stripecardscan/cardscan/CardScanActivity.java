package com.stripe.android.stripecardscan.cardscan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.stripe.android.camera.scanui.CameraView;
import com.stripe.android.stripecardscan.R;
import com.stripe.android.stripecardscan.scanui.CancellationReason;
import com.stripe.android.stripecardscan.scanui.r_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import scanviews.CardScanBinding;

/**
 * Stand-in for Stripe's card scan screen (the Stripe AARs are not served): layout
 * stripe_activity_cardscan with its close, torch and camera buttons; Back and close cancel.
 * With no camera the scan fails (see ScanActivity).
 */
public class CardScanActivity extends r_2 {
    /** Read by the screen's callers before they use it. */
    public static final int X = 0;

    private CardScanBinding binding;

    /** The view-finder window. */
    public final Lazy<View> f = LazyKt.lazy(() -> m0().cameraView.getViewFinderWindowView());

    /** The scan flow, told where the view finder is before the camera starts. */
    public final Lazy<al.h_2> i = LazyKt.lazy(al.h_2::new);

    /** The view binding of the screen. */
    public CardScanBinding m0() {
        if (binding == null) {
            View root = getLayoutInflater().inflate(R.layout.stripe_activity_cardscan, null, false);
            binding = new CardScanBinding((ConstraintLayout) root, (CameraView) root.findViewById(R.id.camera_view),
                    (ImageView) root.findViewById(R.id.close_button), (TextView) root.findViewById(R.id.instructions),
                    (ImageView) root.findViewById(R.id.swap_camera_button), (ImageView) root.findViewById(R.id.torch_button));
        }
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(m0().getRoot());
        m0().closeButton.setOnClickListener(v -> userClosedScanner());
        m0().torchButton.setOnClickListener(v -> toggleFlashlight());
        m0().swapCameraButton.setOnClickListener(v -> toggleCamera());
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                y.a(CancellationReason.Back.c);
                closeScanner();
            }
        });
    }

    @Override
    protected void setFlashlightState(boolean on) {
        m0().torchButton.setSelected(on);
    }

    @Override
    public void onFlashSupported(boolean supported) {
        m0().torchButton.setVisibility(supported ? View.VISIBLE : View.INVISIBLE);
    }
}
