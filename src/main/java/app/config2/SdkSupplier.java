/*
 * Guava Supplier whose kind field chooses one of three jobs on the same source object. Kind 0
 * lazily creates the process-wide TransactClient for an Application and starts its connection
 * observer. Kind 1 returns the value held by a CryptoState. Any other kind starts fetching the
 * Firebase Messaging token and returns a Play services Task. ConfigManager wraps kind 0 in
 * Suppliers.memoize, so there it runs once per manager.
 */
package app.config2;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.crypto.CryptoState;
import app.session4.TaskRunnable;
import app.session4.TransactClient;
import com.fensatia.sdk.internal.PermissionChecker;
import com.fensatia.sdk.internal.ConnectionLifecycleObserver;
import com.fensatia.sdk.internal.SharedFlowHolder;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.base.Supplier;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.MessagingFieldsAccess;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import scheduling.DispatchTask;

public final class SdkSupplier implements Supplier {
    public final int kind;
    public final Object source;

    public SdkSupplier(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (kind) {
            case 0:
                Application application = (Application) this.source;
                TransactClient existing = TransactClient.instance;
                if (application == null) {
                    throw new NullPointerException("'application' must not be null");
                }
                PermissionChecker.requirePermissions(application, "android.permission.ACCESS_NETWORK_STATE", "android.permission.INTERNET");
                boolean created = false;
                // Double-checked locking. The unsynchronized read skips the lock once the client
                // exists, and the second read inside the lock stops two threads from both creating
                // it. created becomes true only for the thread that actually built the instance.
                if (TransactClient.instance == null) {
                    synchronized (TransactClient.class) {
                        if (TransactClient.instance == null) {
                            TransactClient.instance = new TransactClient(application);
                            created = true;
                        }
                    }
                }
                // Callers that found an existing client return it without starting another
                // observer, so monitoring and sync begin only once per created client.
                if (!created) {
                    return TransactClient.instance;
                }
                TransactClient newInstance = TransactClient.instance;
                ConnectionLifecycleObserver connectionObserver = new ConnectionLifecycleObserver(new SharedFlowHolder(), newInstance.deviceInfo, newInstance);
                int i = ConnectionLifecycleObserver.flowSeed + 3;
                ConnectionLifecycleObserver.flowState = i % 128;
                if (i % 2 == 0) {
                    connectionObserver.startMonitoring();
                    connectionObserver.startSync();
                    throw null;
                }
                connectionObserver.startMonitoring();
                connectionObserver.startSync();
                // Lifecycle observers have to be added on the main thread. From any other thread,
                // a TaskRunnable carrying the observer is posted to the main looper instead.
                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    ProcessLifecycleOwner.get().getLifecycle().addObserver(connectionObserver);
                } else {
                    new Handler(Looper.getMainLooper()).post(new TaskRunnable(connectionObserver, 0));
                }
                return TransactClient.instance;
            case 1:
                return ((CryptoState) this.source).value;
            default:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.source;
                // If the instance-id source exists, its token task is returned directly. Otherwise
                // a DispatchTask holding a fresh TaskCompletionSource is run on the messaging init
                // executor, and that source's Task is returned at once. Either way the caller
                // receives a Task, never the token itself.
                FirebaseInstanceIdInternal tokenSource = MessagingFieldsAccess.iid(firebaseMessaging);
                Task task;
                if (tokenSource != null) {
                    task = tokenSource.getTokenTask();
                } else {
                    TaskCompletionSource completion = new TaskCompletionSource();
                    DispatchTask dispatchTask = new DispatchTask(22, firebaseMessaging, completion);
                    MessagingFieldsAccess.initExecutor(firebaseMessaging).execute(dispatchTask);
                    task = completion.getTask();
                }
                return task;
        }
    }
}
