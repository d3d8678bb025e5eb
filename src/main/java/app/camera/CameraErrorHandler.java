/*
 * Turns camera failures into an alert dialog. Both failure callbacks go into showError with their
 * own message resource, and the unsupported case is first logged through Sentry's logcat adapter.
 * The dialog has a single acknowledge button. Its click handling is a LoginDialogClickListener
 * built from 2, this handler and the failing error, so what happens after dismissal lives there.
 */
package app.camera;

import android.content.Context;

import app.event.LoginDialogClickListener;

import com.stripe.android.camera.R;
import kotlin.jvm.internal.Intrinsics;
import io.sentry.android.core.SentryLogcatAdapter;
import androidx.appcompat.app.AlertDialog;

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
      SentryLogcatAdapter.e("I", "Camera not supported", error);
      this.showError(R.string.stripe_error_camera_unsupported, error);
   }

   /**
    * Needs a context that can show an AppCompat dialog. The title and button text are the same for
    * every failure; only the message varies by caller.
    */
   public final void showError(int messageRes, Throwable error) {
      AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
      int titleRes = R.string.stripe_error_camera_title;
      builder.setTitle(titleRes);
      builder.setMessage(messageRes);
      builder.setPositiveButton(R.string.stripe_error_camera_acknowledge_button, new LoginDialogClickListener(2, this, error));
      builder.show();
   }
}
