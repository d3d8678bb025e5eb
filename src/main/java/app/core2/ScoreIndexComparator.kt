package app.core2

/**
 * Orders indices into [scores] by their score, highest first. Kind 0 is the only ordering.
 */
class ScoreIndexComparator(private val scores: FloatArray, private val kind: Int) : Comparator<Int> {

    override fun compare(a: Int, b: Int): Int = scores[b].compareTo(scores[a])
}
