/*
 * Detaches only the preview use case from a ProcessCameraProvider, leaving any other use cases the
 * CameraController bound in place.
 */
package app.camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.ProcessCameraProvider;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewUnbindAction extends Lambda implements Function1 {
   public final CameraController controller;

   public PreviewUnbindAction(CameraController controller) {
      super(1);
      this.controller = controller;
   }

   public final void unbindPreview(ProcessCameraProvider cameraProvider) {
      Intrinsics.checkNotNullParameter(cameraProvider, "cameraProvider");
      Preview preview = CameraController.previewUseCase(this.controller);
      // When the controller has no preview use case, nothing is unbound rather than passing null
      // to unbind.
      if (preview != null) {
         cameraProvider.unbind(new UseCase[]{preview});
      }
   }

   @Override
   public final Object invoke(Object value) {
      this.unbindPreview((ProcessCameraProvider)value);
      return Unit.INSTANCE;
   }
}
