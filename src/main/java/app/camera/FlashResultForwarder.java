package app.camera;

import Zl.Y_2;

import androidx.camera.core.Camera;
import kotlin.jvm.internal.Intrinsics;

public final class FlashResultForwarder extends sm.m_2 implements rm.l_2 {
   public final FlashChecker checker;

   public FlashResultForwarder(FlashChecker checker) {
      super(1);
      this.checker = checker;
   }

   /**
    * Passes the camera to FlashChecker, which reports whether it has a flash unit.
    */
   @Override
   public final Object invoke(Object value) {
      Camera camera = (Camera)value;
      Intrinsics.checkNotNullParameter(camera, "it");
      this.checker.invoke(camera);
      return Y_2.a;
   }
}
