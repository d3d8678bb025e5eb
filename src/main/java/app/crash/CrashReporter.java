/*
 * Thread-crash listener whose behaviour is fixed by a type code given at construction. With type
 * 0, only a CrashException makes it call isValid("true") on a ValueSource target, and any other
 * throwable is ignored. With any other type, every crash posts a new AppCrashedEvent to a
 * TpmwEventController target.
 */
package app.crash;

import app.crash2.ThreadCrashListener;
import app.events7.AppCrashedEvent;
import app.events7.TpmwEventController;
import auth.storage.ValueSource;

import kotlin.jvm.internal.Intrinsics;

public final class CrashReporter implements ThreadCrashListener {
    // 0: target is a ValueSource, otherwise a TpmwEventController
    public final int type;
    public final Object target;

    /**
     * The caller must pair type with the matching target class, because the cast only happens when
     * a crash arrives.
     */
    public CrashReporter(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // app.crash2.ThreadCrashListener
    public final void onThreadCrashed(Thread thread2, Throwable throwable) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(thread2, "thread");
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                if (throwable instanceof CrashException) {
                    ((ValueSource) this.target).isValid("true");
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(thread2, "thread");
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                ((TpmwEventController) this.target).onEvent(new AppCrashedEvent());
                return;
        }
    }
}
