/*
 * Lifecycle observer that runs OnlyEnabledSynchronizer.sync each time the observed owner stops. No
 * other callbacks are overridden, so start, resume and destroy do nothing here.
 */
package app.session;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleStopObserver implements DefaultLifecycleObserver {
   public final OnlyEnabledSynchronizer synchronizer;

   public LifecycleStopObserver(OnlyEnabledSynchronizer synchronizer) {
      super();
      this.synchronizer = synchronizer;
   }

   @Override
   public final void onStop(LifecycleOwner owner) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      this.synchronizer.sync();
   }
}
