/*
 * Base request body whose fields are all optional; an auth flow id, passed to the constructor or
 * set later, fills in the original request id and use case.
 */
package com.albedor.tpmw.mws.v2

import app.authentication.steps.AuthFlowId
import app.authentication.steps.AuthFlowIdImpl
import app.network.ResponseWrapper

open class MwsRequestBodyV2(
    authFlowId: AuthFlowId? = null
) : ResponseWrapper {

    var originalRequestId: String? = null

    var originalUseCase: String? = null

    var appInstanceId: String? = null

    var mwsSessionId: String? = null

    var bundleId: MwsBundleId? = null

    var deviceInfo: MwsDeviceInfo? = null

    var thirdPartyAppInstanceIds: Map<String, String>? = null

    init {
        if (authFlowId != null) {
            setAuthFlowId(authFlowId)
        }
    }

    fun setAuthFlowId(authFlowId: AuthFlowId) {
        // Any AuthFlowId that is not an AuthFlowIdImpl throws ClassCastException here.
        val flowId = authFlowId as AuthFlowIdImpl
        originalRequestId = flowId.originalRequestId
        originalUseCase = flowId.originalUseCase
    }
}
