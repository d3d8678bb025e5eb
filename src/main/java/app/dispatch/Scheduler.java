/*
 * One-method contract for handing a transport event, its context and a DispatchCallback to a
 * dispatcher such as DefaultScheduler.
 */
package app.dispatch;

import app.core.event.DispatchCallback;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public interface Scheduler {
    void schedule(TransportContext transportContext, EventInternal event, DispatchCallback dispatchCallback);
}
