/*
 * Has one method, send, which returns nothing.
 */
package app.mws4

import app.error.ApiException
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2

/** Sends [MwsRequestBodyV2] payloads. */
interface RequestSender {
    @Throws(ApiException::class)
    fun send(body: MwsRequestBodyV2)
}
