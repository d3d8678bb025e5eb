/*
 * Lets one caller at a time run the wrapped resolver and parks every caller that overlaps it until
 * the running one finishes. pendingCount holds how many callers are inside resolve, and both the
 * check on entry and the decrement on exit happen under its monitor. While others remain, each
 * finishing caller hands one permit to the semaphore, so waiters are freed one after another. Each
 * freed waiter returns Optional.absent() unless it was interrupted.
 */
package app.authentication.steps;

import androidx.annotation.NonNull;

import com.google.common.base.Optional;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.error.ApiException;
import app.error.CoreError;
import app.error.ErrorBuilder;

/**
 * Coordinates {@link AuthStepResolver#resolve(AuthStep)} to make sure that only one auth request
 * resolves at a time. Requests arriving meanwhile wait until it is done and get no next step.
 */
public final class AuthCoordinator implements AuthStepResolver {

    public final Logger logger = LoggerFactory.getLogger(AuthCoordinator.class);

    @NonNull
    public final AuthStepResolver delegate;
    /**
     * Starts with zero permits, so a waiter blocks until release hands one over.
     */
    @NonNull
    public final Semaphore semaphore;
    /**
     * Counts callers currently inside resolve, whether running or waiting; 0 means idle.
     */
    @NonNull
    public final AtomicInteger pendingCount;

    public AuthCoordinator(@NonNull AuthStepResolver delegate) {
        this.delegate = delegate;
        this.semaphore = new Semaphore(0);
        this.pendingCount = new AtomicInteger(0);
    }

    @NonNull
    @Override
    public final Optional resolve(@NonNull AuthError step) throws ApiException {
        logger.getClass();
        boolean interrupted = false;
        try {
            boolean runsDelegation;
            synchronized (pendingCount) {
                // Only the caller that lifts the count from 0 to 1 runs the delegate; a count of 2
                // or more means another call is already running.
                runsDelegation = pendingCount.incrementAndGet() > 1;
            }

            if (!runsDelegation) {
                logger.getClass();
                Optional result = delegate.resolve(step);
                logger.getClass();
                return result;
            } else {
                logger.getClass();
                semaphore.acquire();
                logger.getClass();
                return Optional.absent();
            }
        } catch (InterruptedException e) {
            logger.error("Failed to block auth coordinations. Waiting thread has been interrupted.", e);
            // Restores the interrupt flag so code further up can see it, then reports the failure
            // as an ApiException built on the default core error.
            interrupted = true;
            Thread.currentThread().interrupt();
            ErrorBuilder builder = ApiException.builder(CoreError.createDefaultCoreError());
            builder.message = "Failed to block auth coordinations. Waiting thread has been interrupted.";
            builder.cause = e;
            throw builder.build();
        } finally {
            if (interrupted) {
                // An interrupted waiter got no permit, so it only decrements and passes none on;
                // if it was the last caller it clears stray permits.
                synchronized (pendingCount) {
                    if (pendingCount.decrementAndGet() == 0) {
                        semaphore.drainPermits();
                    }
                }
            } else {
                // Also runs when the delegate throws. Example with callers A, B and C: A takes the
                // count to 1 and runs, while B and C take it to 3 and wait. A's release drops it
                // to 2 and frees B, B's drops it to 1 and frees C, and C's drops it to 0 and
                // drains leftover permits.
                release();
            }
        }
    }

    /**
     * Must run exactly once per increment of a caller that was not interrupted, which resolve
     * guarantees through finally. Each finishing caller wakes at most one waiter.
     */
    public final void release() {
        synchronized (pendingCount) {
            if (pendingCount.decrementAndGet() > 0) {
                semaphore.release();
            } else {
                logger.getClass();
                semaphore.drainPermits();
            }
        }
    }

}
