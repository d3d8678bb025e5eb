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
) {
    /** The form of the error pages: an icon, a title, a subtitle, one way back and the error identifier. */
    constructor(@DrawableRes infoIcon: Int, title: String, subtitle: String?, negative: ButtonConfig?, error: String?) :
        this(infoIcon, title, subtitle, secondaryButton = negative, errorIdentifier = error)
}
