package com.stripe.android.stripecardscan.scanui;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;

import com.stripe.android.camera.CameraAdapter;
import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Stand-in for Stripe card scan's base scan screen (the Stripe AARs are not served). A device is
 * not rebuilt: on resume it asks the camera adapter for a camera; without one the scan fails,
 * with one it asks for the camera permission. Every outcome goes to the result listener y, which
 * hands it back to the caller as the activity result and closes the screen.
 */
public abstract class ScanActivity extends AppCompatActivity implements CoroutineScope {
    private static final int PERMISSION_REQUEST_CODE = 1200;

    private final CameraAdapter cameraAdapter = new CameraAdapter(this);

    /** The result listener. */
    public s_2 y = new s_2() {
        @Override
        public void a(CancellationReason reason) {
            setResult(RESULT_OK, new CardScanSheetResult.Canceled(reason).toIntent());
        }

        @Override
        public void failed(Throwable cause) {
            setResult(RESULT_OK, new CardScanSheetResult.Failed(cause).toIntent());
        }
    };

    /** The camera error callback: the scan fails with the error. */
    public final g_2 s = error -> {
        scanFailure((Throwable) error);
        return Unit.INSTANCE;
    };

    @Override
    public CoroutineContext getCoroutineContext() {
        return Dispatchers.getMain();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startCameraAdapter();
    }

    public void startCameraAdapter() {
        cameraAdapter.bindToLifecycle(ready -> {
            if (!(Boolean) ready) {
                s.invoke(new IllegalStateException("Camera not supported"));
            } else if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                onCameraReady();
            } else {
                requestPermissions(new String[] {Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onCameraReady();
        } else {
            onUserDeniedCameraPermission();
        }
    }

    /** The camera may be used; the stand-in has no preview to start, so the user closes it. */
    public void onCameraReady() {
    }

    public void onUserDeniedCameraPermission() {
        y.a(CancellationReason.CameraPermissionDenied.c);
        closeScanner();
    }

    public void userClosedScanner() {
        y.a(CancellationReason.Closed.c);
        closeScanner();
    }

    public void scanFailure() {
        scanFailure(new IllegalStateException("Scan failed"));
    }

    public void scanFailure(Throwable cause) {
        y.failed(cause);
        closeScanner();
    }

    public void closeScanner() {
        finish();
    }

    public CameraAdapter getCameraAdapter$stripecardscan_release() {
        return cameraAdapter;
    }
}
