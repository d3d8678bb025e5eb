package app.camera;

import android.content.Context;

import app.event.DialogClickListener;

import com.stripe.android.camera.R;
import kotlin.jvm.internal.Intrinsics;
import io.sentry.android.core.SentryLogcatAdapter;
import androidx.appcompat.app.AlertController;

/**
 * Turns camera failures into an acknowledge-only dialog built from context.
 */
public final class CameraErrorHandler implements CameraErrorListener {
   public final Context context;
   public final com.stripe.android.stripecardscan.scanui.g_2 listener;

   public CameraErrorHandler(Context context, com.stripe.android.stripecardscan.scanui.g_2 listener) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.listener = listener;
   }

   @Override
   public final void onCameraOpenFailed(Throwable error) {
      this.showError(R.string.stripe_error_camera_open, error);
   }

   @Override
   public final void onCameraUnsupported(IllegalStateException error) {
      // Only the unsupported case is logged; open failures just show the dialog.
      SentryLogcatAdapter.e("I", "Camera not supported", error);
      this.showError(R.string.stripe_error_camera_unsupported, error);
   }

   public final void showError(int messageRes, Throwable error) {
      H5.d_2 builder = new H5.d_2(this.context);
      int titleRes = R.string.stripe_error_camera_title;
      AlertController.AlertParams params = (AlertController.AlertParams)builder.e;
      params.d = params.a.getText(titleRes);
      builder.q(messageRes);
      // The click listener gets this handler and the original error.
      builder.s(R.string.stripe_error_camera_acknowledge_button, new DialogClickListener(2, this, error));
      builder.u();
   }
}
