package androidx.work.impl.model;

/**
 * WorkManager's progress DAO (WorkProgressDao) under the R8 name and member names that
 * app.security.push.ProcessingHandler's copy of its Room implementation overrides: {@link #a}
 * deletes the progress of one work spec, {@link #c} deletes all progress.
 */
public interface i_2 {
    void a(String workSpecId);

    void c();
}
