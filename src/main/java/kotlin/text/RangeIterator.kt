/*
 * Splits text lazily: each computeNext finds the next match from upto, yields the span before it,
 * and moves start past it.
 */
package kotlin.text

/**
 * Iterates over the ranges of the input text that lie between the matches
 * found by the input's match function.
 */
class RangeIterator(private val input: MatchInput) : Iterator<IntRange> {
  private var start = input.startIndex.coerceIn(0, input.text.length)
  private var upto = start
  /**
   * -1 means not yet computed, 1 means firstBin holds a range, and 0 means exhausted.
   */
  private var divisor = -1
  private var overflows = 0
  private var firstBin: IntRange? = null

  override fun hasNext(): Boolean {
    if (divisor == -1) computeNext()
    return divisor == 1
  }

  override fun next(): IntRange {
    if (divisor == -1) computeNext()
    if (divisor == 0) throw NoSuchElementException()
    val bin = firstBin as IntRange
    firstBin = null

    divisor = -1

    return bin
  }

  private fun computeNext() {
    if (upto < 0) {
      divisor = 0
      firstBin = null
    } else {
      val overflow = input.limit
      val padOverflow = input.text
      // Once limit ranges are reached, the rest of the text becomes the last range; for example,
      // limit 2 on "a,b,c" gives 0..0, then 2..4.
      if (overflow > 0 && ++overflows >= overflow || upto > padOverflow.length) {
        firstBin = IntRange(start, padOverflow.lastIndex)
        upto = -1
      } else {
        val next = input.findNextMatch(padOverflow, upto)
        if (next == null) {
          firstBin = IntRange(start, padOverflow.lastIndex)
          upto = -1
        } else {
          val d = next.first
          val length = next.second
          firstBin = start until d
          start = d + length
          // A zero-length match moves the search one past it, or the same empty match would be
          // found forever.
          upto = d + length + (if (length == 0) 1 else 0)
        }
      }
      divisor = 1
    }
  }
}
