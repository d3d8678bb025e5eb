package app.credentials

import kotlinx.coroutines.flow.Flow
import app.monitor.CacheCleaner

/**
 *  Store exposing a flow of data and accepting a label.
 */
interface ConfigStore : CacheCleaner {

    /**
     *  Returns the flow of this store.
     */
    fun getFlow(): Flow<CardStates?>

    /**
     * Sets the label for the current data.
     *
     * @param label The label to be set.
     */
    fun setLabel(label: String?)
}
