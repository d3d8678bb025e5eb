package environment;

import app.callbacks6.Session;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * The session's card states as the settings screen reads them: the session (source) and the
 * context its updates are mapped on. Koin holds one (DependencyModule kind 8).
 */
public final class TypedContainer {
    public final Session source;
    public final CoroutineContext context = Dispatchers.getDefault();

    public TypedContainer(Session source) {
        this.source = source;
    }
}
