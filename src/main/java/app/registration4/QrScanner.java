package app.registration4;

import app.core.model.AttributeNames;

import app.dispatch.DispatchRunnable;

import app.utils.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;

import com.albedor.tpmw.threeds.auth.ui.R;

import java.util.List;
import androidx.core.content.ContextCompat;

public final class QrScanner extends Ym.b_2 {

    public AttributeNames resultHandler;
    public Context context;
    public QrCodeListener resultCallback;
    public Ym.b_2 scannerView;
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
        qrScanner.resultHandler = new AttributeNames(qrScanner);
        qrScanner.context = parent.getContext();
        qrScanner.resultCallback = resultCallback;
        qrScanner.formats = formats;

        qrScanner.scannerView = new Ym.b_2(parent.getContext());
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
            final Ym.b_2 view = scannerView;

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

            // A handler thread is created only when none is stored, so repeated starts reuse it
            // until stopCamera clears it.
            if (view.g == null) {
                final Xm.b_2 thread = new Xm.b_2("CameraHandlerThread");
                thread.c = view;
                thread.start();
                view.g = thread;
            }
            final HandlerThread cameraThread = view.g;
            // Opening the camera runs on the handler thread's looper, not on the calling thread.
            new Handler(cameraThread.getLooper()).post(new DispatchRunnable(cameraThread, cameraId, 2));

            scannerView.setResultHandler(resultHandler);
        }
    }

    // releases the camera and stops its handler thread
    public final void stopCamera() {
        final Xm.a_2 view = scannerView;
        // Runs only while a camera is held. The reference is nulled after release so a second stop
        // skips this block.
        if (view.c != null) {
            view.d.d();
            final Xm.d_2 preview = view.d;
            preview.c = null;
            preview.j = null;
            view.c.a.release();
            view.c = null;
        }
        final HandlerThread cameraThread = view.g;
        if (cameraThread != null) {
            // Quitting and clearing the thread lets the next startCamera create a new one.
            cameraThread.quit();
            view.g = null;
        }
    }

    public Ym.b_2 getScannerView() {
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
