package app.settings.store

import branding.BrandingData

/**
 * Exposes branding data and a map of brand ids to their branding data.
 */
internal interface SessionProvider {

    val intentFactory: BrandingData

    val values: Map<String, BrandingData>
}
