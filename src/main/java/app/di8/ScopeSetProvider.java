/*
 * CardModule that exposes the scope set given to its constructor through the final scopes field.
 */
package app.di8;

import dispatch.retry.RetryingRequest;

import java.util.Set;

import features.CardModule;

public final class ScopeSetProvider implements CardModule {
    public final Set scopes;

    public ScopeSetProvider(RetryingRequest request, Set scopes) {
        this.scopes = scopes;
    }
}
