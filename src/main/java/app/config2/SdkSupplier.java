package app.config2;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.crypto.CryptoState;
import app.session4.TaskRunnable;
import app.session4.TransactClient;
import com.fensatia.sdk.internal.U9_2;
import com.fensatia.sdk.internal.cd_2;
import com.fensatia.sdk.internal.wc;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.j;
import com.google.common.base.Supplier;
import com.google.firebase.messaging.FirebaseMessaging;
import instanceid.TokenSource;
import scheduling.DispatchTask;

/**
 * Result depends on kind. 0 sets up the TransactClient singleton from an Application, 1 reads a
 * CryptoState value, and any other value returns a token task from a FirebaseMessaging. source
 * must be of the matching type or the cast throws ClassCastException.
 */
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
                // A null Application is rejected before the permission check or any singleton
                // creation happens.
                if (application == null) {
                    throw new NullPointerException("'application' must not be null");
                }
                U9_2.a(application, "android.permission.ACCESS_NETWORK_STATE", "android.permission.INTERNET");
                // Double-checked creation. The outer check skips the lock once the instance
                // exists. The inner check stops two threads that both saw null from each building
                // a client.
                if (TransactClient.instance == null) {
                    synchronized (TransactClient.class) {
                        if (TransactClient.instance == null) {
                            TransactClient.instance = new TransactClient(application);
                        }
                    }
                }
                TransactClient newInstance = TransactClient.instance;
                cd_2 connectionObserver = new cd_2(new wc(), newInstance.deviceInfo, newInstance);
                int i = cd_2.j + 3;
                cd_2.o = i % 128;
                if (i % 2 == 0) {
                    connectionObserver.h();
                    connectionObserver.a();
                    throw null;
                }
                connectionObserver.h();
                connectionObserver.a();
                // AndroidX lifecycle observers must be registered on the main thread. Callers on
                // other threads post the registration to the main looper, so it runs later.
                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    ProcessLifecycleOwner.o.i.a(connectionObserver);
                } else {
                    new Handler(Looper.getMainLooper()).post(new TaskRunnable(connectionObserver, 0));
                }
                // Returns the shared instance, so a later call with a different Application still
                // gets the first client.
                return TransactClient.instance;
            case 1:
                return ((CryptoState) this.source).value;
            default:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.source;
                TokenSource tokenSource = firebaseMessaging.b;
                Task task;
                // If there is no token source, the task is completed by work run on the messaging
                // executor, so the returned task may still be pending.
                if (tokenSource != null) {
                    task = tokenSource.getTask();
                } else {
                    j completion = new j();
                    DispatchTask dispatchTask = new DispatchTask(22, firebaseMessaging, completion);
                    firebaseMessaging.g.execute(dispatchTask);
                    task = completion.a;
                }
                return task;
        }
    }
}
