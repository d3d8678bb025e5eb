/*
 * Keeps one AuthPrompt in a final field assigned at construction.
 */
package app.cachestore;

import auth.callback2.AuthPrompt;

public final class CacheHolder {
    public final AuthPrompt store;

    public CacheHolder(AuthPrompt authPrompt) {
        this.store = authPrompt;
    }
}
