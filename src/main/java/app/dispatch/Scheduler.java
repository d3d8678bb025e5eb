package app.dispatch;

import app.core.event.DispatchCallback;

import com.google.android.datatransport.runtime.i_2;
import com.google.android.datatransport.runtime.j;

/**
 * Receives an event, its transport context and the callback for the outcome.
 */
public interface Scheduler {
    void schedule(j transportContext, i_2 event, DispatchCallback dispatchCallback);
}
