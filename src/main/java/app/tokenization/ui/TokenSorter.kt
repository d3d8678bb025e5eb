package app.tokenization.ui

/** Sorts the tokens of the token list by the order the screen gives. */
object TokenSorter {
    fun <T> sorted(tokens: List<T>, comparator: Comparator<in T>): List<T> = tokens.sortedWith(comparator)
}
