/*
 * Supplies a new PreviewView created on the CameraController's context. Nothing is cached, so
 * every invoke yields a distinct view.
 */
package app.camera;

import androidx.camera.view.PreviewView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreviewViewFactory extends Lambda implements Function0 {
   public final CameraController controller;

   public PreviewViewFactory(CameraController controller) {
      super(0);
      this.controller = controller;
   }

   @Override
   public final PreviewView invoke() {
      return new PreviewView(CameraController.getContext(this.controller));
   }
}
