package app.camera;

import androidx.camera.view.PreviewView;

public final class PreviewViewFactory extends sm.m_2 implements rm.a_2 {
   public final CameraController controller;

   public PreviewViewFactory(CameraController controller) {
      super(0);
      this.controller = controller;
   }

   /**
    * Every call creates a new view, so callers needing a single view must keep it.
    */
   @Override
   public final PreviewView invoke() {
      return new PreviewView(CameraController.getContext(this.controller));
   }
}
