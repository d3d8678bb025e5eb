/*
 * Worker creator bound to one shared dependency object: after rejecting a null context or
 * parameters, each createWorker call builds a new TpmwWorker from them plus that same object.
 */
package app.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.albedor.tpmw.core.architecture.background.worker.TpmwWorker;

import kotlin.jvm.internal.Intrinsics;

public final class DependencyWorkerCreator implements WorkerFactory {
    /**
     * Passed unchanged to every worker this creator builds.
     */
    public final com.albedor.tpmw.core.architecture.background.worker.BackgroundWorkerScheduler.Work workerDependencies;

    public DependencyWorkerCreator(com.albedor.tpmw.core.architecture.background.worker.BackgroundWorkerScheduler.Work workerDependencies) {
        this.workerDependencies = workerDependencies;
    }

    @Override
    public TpmwWorker createWorker(Context context, WorkerParameters workerParameters) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
        return new TpmwWorker(context, workerParameters, this.workerDependencies);
    }
}
