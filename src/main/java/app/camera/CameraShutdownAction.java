/*
 * Tears down a CameraController's camera work by unbinding every use case from the provider and
 * then shutting down the controller's camera executor.
 */
package app.camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.camera.lifecycle.ProcessCameraProvider;

import java.util.concurrent.ExecutorService;
import kotlin.jvm.internal.Intrinsics;

public final class CameraShutdownAction extends Lambda implements Function1 {
   public final CameraController controller;

   public CameraShutdownAction(CameraController controller) {
      super(1);
      this.controller = controller;
   }

   public final void release(ProcessCameraProvider provider) {
      Intrinsics.checkNotNullParameter(provider, "it");
      provider.unbindAll();
      ExecutorService executor = CameraController.cameraExecutor(this.controller);
      // A null executor means the lateinit cameraExecutor was never assigned. The Kotlin helper
      // throws UninitializedPropertyAccessException, so the throw null after it is never reached.
      if (executor == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
         throw null;
      }
      // shutdown lets already queued tasks finish but rejects new ones, so this executor cannot
      // run further camera work.
      executor.shutdown();
   }

   @Override
   public final Object invoke(Object value) {
      this.release((ProcessCameraProvider)value);
      return Unit.INSTANCE;
   }
}
