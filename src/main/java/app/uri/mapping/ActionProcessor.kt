/*
 * Converts a value of type T into V, given a processing context.
 */
package app.uri.mapping

import app.lifecycle2.ProcessContext as ProcessingContext

interface ActionProcessor<T, V> {
    fun process(value: T, context: ProcessingContext): V
}
