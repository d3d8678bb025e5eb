package coroutines.context;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

/**
 * The thread states of a context's thread elements, filled by the fold step of
 * di.ServiceDefinitions (case 17): slot i holds the old state that elements[i] returned when it
 * was updated for key, so they can be restored in reverse order.
 */
public final class InitialViewState {
    public final CoroutineContext key;
    public final Object[] names;
    public final ThreadContextElement[] elements;
    public int size;

    public InitialViewState(int count, CoroutineContext key) {
        this.key = key;
        this.names = new Object[count];
        this.elements = new ThreadContextElement[count];
    }
}
