// Stand-in for the text layout that Sentry session replay reads from a text view (TextLayout,
// internal in the served sentry-android-replay): the dominant text colour and the line geometry
// used to mask the text.
package io.sentry.android.replay.util

interface a_2 {
    /** Colour of the longest coloured run of the text, or null. */
    fun j(): Int?

    /** Number of lines. */
    fun i(): Int

    /** Horizontal position of an offset. */
    fun q(offset: Int): Float

    /** Top of a line. */
    fun d(line: Int): Int

    /** Bottom of a line. */
    fun g(line: Int): Int

    /** First offset of a line. */
    fun h(line: Int): Int

    /** End of the visible part of a line. */
    fun k(line: Int): Int

    /** Count of ellipsized characters of a line. */
    fun n(line: Int): Int
}
