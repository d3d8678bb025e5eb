/*
 * Pairs an AuthStore with the IO dispatcher; both are set once at construction and never
 * reassigned.
 */
package app.auth.flow;

import app.auth.data.AuthStore;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class AuthStoreController {
    public final CoroutineDispatcher dispatcher;
    public final AuthStore store;

    public AuthStoreController(AuthStore authStore) {
        super();
        this.store = authStore;
        this.dispatcher = Dispatchers.getIO();
    }
}
