package result

/** Turns the result of an operation into the view state shown for it. */
interface ResultViewModel {
    fun toViewState(result: Result<Any?>): Any?
}
