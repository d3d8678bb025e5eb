package tensor

/**
 * Tensor helpers over plain float arrays.
 */
object TensorArrays {

    /**
     * Joins a model output of shape [batch][n * rowWidth] into one flat array, keeping row-major
     * order so that every [rowWidth] values stay one row.
     */
    @JvmStatic
    fun flatten(tensor: Array<FloatArray>, rowWidth: Int): FloatArray {
        val flat = FloatArray(tensor.sumOf { it.size })
        var offset = 0
        for (part in tensor) {
            part.copyInto(flat, offset)
            offset += part.size
        }
        return flat
    }
}
