/*
 * Flags SQLite crashes in shared preferences and wipes those preferences on reset. When a crashed
 * thread's throwable is an SQLiteException, a boolean under a fixed key is set to true; clear()
 * removes every entry. Both methods share one preferences object, which DependencyProvider creates
 * lazily on first use.
 */
package app.crash;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteException;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.crash2.ThreadCrashListener;
import app.monitor.CacheCleaner;
import presentation.DependencyProvider;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsCrashHandler implements ThreadCrashListener, CacheCleaner {
    public final Context context;
    /**
     * Created once on the first getValue(), so no preferences file is opened until a crash or a
     * clear needs it.
     */
    public final Lazy sharedPref = LazyKt.lazy(new DependencyProvider(this, 15));

    public PrefsCrashHandler(Context context) { this.context = context; }

    @Override
    public final void onThreadCrashed(Thread thread, Throwable throwable) {
        Intrinsics.checkNotNullParameter(thread, "thread");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (throwable instanceof SQLiteException) {
            SharedPreferences prefs = (SharedPreferences) this.sharedPref.getValue();
            Intrinsics.checkNotNullExpressionValue(prefs, "<get-sharedPref>(...)");
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("a41f-2c11a43272c3", true);
            // commit() writes synchronously, so the flag is stored before onThreadCrashed returns,
            // unlike apply().
            editor.commit();
        }
    }

    @Override
    public final void clear() {
        SharedPreferences prefs = (SharedPreferences) this.sharedPref.getValue();
        Intrinsics.checkNotNullExpressionValue(prefs, "<get-sharedPref>(...)");
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        // The commit is synchronous here too, so the wipe is finished when clear() returns.
        editor.commit();
    }
}
