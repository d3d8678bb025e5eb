/*
 * Reports whether the camera is usable without binding anything. Given a ProcessCameraProvider, it
 * passes true to the callback only when both hasPreview and hasCamera hold.
 */
package app.camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.camera.lifecycle.ProcessCameraProvider;
import kotlin.jvm.internal.Intrinsics;

public final class CameraReadyCheck extends Lambda implements Function1 {
   public final com.stripe.android.stripecardscan.scanui.g_2 callback;
   public final CameraController controller;

   public CameraReadyCheck(com.stripe.android.stripecardscan.scanui.g_2 callback, CameraController controller) {
      super(1);
      this.callback = callback;
      this.controller = controller;
   }

   @Override
   public final Object invoke(Object value) {
      ProcessCameraProvider provider = (ProcessCameraProvider)value;
      Intrinsics.checkNotNullParameter(provider, "it");
      this.controller.getClass();
      // Because && short-circuits, hasCamera is not evaluated when hasPreview is false. The result
      // is boxed for the callback.
      Boolean ready = CameraController.hasPreview(provider) && CameraController.hasCamera(provider);
      this.callback.invoke(ready);
      return Unit.INSTANCE;
   }
}
