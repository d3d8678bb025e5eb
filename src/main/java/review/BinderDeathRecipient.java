/*
 * Handles the death of a bound service's binder for two kinds of connection holder, chosen by
 * type: 0 for AttributeNames and any other value for ServiceConnector. Both branches take the same
 * steps. They log, then either pass the event to the callback held through a reference or fail
 * every pending task with a RemoteException naming the holder and empty the list. Last, they run
 * the holder's cleanup under its lock.
 */
package review;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

import binding.DeathCallback;
import binding.RemoteTask;
import binding.ServiceConnector;

public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    /**
     * Selects the class that target is cast to; a type that does not match the target throws
     * ClassCastException.
     */
    public final int type;
    public final Object target;
    @Override
    public final void binderDied() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                AttributeNames holder = (AttributeNames) target;
                holder.logger.log("reportBinderDeath");
                // When the reference yields null, no key manager is available to take the event,
                // so the pending tasks are failed here instead.
                KeyManager keyManager = (KeyManager) holder.keyManagerRef.get();
                if (keyManager == null) {
                    holder.logger.log("%s : Binder has died.", holder.name);
                    ArrayList pendingTasks = holder.pendingTasks;
                    int size = pendingTasks.size();
                    for (int i = 0; i < size; i++) {
                        TaskRunnable taskRunnable = (TaskRunnable) pendingTasks.get(i);
                        String name = String.valueOf(holder.name);
                        RemoteException remoteException = new RemoteException(name.concat(" : Binder has died."));
                        // Tasks created without a completion source are passed over, so their
                        // callers receive no failure.
                        com.google.android.gms.tasks.j source = taskRunnable.taskCompletionSource;
                        if (source != null) {
                            source.b(remoteException);
                        }
                    }
                    // Emptying the list after the loop keeps failed tasks from being failed a
                    // second time.
                    holder.pendingTasks.clear();
                } else {
                    holder.logger.log("calling onBinderDied");
                    keyManager.onBinderDied();
                }
                // cleanup runs in both branches, whether the tasks were failed or the callback was
                // notified.
                synchronized (holder.lock) {
                    holder.cleanup();
                }
                return;
            default:
                ServiceConnector connector = (ServiceConnector) target;
                connector.logger.log("reportBinderDeath");
                // Same rule as the first branch: a null callback means the pending tasks are
                // failed directly.
                DeathCallback deathCallback = (DeathCallback) connector.deathCallbackRef.get();
                if (deathCallback == null) {
                    connector.logger.log("%s : Binder has died.", connector.name);
                    ArrayList tasks = connector.pendingTasks;
                    int size2 = tasks.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        RemoteTask remoteTask = (RemoteTask) tasks.get(i2);
                        remoteTask.fail(new RemoteException(String.valueOf(connector.name).concat(" : Binder has died.")));
                    }
                    connector.pendingTasks.clear();
                } else {
                    connector.logger.log("calling onBinderDied");
                    deathCallback.onBinderDied();
                }
                synchronized (connector.lock) {
                    connector.cleanup();
                }
                return;
        }
    }

    public BinderDeathRecipient(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
