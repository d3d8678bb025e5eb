package infoscreen

import androidx.annotation.DrawableRes

/**
 * What a full-screen info page shows: an icon, a title, a description and its details, up to two
 * buttons, an icon button at the top, an error identifier and a help link. A part left null is not
 * shown.
 */
class FullscreenInfoConfig(
    @DrawableRes val icon: Int,
    val title: String,
    val description: String?,
    val primaryButton: ButtonConfig? = null,
    val secondaryButton: ButtonConfig? = null,
    val closeAction: IconAction? = null,
    val errorIdentifier: String? = null,
    val descriptionDetails: String? = null,
    val helpLink: LinkConfig? = null,
) {
    /** The form of the error pages: an icon, a title, a subtitle, one way back and the error identifier. */
    constructor(@DrawableRes infoIcon: Int, title: String, subtitle: String?, negative: ButtonConfig?, error: String?) :
        this(infoIcon, title, subtitle, secondaryButton = negative, errorIdentifier = error)

    /** The form the Java screens call for a page with no description details and no help link. */
    constructor(
        @DrawableRes icon: Int, title: String, description: String?, primaryButton: ButtonConfig?,
        secondaryButton: ButtonConfig?, closeAction: IconAction?, errorIdentifier: String?,
    ) : this(icon, title, description, primaryButton, secondaryButton, closeAction, errorIdentifier, null, null)

    /**
     * The form the Java screens call, every part in its place; [defaults] is their mask of the parts
     * left out, which are null here.
     */
    constructor(
        @DrawableRes icon: Int, title: String, description: String?, descriptionDetails: String?, primaryButton: ButtonConfig?,
        secondaryButton: ButtonConfig?, closeAction: IconAction?, errorIdentifier: String?, helpLink: LinkConfig?, defaults: Int,
    ) : this(icon, title, description, primaryButton, secondaryButton, closeAction, errorIdentifier, descriptionDetails, helpLink)
}
