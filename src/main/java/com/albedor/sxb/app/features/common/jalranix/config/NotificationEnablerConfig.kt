/*
 * Parcelable settings for the notification enabler screen, carried in an Intent extra; logoId,
 * title and primaryText have no defaults.
 */
package com.albedor.sxb.app.features.common.jalranix.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationEnablerConfig(
    val channelId: String? = null,
    val logoId: Int,
    val title: String,
    val description: String? = null,
    val primaryText: String?,
    val secondaryText: String? = null,
    val navigateUpIcon: Int? = null,
    val errorIdentifier: String? = null,
) : Parcelable
