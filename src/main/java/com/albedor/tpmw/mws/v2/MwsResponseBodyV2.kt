/*
 * Base response body with optional request ids and use case, plus extra fields kept as raw JSON
 * elements keyed by name.
 */
package com.albedor.tpmw.mws.v2

import app.network.ResponseWrapper
import com.google.gson.JsonElement

open class MwsResponseBodyV2 : ResponseWrapper {

    var originalRequestId: String? = null

    var originalUseCase: String? = null

    var requestId: String? = null

    var additionalInfo: Map<String, JsonElement> = emptyMap()
}
