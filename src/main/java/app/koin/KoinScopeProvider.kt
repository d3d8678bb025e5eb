package app.koin

import tr.a_2

interface KoinScopeProvider {
    /**
     * Every implementer must supply this; the return type is a_2 from tr.
     */
    fun getKoin(): a_2
}
