package app.credentials

import Hm.j
import app.monitor.CacheCleaner

/**
 *  Store exposing a flow of data and accepting a label.
 */
interface ConfigStore : CacheCleaner {

    /**
     *  Returns the flow of this store.
     */
    fun getFlow(): j<PData2?>

    /**
     * Sets the label for the current data.
     *
     * @param label The label to be set.
     */
    fun setLabel(label: String?)
}
