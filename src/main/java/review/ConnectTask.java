/*
 * Task that registers a result task with an AttributeNames holder, attaches an E1_2 listener to
 * it, counts one more connection and hands the callback to AttributeNames.onConnected. All of this
 * runs under the holder's lock.
 */
package review;

import io.sentry.E1_2;

import requests.BoundRunnable;

public final class ConnectTask extends TaskRunnable {
    public final BoundRunnable callback;
    public final com.google.android.gms.tasks.j resultTask;
    public final AttributeNames connectionHolder;


    public ConnectTask(AttributeNames connectionHolder, com.google.android.gms.tasks.j source, com.google.android.gms.tasks.j resultTask, BoundRunnable callback) {
        super(source);
        this.resultTask = resultTask;
        this.callback = callback;
        this.connectionHolder = connectionHolder;
    }

    @Override
    public final void execute() {
        synchronized (this.connectionHolder.lock) {
            AttributeNames connectionHolder = this.connectionHolder;
            com.google.android.gms.tasks.j resultTask = this.resultTask;
            connectionHolder.connectionTasks.add(resultTask);
            // The listener is attached before the connection is counted, and it is built with both
            // the holder and this result task.
            resultTask.a.n(new E1_2(11, connectionHolder, resultTask));
            // getAndIncrement returns the count from before this call, so a value above 0 means an
            // earlier caller already holds the connection; onConnected runs in either case.
            int connectionCount = this.connectionHolder.connectionCount.getAndIncrement();
            if (connectionCount > 0) {
                this.connectionHolder.logger.log("Already connected to the service.");
            }
            AttributeNames.onConnected(this.connectionHolder, this.callback);
        }
    }
}
