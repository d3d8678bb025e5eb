package com.albedor.tpmw.threeds.auth.ui.presentation.offlineauthscanner.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.registration4.QrScanner;
import app.tordanix.ui.TordaNixQrScanFragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;

/**
 * A QR code read by the offline scanner goes to the push-auth SDK for its secure data. The
 * SDK is not connected here, so the code is refused: the invalid-QR-code message shows and scanning
 * goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class TordaNixQrScannerActivityTest {
    @Test
    public void scannedCodeIsRefusedWithoutTheSdk() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TordaNixQrScannerActivity.class);
        TordaNixQrScannerActivity screen = Robolectric.buildActivity(TordaNixQrScannerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TordaNixQrScanFragment fragment = (TordaNixQrScanFragment) screen.getSupportFragmentManager().getFragments().get(0);

        // What the scanner view hands on once it has decoded a camera frame.
        QrScanner scanner = (QrScanner) fragment.scanner.getValue();
        scanner.resultHandler.handleResult(new Result("tordanix-payload", null, null, BarcodeFormat.QR_CODE));
        View root = screen.getWindow().getDecorView();
        for (int i = 0; i < 200 && !ActivityStack.texts(root).contains("Invalid qr code alert title"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        assertTrue(ActivityStack.texts(root).contains("Invalid qr code alert title"));
        assertEquals(View.GONE, screen.getBinding().progressOverlay.getRoot().getVisibility());
    }
}
