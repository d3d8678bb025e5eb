package cardregistration.continuation

/**
 * Boxes the plain value of a Result-returning call (a value, or a Result failure) as the
 * kotlin.Result that a suspend lambda hands on; Java cannot call Result's box itself.
 */
object ResultBox {
    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)
}
