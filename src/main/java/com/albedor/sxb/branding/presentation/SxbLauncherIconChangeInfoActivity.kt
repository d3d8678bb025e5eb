/*
 * Info screen that shows the current launcher icon next to the new one. Both icons come from the
 * injected repository's getIconPathResId, and the shouldChangeIcon intent flag decides which side
 * shows the null-name icon. Back presses are ignored, so the close button, which finishes the
 * activity, is the only exit.
 */
package com.albedor.sxb.branding.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.albedor.sxb.branding.R
import com.albedor.sxb.branding.databinding.ActivityLauncherIconChangeBinding
import insets.installTopInsetPadding
import app.session.SsoRepository as ResourceRepository
import org.koin.android.ext.android.inject

public class SxbLauncherIconChangeInfoActivity : AppCompatActivity() {
    private lateinit var views: ActivityLauncherIconChangeBinding

    private val resourcesHolder: ResourceRepository by inject()
    /**
     * Read lazily from the intent, so both values are taken on first use in onCreate.
     */
    private val currentLauncherIconName: String by lazy { intent.currentLauncherIconName }
    private val shouldChangeIcon: Boolean by lazy { intent.shouldChangeIcon }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // set layout
        views = ActivityLauncherIconChangeBinding.bind(layoutInflater.inflate(R.layout.activity_launcher_icon_change, null, false))

        views.root.installTopInsetPadding()
        setContentView(views.root)

        // Looked up once with a null name and reused in either branch.
        val defaultIconPath = resourcesHolder.getIconPathResId(null)

        // Example: when true, the icon for currentLauncherIconName is shown as current and the
        // null-name icon as new. When false, the two are swapped.
        if (shouldChangeIcon) {
            views.currentLauncherIcon.setImageResource(resourcesHolder.getIconPathResId(currentLauncherIconName))
            views.newLauncherIcon.setImageResource(defaultIconPath)
        } else {
            views.currentLauncherIcon.setImageResource(defaultIconPath)
            views.newLauncherIcon.setImageResource(resourcesHolder.getIconPathResId(currentLauncherIconName))
        }

        views.closeButton.setOnClickListener { finish() }
    }

    public companion object {
        public const val DEFAULT_ICON_FLAG: Int = 0
    }
}
