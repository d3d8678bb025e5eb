/*
 * Holds an error reply from the IAM API as a response body; only code and
 * userReadableTranslatedMessage must be given, and every other field is null when absent.
 */
package com.albedor.tpmw.oidc.rendatix.infrastructure.http

import annotations.core.RuntimeTypeMarker
import com.albedor.tpmw.oidc.rendatix.infrastructure.IamApi

@RuntimeTypeMarker
data class IamErrorBody(
    val code: String,
    val error: String? = null,
    val errorDescription: String? = null,
    val message: String? = null,
    val stackTrace: String? = null,
    val technicalMessage: String? = null,
    val userReadableTranslatedMessage: String
) : IamApi.RendaTixResponseBody()
