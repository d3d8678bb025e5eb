/*
 * Schedules two jobs through the Koin-provided BackgroundWorkerScheduler, one returning SUCCESS
 * and one returning FAILURE, and expects WorkManager to report them as SUCCEEDED and FAILED. The
 * first job records the thread it ran on, which must differ from the main looper's thread.
 * finalState polls WorkManager for a job's state while idling the main looper.
 */
package com.albedor.tpmw.core.architecture.background.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;

import app.worker.JobResult;

import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's background scheduler runs each job in a TpmwWorker through WorkManager. */
@RunWith(RobolectricTestRunner.class)
public class TpmwWorkerTest {
    @Test
    public void scheduledJobRunsInAWorkerAndItsResultIsTheWorkState() throws Exception {
        // Touching the application first makes Robolectric create it before the Koin lookup.
        RuntimeEnvironment.getApplication();
        BackgroundWorkerScheduler scheduler = KoinJavaComponent.get(BackgroundWorkerScheduler.class);
        AtomicReference<Thread> ranOn = new AtomicReference<>();

        UUID done = scheduler.schedule(() -> {
            ranOn.set(Thread.currentThread());
            return JobResult.SUCCESS;
        });
        UUID failed = scheduler.schedule(() -> JobResult.FAILURE);

        assertEquals(WorkInfo.State.SUCCEEDED, finalState(done));
        assertEquals(WorkInfo.State.FAILED, finalState(failed));
        assertNotSame(Looper.getMainLooper().getThread(), ranOn.get());
    }

    private static WorkInfo.State finalState(UUID id) throws Exception {
        // The scheduler is cast to WorkerScheduler to reach its workManager field; a different
        // bound type would throw ClassCastException.
        WorkManagerImpl workManager = ((WorkerScheduler) KoinJavaComponent.get(BackgroundWorkerScheduler.class)).workManager;
        // At most 400 polls, each idling the main looper and sleeping 25 ms. Null comes back if no
        // finished state appears, and the caller's assertEquals then fails.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Each lookup waits at most five seconds for WorkManager's answer and throws
            // TimeoutException beyond that.
            WorkInfo.State state = workManager.getWorkInfoById(id).get(5, TimeUnit.SECONDS).getState();
            if (state.isFinished()) {
                return state;
            }
            Thread.sleep(25);
        }
        return null;
    }
}
