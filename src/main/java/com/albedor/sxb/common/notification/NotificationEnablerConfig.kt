package com.albedor.sxb.common.notification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Contains all the information that [SxbNotificationEnablerActivity] needs to properly display a
 * screen that allows to enable notifications for a certain channel.
 *
 * @property channelId the identifier of the channel that needs to be enabled, or null to enable all notifications.
 * @property logoId ID of the logo Drawable.
 * @property title title of the Screen
 * @property description description of the Screen
 * @property primaryText text of the button which enables notifications
 * @property secondaryText text of the button which dismisses the screen, it can be a back button or a skip button.
 * @property navigateUpIcon Icon which can be used to navigate up
 * @property errorIdentifier optional identifier of an error
 */
@Parcelize
data class NotificationEnablerConfig(
    val channelId: String?,
    val logoId: Int,
    val title: String,
    val description: String?,
    val primaryText: String?,
    val secondaryText: String? = null,
    val navigateUpIcon: Int? = null,
    val errorIdentifier: String? = null,
) : Parcelable {
    /**
     * The form Java callers use: bit 5 of [defaultsMask] leaves secondaryText null, bit 6
     * navigateUpIcon.
     */
    constructor(
        channelId: String?,
        logoId: Int,
        title: String,
        description: String?,
        primaryText: String?,
        secondaryText: String?,
        navigateUpIcon: Int?,
        defaultsMask: Int,
    ) : this(
        channelId,
        logoId,
        title,
        description,
        primaryText,
        if (defaultsMask and 32 != 0) null else secondaryText,
        if (defaultsMask and 64 != 0) null else navigateUpIcon,
    )
}
