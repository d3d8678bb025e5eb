package app.args;

import app.delegates.Delegate;

/** Holds the delegate that the first renderer initialization hands out (AppUtils.initializeRenderer). */
public final class ArgumentChecks {
    public static Delegate delegate;

    private ArgumentChecks() {
    }
}
