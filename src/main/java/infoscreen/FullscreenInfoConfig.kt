package infoscreen

import androidx.annotation.DrawableRes

/**
 * What a full-screen info page shows: an icon, a title, a description, up to two buttons, an icon
 * button at the top and an error identifier. A part left null is not shown.
 */
class FullscreenInfoConfig(
    @DrawableRes val icon: Int,
    val title: String,
    val description: String?,
    val primaryButton: ButtonConfig? = null,
    val secondaryButton: ButtonConfig? = null,
    val closeAction: IconAction? = null,
    val errorIdentifier: String? = null,
)
