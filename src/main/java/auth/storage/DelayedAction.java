/*
 * Timer task whose run picks an action by kind and casts the single payload to the type that
 * action needs. Kind 0 invokes a Function0. Kind 1 has a ConnectionManager connect with RECONNECT,
 * then cancels itself. Kind 2 reports SDK_NO_DATA and NO_DATA through a StateListener's
 * connection. Kind 3 may end a session, then stops the replay controller. Other kinds notify each
 * observer of an ObservableRateLimiter. A payload of the wrong type makes the cast throw
 * ClassCastException.
 */
package auth.storage;

import com.fensatia.sdk.internal.StateListener;
import com.fensatia.sdk.internal.ConnectionManager;

import io.sentry.HubAdapter;
import io.sentry.android.core.AppLifecycleWatcher;
import io.sentry.transport.RateLimitObserver;
import io.sentry.transport.ObservableRateLimiter;

import java.util.TimerTask;

import kotlin.jvm.functions.Function0;

import app.session4.ConnectionState;
import app.session4.ErrorCode;

public final class DelayedAction extends TimerTask {

  public final int kind;
  public final Object payload;

  public DelayedAction(Object payload, int action) {
    this.kind = action;
    this.payload = payload;
  }

  /**
   * Static counters shared by all instances, updated only in the kind 1 branch.
   */
  public static int currentMode = 1;
  public static int previousMode;

  @Override
  public final void run() {
    // kind selects which deferred action the payload receives.
    switch (kind) {
      // TimedValueStore schedules this kind, with a SwitchingSupplier as the payload.
      case 0:
        ((Function0) payload).invoke();
        return;

      case 1:
        previousMode = (currentMode + 61) % 128;
        ConnectionState status = ConnectionState.RECONNECT;
        ConnectionManager connectionManager = (ConnectionManager) payload;
        int i = ConnectionManager.L + 75;
        ConnectionManager.K = i % 128;

        if (i % 2 != 0) {
          connectionManager.connect(status, null);
          throw null;
        }
        connectionManager.connect(status, null);
        // cancel stops this task from running again if it was scheduled to repeat; the connect
        // call has already returned by then.
        cancel();

        currentMode = (previousMode + 59) % 128;
        return;

      case 2:
        StateListener stateListener = (StateListener) payload;
        stateListener.connection.executor.onError(ErrorCode.SDK_NO_DATA);
        ConnectionState connectionState = ConnectionState.NO_DATA;
        stateListener.connection.updateStatus(2, connectionState);
        return;

      case 3:
        AppLifecycleWatcher watcher = (AppLifecycleWatcher) payload;
        // endSession runs only when the watcher's j flag is set, while the replay controller is
        // stopped in both cases.
        boolean j = watcher.j;
        HubAdapter activityFramesTracker = watcher.i;
        if (j) {
          activityFramesTracker.endSession();
        }
        activityFramesTracker.getOptions().getReplayController().stop();
        return;

      // Every kind outside 0 to 3 takes this branch, which calls l with the limiter on each
      // observer in turn.
      default:
        ObservableRateLimiter limiter = (ObservableRateLimiter) payload;
        for (RateLimitObserver observer : limiter.f) {
          observer.l(limiter);
        }
    }
  }
}
