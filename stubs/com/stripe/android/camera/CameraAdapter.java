package com.stripe.android.camera;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.stripe.android.stripecardscan.scanui.g_2;

/**
 * Stand-in for Stripe's camera adapter (the Stripe AARs are not served). A device is not rebuilt:
 * this one reports whether the device has a camera and keeps the torch state; it opens no
 * preview and analyses no frames.
 */
public class CameraAdapter {
    private final Activity activity;
    private boolean torchOn;

    public CameraAdapter(Activity activity) {
        this.activity = activity;
    }

    /** Tells onReady whether a camera can be used (true or false). */
    public void bindToLifecycle(g_2 onReady) {
        onReady.invoke(activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY));
    }

    public void setTorchState(boolean on) {
        torchOn = on;
    }

    /** Whether the torch is on. */
    public boolean g() {
        return torchOn;
    }
}
