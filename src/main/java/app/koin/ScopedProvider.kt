package app.koin

import Gr.a_2

interface ScopedProvider : KoinScopeProvider {
    /**
     * This a_2 comes from Gr, not the tr one that getKoin returns.
     */
    fun getProvider(): a_2
}
