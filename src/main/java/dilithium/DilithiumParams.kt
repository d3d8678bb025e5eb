package dilithium

import app.rating.RatingConfigStore

/**
 * One Dilithium parameter set as the polynomial of TaskHolder (kind 3) reads it: eta bounds the
 * secret coefficients (2 or 4), tau is the number of non-zero challenge coefficients and seedBytes
 * the length of the challenge seed. The config's extra holds the SHAKE-256 digest that the
 * polynomials of one set share.
 */
class DilithiumParams(
    @JvmField val eta: Int,
    @JvmField val tau: Int,
    @JvmField val seedBytes: Int,
    @JvmField val config: RatingConfigStore,
)
