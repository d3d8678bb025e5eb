package app.crypto2

import app.flow2.ApiCallback

/**
 * Source with a start step and a getPayload call returning an ApiCallback.
 */
interface ResultSource {
    fun start()
    fun getPayload(): ApiCallback
}
