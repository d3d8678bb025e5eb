package io.sentry.android.sqlite;

import android.database.CrossProcessCursor;
import android.database.CursorWindow;
import android.database.CursorWrapper;

import app.di9.NullaryFunction;

/**
 * Stand-in for sentry-android-sqlite's cursor wrapper (no version of that module is served): a
 * query's cursor runs its SQL when it is first counted, moved or filled, so that first call is
 * traced as the query.
 */
public final class SentryCrossProcessCursor extends CursorWrapper implements CrossProcessCursor {
    /** Runs a query's block and records it (the app's SQLite span manager). */
    public interface QueryTracer {
        Object traceQuery(String sql, NullaryFunction block);
    }

    public final CrossProcessCursor delegate;
    private final QueryTracer tracer;
    private final String sql;
    private boolean traced;

    public SentryCrossProcessCursor(CrossProcessCursor delegate, QueryTracer tracer, String sql) {
        super(delegate);
        this.delegate = delegate;
        this.tracer = tracer;
        this.sql = sql;
    }

    private Object firstTraced(NullaryFunction block) {
        if (traced) {
            return block.invoke();
        }
        traced = true;
        return tracer.traceQuery(sql, block);
    }

    @Override
    public int getCount() {
        return (Integer) firstTraced(() -> delegate.getCount());
    }

    @Override
    public boolean onMove(int oldPosition, int newPosition) {
        return (Boolean) firstTraced(() -> delegate.onMove(oldPosition, newPosition));
    }

    @Override
    public void fillWindow(int position, CursorWindow window) {
        firstTraced(() -> {
            delegate.fillWindow(position, window);
            return null;
        });
    }

    @Override
    public CursorWindow getWindow() {
        return delegate.getWindow();
    }
}
