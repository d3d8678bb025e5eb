package app.camera;

import Zl.Y_2;

import androidx.camera.core.Camera;
import kotlin.jvm.internal.Intrinsics;

public final class FlashChecker extends sm.m_2 implements rm.l_2 {
   public final ActionLambda callback;

   public FlashChecker(ActionLambda callback) {
      super(1);
      this.callback = callback;
   }

   public final void checkFlash(Camera camera) {
      Intrinsics.checkNotNullParameter(camera, "it");
      // Boxed because the callback takes an object; the value is never null.
      Boolean hasFlash = camera.getCameraInfo().hasFlashUnit();
      this.callback.invoke(hasFlash);
   }

   @Override
   public final Object invoke(Object value) {
      this.checkFlash((Camera)value);
      return Y_2.a;
   }
}
