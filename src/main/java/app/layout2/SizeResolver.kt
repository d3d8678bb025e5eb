package app.layout2

import coil.size.Size

/**
 * Supplies a target size, suspending until that size can be known.
 */
internal interface SizeResolver {

    /**
     * Suspend until the size can be determined.
     */
    suspend fun size(): Size
}
