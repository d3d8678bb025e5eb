package ocr.math

import kotlin.math.exp

/**
 * One softmax term: e to the value over the sum of e to every value of the row.
 */
class SoftmaxFunction(private val expSum: Float) : (Float) -> Float {

    override fun invoke(value: Float): Float = exp(value) / expSum
}
