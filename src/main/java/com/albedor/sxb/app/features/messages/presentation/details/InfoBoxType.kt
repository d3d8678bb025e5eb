package com.albedor.sxb.app.features.messages.presentation.details

/**
 * Style of the info box on the message details screen: SUCCESS when no fraud was confirmed,
 * WARNING otherwise.
 */
enum class InfoBoxType {
    SUCCESS,
    WARNING
}
