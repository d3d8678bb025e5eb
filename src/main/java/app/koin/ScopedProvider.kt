package app.koin

import org.koin.core.scope.Scope

interface ScopedProvider : KoinScopeProvider {
    /**
     * This Scope comes from Gr, not the tr one that getKoin returns.
     */
    fun getProvider(): Scope

    /** The same scope, under the name the dependency providers call. */
    fun getScope(): Scope = getProvider()
}
