/*
 * Picks a preview state for the CameraController from a ProcessCameraProvider and then binds the
 * camera. If the provider lacks what the chosen path needs, it also posts a CameraRetry to the
 * controller's handler before binding.
 */
package app.camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.camera.lifecycle.ProcessCameraProvider;
import kotlin.jvm.internal.Intrinsics;

public final class CameraBindAction extends Lambda implements Function1 {
   public final CameraController controller;

   public CameraBindAction(CameraController controller) {
      super(1);
      this.controller = controller;
   }

   @Override
   public final Object invoke(Object value) {
      ProcessCameraProvider provider = (ProcessCameraProvider)value;
      Intrinsics.checkNotNullParameter(provider, "it");
      CameraController controller = this.controller;
      boolean isBound = controller.isBound;
      // 1 selects the back lens, 0 the front lens
      int state = 1;
      // State stays 1 only when the controller is bound and hasPreview is true. An unbound
      // controller that has a camera gets 0. Every other case keeps 1 but also posts a retry.
      if (!isBound || !CameraController.hasPreview(provider)) {
         if (!controller.isBound && CameraController.hasCamera(provider)) {
            state = 0;
         } else {
            controller.handler.post(new CameraRetry(controller, 1));
         }
      }
      controller.previewState = state;
      // previewState is written before bindCamera on every path, including when a retry was just
      // posted.
      controller.bindCamera(provider);
      return Unit.INSTANCE;
   }
}
