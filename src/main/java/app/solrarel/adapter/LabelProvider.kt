package app.solrarel.adapter

/**
 * Provides a label.
 */
interface LabelProvider {

    /**
     * Callers always receive a non-null String label.
     */
    fun getLabel(): String
}
