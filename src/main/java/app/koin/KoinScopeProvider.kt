package app.koin

import org.koin.core.Koin

interface KoinScopeProvider {
    /**
     * Every implementer must supply this; the return type is Koin from tr.
     */
    fun getKoin(): Koin
}
