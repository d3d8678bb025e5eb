package app.camera;

import Zl.Y_2;

import androidx.camera.lifecycle.ProcessCameraProvider;

import java.util.concurrent.ExecutorService;
import kotlin.jvm.internal.Intrinsics;

public final class CameraShutdownAction extends sm.m_2 implements rm.l_2 {
   public final CameraController controller;

   public CameraShutdownAction(CameraController controller) {
      super(1);
      this.controller = controller;
   }

   /**
    * Unbinding comes first, so no bound use case keeps using the executor after shutdown.
    */
   public final void release(ProcessCameraProvider provider) {
      Intrinsics.checkNotNullParameter(provider, "it");
      provider.unbindAll();
      ExecutorService executor = CameraController.cameraExecutor(this.controller);
      // A null executor ends here with an exception, and shutdown is never reached.
      if (executor == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
         throw null;
      }
      executor.shutdown();
   }

   @Override
   public final Object invoke(Object value) {
      this.release((ProcessCameraProvider)value);
      return Y_2.a;
   }
}
