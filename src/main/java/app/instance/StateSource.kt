package app.instance

import Hm.g0_2

interface StateSource {
    /**
     * Source of state that callers observe through the returned flow.
     */
    fun getStateFlow(): g0_2
}
