/*
 * Holds one document as listed by the documentsigning start and signed responses. Every field is
 * nullable and stays null unless the response supplies it.
 */
package com.albedor.tpmw.mws.v2.authentication.documentsigning

import com.google.gson.JsonElement
import app.network.ResponseWrapper

class MwsDocumentDtoV2: ResponseWrapper {
    var id: String? = null
    var type: String? = null
    var title: String? = null
    var subtitle: String? = null
    var content: String? = null
    var additionalInfo: Map<String, JsonElement>? = null
    var signedAtTimestamp: Long? = null
}
