package matrix

/**
 * Matrix helpers over plain float arrays.
 */
object MatrixArrays {

    /** Splits a row-major flat array into rows of [width] values; a short tail is dropped. */
    @JvmStatic
    fun toRows(values: FloatArray, width: Int): Array<FloatArray> =
        Array(values.size / width) { row -> values.copyOfRange(row * width, row * width + width) }
}
