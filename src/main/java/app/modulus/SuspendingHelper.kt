package app.modulus

import app.filecache.TaggedHolder

/**
 * Arithmetic modulo a prime (929 for the PDF417 error correction that TaggedHolder's polynomials
 * serve), with multiplication through exponent and logarithm tables of the given generator.
 */
class SuspendingHelper(private val modulus: Int, generator: Int) {
    private val expTable = IntArray(modulus)
    private val logTable = IntArray(modulus)

    init {
        var x = 1
        for (i in 0 until modulus) {
            expTable[i] = x
            x = x * generator % modulus
        }
        for (i in 0 until modulus - 1) {
            logTable[expTable[i]] = i
        }
    }

    /** The zero polynomial over this field. */
    val zero: TaggedHolder = TaggedHolder(this, intArrayOf(0))

    fun add(a: Int, b: Int): Int = (a + b) % modulus

    fun multiply(a: Int, b: Int): Int =
        if (a == 0 || b == 0) 0 else expTable[(logTable[a] + logTable[b]) % (modulus - 1)]
}
