/*
 * Frame callback that, when its frame arrives, schedules a profile write on a new background
 * thread after a short random delay.
 */
package app.dalnobex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstaller;
import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class DelayedDalnoBexCallback implements Choreographer.FrameCallback {
   public final Context context;
   public final ProfileInstallerInitializer initializer;

   public DelayedDalnoBexCallback(ProfileInstallerInitializer initializer, Context context) {
      this.initializer = initializer;
      this.context = context;
   }

   @Override
   public final void doFrame(long frameTimeNanos) {
      // Throws NullPointerException at once if initializer is null. In the delay below,
      // Math.max(1000, 1) is 1000, so nextInt yields 0 to 999 and the delay runs from 5000 to 5999
      // ms.
      this.initializer.getClass();
      // Runs the task on the main looper after a random delay between 5 and 6 seconds
      Handler.createAsync(Looper.getMainLooper()).postDelayed(() -> new Thread(() -> ProfileInstaller.writeProfile(this.context)).start(), (long)(5000 + (new Random()).nextInt(Math.max(1000, 1))));
   }
}
