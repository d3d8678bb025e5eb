package app.settings.store

import branding.BrandingData

/**
 * Exposes branding data and a map of string keys to string values.
 */
internal interface SessionProvider {

    val intentFactory: BrandingData

    val values: Map<String, String>
}
