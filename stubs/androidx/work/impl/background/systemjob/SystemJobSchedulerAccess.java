package androidx.work.impl.background.systemjob;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Accessor in WorkManager's own package (not a stand-in): the app's copy of
 * WorkManagerImpl.rescheduleEligibleWork (app.dispatch3.IndexedProvider kind 6) lists and cancels
 * the app's jobs through SystemJobScheduler's package-private getPendingJobs and its private
 * cancelJobById (read by reflection). It forwards to those members and does nothing else.
 */
public final class SystemJobSchedulerAccess {
    private SystemJobSchedulerAccess() {
    }

    public static List<JobInfo> getPendingJobs(Context context, JobScheduler jobScheduler) {
        return SystemJobScheduler.getPendingJobs(context, jobScheduler);
    }

    public static void cancelJobById(JobScheduler jobScheduler, int id) {
        try {
            Method cancel = SystemJobScheduler.class.getDeclaredMethod("cancelJobById", JobScheduler.class, int.class);
            cancel.setAccessible(true);
            cancel.invoke(null, jobScheduler, id);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
