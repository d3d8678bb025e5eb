package timing

/** A length of time in nanoseconds; countOf compares it with another one (<0, 0, >0). */
data class Quota(@JvmField val amount: Long) {
    fun countOf(other: Quota): Int = amount.compareTo(other.amount)
}
