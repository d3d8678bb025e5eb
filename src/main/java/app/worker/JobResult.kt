package app.worker

/**
 * Outcome of a [com.albedor.tpmw.core.architecture.background.worker.BackgroundWorkerScheduler.Work].
 */
enum class JobResult {
    SUCCESS,
    FAILURE,
}
