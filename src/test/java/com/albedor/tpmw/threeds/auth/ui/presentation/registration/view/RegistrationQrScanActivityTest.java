package com.albedor.tpmw.threeds.auth.ui.presentation.registration.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.ActivityStack;

/**
 * Pairing by a scanned code. A code that is not all digits is refused with the invalid-QR
 * dialog; a digits-only one goes to pairing, which fails at the push-auth SDK (not connected).
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationQrScanActivityTest {
    @Test
    public void scannedCodeIsCheckedThenPaired() throws Exception {
        // The scanner's result handler gets what the scanner view decodes from the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegistrationQrScanActivity.class);
        RegistrationQrScanActivity screen = Robolectric.buildActivity(RegistrationQrScanActivity.class, intent).setup().get();

        screen.getPresenter().resultHandler.handleResult(new Result("12a4", null, null, BarcodeFormat.QR_CODE));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(ActivityStack.texts(dialog.getWindow().getDecorView()).contains("Invalid qrcode title"));
        dialog.dismiss();

        screen.getPresenter().resultHandler.handleResult(new Result("0042", null, null, BarcodeFormat.QR_CODE));
        View root = screen.getWindow().getDecorView();
        for (int i = 0; i < 200 && !ActivityStack.texts(root).contains("Registration failed title"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(ActivityStack.texts(root).contains("Registration failed title"));
    }
}
