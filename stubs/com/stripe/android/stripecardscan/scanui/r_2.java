package com.stripe.android.stripecardscan.scanui;

/**
 * Stand-in for Stripe card scan's simple scan screen (the Stripe AARs are not served): the
 * camera and torch buttons on top of ScanActivity.
 */
public abstract class r_2 extends ScanActivity {

    public static void _access$setFlashlightState(r_2 activity, boolean on) {
        activity.setFlashlightState(on);
    }

    /** Shows the torch state; the subclass's buttons show it. */
    protected void setFlashlightState(boolean on) {
    }

    public void onFlashSupported(boolean supported) {
    }

    public void toggleFlashlight() {
        boolean on = !getCameraAdapter$stripecardscan_release().g();
        getCameraAdapter$stripecardscan_release().setTorchState(on);
        setFlashlightState(on);
    }

    /** The stand-in opens no camera, so there is no other camera to switch to. */
    public void toggleCamera() {
    }
}
