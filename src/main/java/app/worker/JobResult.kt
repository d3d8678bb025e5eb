package app.worker

import androidx.work.ListenableWorker

/**
 * Outcome of a [com.albedor.tpmw.core.architecture.background.worker.BackgroundWorkerScheduler.Work].
 */
enum class JobResult {
    SUCCESS,
    FAILURE;

    /** The WorkManager result of this outcome; anything but SUCCESS is a failure. */
    fun asDomainResult(): ListenableWorker.Result =
        if (this == SUCCESS) ListenableWorker.Result.success() else ListenableWorker.Result.failure()
}
