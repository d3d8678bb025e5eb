package app.holders

import Gr.a_2

/**
 * Exposes one read-only result; a getter may compute it anew on each read.
 */
interface ResultSource {
    val result: a_2
}
