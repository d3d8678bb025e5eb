package auth.wait;

import com.google.common.base.Preconditions;
import app.mvp.ValueCallback;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.concurrency.CallbackHandler;

import app.error.ApiException;
import app.error.CoreError;
import app.error.ErrorBuilder;

import app.persistence.ProfileInstallerProperty;

/**
 * Runs a waiting task on the handler's executor and reports cancellation or a recorded failure to
 * the caller as an ApiException.
 */
public final class ConditionWaiter {
  public final CallbackHandler executor;
  public final ValueCallback condition;

  public final AtomicBoolean cancelled = new AtomicBoolean( false );
  public final AtomicReference pending = new AtomicReference<>();
  /**
   * await casts whatever is stored here to ApiException.
   */
  public final AtomicReference failure = new AtomicReference<>();
  /** cancelled and pending, under the names the auth navigation screens use. */
  public final AtomicBoolean canceled = cancelled;
  public final AtomicReference result = pending;

  public ConditionWaiter( CallbackHandler callbackHandler, ValueCallback condition ) {
    this.executor = callbackHandler;
    this.condition = condition;

  }

  /**
   * Throws a fixed error code and message once cancelled is true. Otherwise it returns without
   * effect.
   */
  public final void throwIfCancelled() throws ApiException {

    if ( this.cancelled.get() ) {
      ErrorBuilder builder = ApiException.builder( ProfileInstallerProperty.createError( 101013, null ) );
      builder.message = "Condition waiting has been canceled.";
      throw builder.build();
    }
  }

  // Blocks until the waiting task finishes, then rethrows a cancellation or a failure it recorded.
  public final void await() throws ApiException, TimeoutException {
    // Fails before anything is submitted if no condition was given.
    Preconditions.checkNotNull( this.condition, "WaitingCondition must be set" );
    FutureTask future = new FutureTask<>( this::waitForOutcome );
    Future<?> future2 = this.executor.executor.submit( future );
    try {
      // Blocks the calling thread until the task ends. Cancellation is checked before failure, so
      // a cancelled wait reports cancellation even if a failure was also recorded. The task keeps
      // its own failure (an interrupt, or the condition throwing): get rethrows it.
      future2.get();
      future.get();
      throwIfCancelled();
      AtomicReference failure = this.failure;
      if ( failure.get() != null ) {
        throw (ApiException) failure.get();
      }
      return;
    } catch ( InterruptedException | ExecutionException e ) {
      ErrorBuilder builder = ApiException.builder( CoreError.createDefaultCoreError() );
      builder.cause = e;
      builder.message = "Failed waiting for task.";
      throw builder.build();
    }
  }

  /**
   * The waiting task: blocks until a screen of the flow posts a result, a cancellation or a
   * failure (each under this object's lock, with notify), then hands a posted result to the
   * condition. No timeout is set, so it waits as long as the flow runs.
   */
  private Object waitForOutcome() throws InterruptedException {
    synchronized ( this ) {
      while ( this.pending.get() == null && !this.cancelled.get() && this.failure.get() == null ) {
        wait();
      }
    }
    Object value = this.pending.get();
    if ( value != null ) {
      this.condition.call( value );
    }
    return null;
  }

  @Override
  public final boolean equals( Object obj ) {
    if ( obj == this ) {
      return true;
    }
    if ( obj instanceof ConditionWaiter ) {
      ConditionWaiter conditionWaiter = (ConditionWaiter) obj;
      if ( this.executor.equals( conditionWaiter.executor ) && this.condition.equals( conditionWaiter.condition ) ) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes both fields with the multiplier 1000003. equals compares the same two fields.
    return ( ( this.executor.hashCode() ^ 1000003 ) * 1000003 ^ this.condition.hashCode() ) * 1000003;
  }

  @Override
  public final String toString() {
    // Timeout is always printed as 0.
    return "ConditionWaiter{executor=" + this.executor + ", condition=" + this.condition + ", timeout=" + ( "0" ) + "}";
  }

}
