package app.crypto2

import app.flow2.Result2

/**
 * Source with a start step and a getPayload call returning a Result2.
 */
interface ResultSource {
    fun start()
    fun getPayload(): Result2
}
