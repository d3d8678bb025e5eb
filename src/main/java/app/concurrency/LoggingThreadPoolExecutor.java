/*
 * Thread pool that logs task failures, including those captured inside Futures by submit(), and
 * rethrows unchecked ones after logging.
 */
package app.concurrency;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LoggingThreadPoolExecutor extends ThreadPoolExecutor {
    public final Logger logger = LoggerFactory.getLogger(LoggingThreadPoolExecutor.class);

    /**
     * The third argument fixes the idle keep-alive of threads beyond the core size at one unit of
     * timeUnit.
     */
    public LoggingThreadPoolExecutor(int i, int i2, TimeUnit timeUnit, LinkedBlockingQueue linkedBlockingQueue) {
        super(i, i2, 1L, timeUnit, linkedBlockingQueue);
    }

    @Override // java.util.concurrent.ThreadPoolExecutor
    public final void afterExecute(Runnable runnable, Throwable th) {
        super.afterExecute(runnable, th);
        boolean interrupted = false;
        // Exceptions of submitted tasks are kept inside the Future, so unwrap them here
        if (th == null && (runnable instanceof Future)) {
            try {
                ((Future) runnable).get();
            } catch (CancellationException e) {
                th = e;
            } catch (ExecutionException e2) {
                th = e2.getCause();
            } catch (InterruptedException ignored) {
                interrupted = true;
            }
            // get() cleared the interrupt flag, so it is set again so that the worker thread's
            // owner still sees it.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
        if (th != null) {
            this.logger.error("Error in worker thread", th);
            // Only RuntimeExceptions are rethrown, which ends this worker thread inside
            // ThreadPoolExecutor. Checked exceptions and Errors are only logged.
            if (!(th instanceof RuntimeException)) {
                return;
            }
            throw ((RuntimeException) th);
        }
    }
}
