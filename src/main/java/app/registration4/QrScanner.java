package app.registration4;

import app.core.model.CardTokenManager;

import app.utils.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;

import com.albedor.tpmw.threeds.auth.ui.R;

import java.util.List;
import androidx.core.content.ContextCompat;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class QrScanner extends ZXingScannerView {

    public CardTokenManager resultHandler;
    public Context context;
    public QrCodeListener resultCallback;
    public ZXingScannerView scannerView;
    public List formats;

    /**
     * Creates a new instance of the QrScanner
     *
     * @param parent         The parent view, in which the camera view shall be added
     * @param formats        The formats of barcode that the scanner should support
     * @param resultCallback The callback that shall be invoked when there's a message from the qr code
     */
    public static QrScanner create(
            final FrameLayout parent,
            final List formats,
            final QrCodeListener resultCallback
    ) {
        final var qrScanner = new QrScanner(parent.getContext());
        qrScanner.resultHandler = new CardTokenManager(qrScanner);
        qrScanner.context = parent.getContext();
        qrScanner.resultCallback = resultCallback;
        qrScanner.formats = formats;

        qrScanner.scannerView = new ZXingScannerView(parent.getContext());
        qrScanner.scannerView.setFormats(qrScanner.formats);
        qrScanner.scannerView.setAutoFocus(true);
        qrScanner.scannerView.setLaserEnabled(false);
        qrScanner.scannerView.setSquareViewFinder(true);
        qrScanner.scannerView.setMaskColor(parent.getContext().getColor(R.color.qr_scanner_mask_color));
        qrScanner.scannerView.setBorderColor(AppUtils.resolveThemeValue(parent.getContext(), R.attr.tpmwColorPrimary));
        qrScanner.scannerView.setBorderCornerRadius(parent.getContext().getResources().getInteger(R.integer.qr_scanner_border_corner_radius));
        qrScanner.scannerView.setBorderStrokeWidth(parent.getContext().getResources().getInteger(R.integer.qr_scanner_border_stroke_width));
        qrScanner.scannerView.setBorderLineLength(parent.getContext().getResources().getInteger(R.integer.qr_scanner_border_line_length));
        // The cast requires the parent's context to be an Activity. The permission answer comes
        // back to that activity under request code 1111; create() never starts the camera.
        if (ContextCompat.checkSelfPermission(qrScanner.context, "android.permission.CAMERA") != 0) {
            ActivityCompat.requestPermissions((Activity) parent.getContext(), new String[]{"android.permission.CAMERA"}, 1111);
        }

        // Only scannerView is placed in the parent, not this QrScanner instance.
        parent.addView(qrScanner.getScannerView());

        return qrScanner;
    }

    public final void startCamera() {
        // Without camera permission this does nothing, so it has to be called again once
        // permission is granted.
        if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            final ZXingScannerView view = scannerView;

            // first back-facing camera, otherwise the last one checked
            final int numberOfCameras = Camera.getNumberOfCameras();
            final Camera.CameraInfo info = new Camera.CameraInfo();
            // With no cameras the loop never runs and -1 is still posted as the camera id.
            int cameraId = -1;
            for (int index = 0; index < numberOfCameras; index++) {
                cameraId = index;
                Camera.getCameraInfo(index, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    break;
                }
            }

            // The scanner view opens the camera on its own handler thread, which it keeps until
            // stopCamera.
            view.startCamera(cameraId);

            scannerView.setResultHandler(resultHandler);
        }
    }

    // releases the camera and stops its handler thread
    public final void stopCamera() {
        // Releases the camera only while one is held, then quits the camera thread so the next
        // startCamera creates a new one.
        scannerView.stopCamera();
    }

    // The invalid-code dialog stopped the camera; closing it resumes scanning.
    public final void onDialogDismissed() {
        startCamera();
    }

    public ZXingScannerView getScannerView() {
        return scannerView;
    }

    /**
     * Use create(). The fields are set only there, so an instance built here has a null
     * scannerView.
     */
    public QrScanner(final Context context) {
        super(context);
    }
}
