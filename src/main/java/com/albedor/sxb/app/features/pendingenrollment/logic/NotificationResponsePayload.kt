/*
 * Single-field response model carrying mobileServicesCardId, typed as ResponseWrapper through the
 * ModelMarker alias.
 */
package com.albedor.sxb.app.features.pendingenrollment.logic

import app.network.ResponseWrapper as ModelMarker

internal data class NotificationResponsePayload(
    val mobileServicesCardId: String
) : ModelMarker
