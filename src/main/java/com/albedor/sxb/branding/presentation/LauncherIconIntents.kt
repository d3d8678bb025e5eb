package com.albedor.sxb.branding.presentation

import android.content.Intent

/** The brand whose launcher icon the screen shows, as BrandingIntentFactory puts it in the intent. */
internal val Intent.currentLauncherIconName: String
    get() = getStringExtra("brandUuid")!!

/** True when the icon goes back to the default one (BrandingIntentFactory's resettingToDefault). */
internal val Intent.shouldChangeIcon: Boolean
    get() = getBooleanExtra("resettingToDefault", false)
