/*
 * Stores one string through a ValueSource. When a lifetime in milliseconds is given, it schedules
 * a kind 0 DelayedAction on the TaskTimer's Timer to run a SwitchingSupplier built on this store.
 * store cancels any pending task before writing, so only the latest lifetime applies. clear stores
 * null, which leaves no task pending. A write that fails to commit raises an ApiException carrying
 * storage code 107003.
 */
package auth.storage;

import app.di.definitions.SwitchingSupplier;
import app.error.ApiException;
import app.error.ErrorBuilder;
import app.storage2.StorageError;
import timing.TaskTimer;

import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public final class TimedValueStore implements DetailsEffect {
  public final UUID uuid;
  public final ValueSource store;
  public final TaskTimer timerHolder;

  public TimedValueStore(UUID uuid, ValueSource valueSource) {
    this.uuid = uuid;
    this.store = valueSource;
    this.timerHolder = new TaskTimer(1);
  }

  @Override
  public final synchronized void clear() {
    // Writing null cancels any pending expiry, and because str is null nothing new is scheduled; a
    // failed commit still throws.
    store(null, null);
  }

  @Override
  public final synchronized String readAndRelease() {
    // Only reads the value; unlike the cipher-backed store, the value stays in the source.
    return this.store.get();
  }

  /** The stored value, under the name that the token session's callers use. */
  public final String read() {
    return readAndRelease();
  }

  /** Removes the stored value, under the name that the token session's callers use. */
  public final void delete() {
    clear();
  }

  public final synchronized void store(String str, Long l) {
    // The task is cancelled before the write, so an earlier expiry cannot fire against the new
    // value.
    TimerTask current = (DelayedAction) this.timerHolder.task;
    if (current != null) {
      current.cancel();
    }
    this.timerHolder.task = null;
    // isValid performs the write itself, and false means the value was not committed.
    if (!this.store.isValid(str)) {
      ErrorBuilder builder = ApiException.builder(new StorageError(107003, "TPMW-STORAGE:107003"));
      builder.message = "Cannot store value with id " + this.uuid + " in SharedPreferences.";
      // sneakyThrow throws the ApiException itself, so this throw statement is never reached, and
      // no throws clause is needed.
      throw sneakyThrow(builder.build());
    } else if (str != null) {
      // Replace any pending expiry and schedule a new one when a lifetime is given.
      SwitchingSupplier expiry = new SwitchingSupplier(this, 3);
      TimerTask pending = (DelayedAction) this.timerHolder.task;
      if (pending != null) {
        pending.cancel();
      }
      this.timerHolder.task = null;
      // A null lifetime keeps the value with no expiry.
      if (l != null) {
        Timer timer = (Timer) this.timerHolder.timer;
        long delay = l;
        DelayedAction task = new DelayedAction(expiry, 0);
        // Example: l = 5000 runs the supplier after about five seconds, unless store or clear is
        // called first.
        timer.schedule(task, delay);
        this.timerHolder.task = task;
      }
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
