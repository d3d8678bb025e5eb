/*
 * Hosts a settings fragment under a toolbar whose up icon is a close icon, and gives that fragment
 * its item list only when the fragment calls back through onSettingsReady. The binding, the item
 * source and the localized strings are each created lazily through their factories and cast to
 * their concrete types on every read. onCreate sets the content view, so the fragment lookup in
 * onSettingsReady depends on that layout being in place. Pressing up or the close icon finishes
 * the activity.
 */
package com.albedor.tpmw.threeds.auth.ui.presentation.settings.view

import ui.ActivityUtils
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.core3.AppHelpers
import app.call.ScreenFactory
import com.albedor.tpmw.core.app.presentation.settings.SettingsCallbacks
import com.albedor.tpmw.core.app.presentation.settings.SettingsFragment
import com.albedor.tpmw.threeds.auth.ui.R
import app.markers6.WindowInsetsUtil
import app.localization2.TpmwBaseLocalization
import presentation.DependencyProvider as SettingsBindingFactory
import app.cardtoken.ScreenDependencyProvider
import app.settings5.SettingsConfig
import app.layout.ToolbarBinding as SettingsBinding

class SettingsActivity : AppCompatActivity(), SettingsCallbacks {

    private val binding = lazy(SettingsBindingFactory(this, 9))
    private val settingsItems = lazy(ScreenFactory(22))
    private val stringProvider =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScreenDependencyProvider(this, 21))

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate receives the bundle returned by prepareSavedState for the settings screen
        // config, not the raw savedInstanceState.
        super.onCreate(
            ActivityUtils.prepareSavedState(
            this, savedInstanceState, AppHelpers.getAppInstance().settingsScreenConfig
        ))
        // The first read of binding.value creates the binding, so this is where it is built.
        setContentView((binding.value as SettingsBinding).root)
        WindowInsetsUtil.installTopInsetPadding((binding.value as SettingsBinding).toolbar)

        val toolbar: Toolbar = (binding.value as SettingsBinding).toolbar
        // The title is set before setSupportActionBar so the action bar starts with it.
        toolbar.setTitle(R.string.threeDS_settings_title)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        // If there is no action bar, the toolbar keeps its title but gets no close indicator and
        // no content description.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.tpmw_ic_close)
            // Gives the close icon a localized accessibility label; this is the only place
            // stringProvider is read.
            toolbar.navigationContentDescription =
                (stringProvider.value as TpmwBaseLocalization).generalActionClose.text
        }
    }

    /**
     * If the fragment is not found, the safe call skips rendering and the items are never loaded.
     */
    override fun onSettingsReady() {
        (supportFragmentManager.findFragmentById(R.id.settings) as SettingsFragment?)
            ?.renderItems(items = (settingsItems.value as SettingsConfig).items())
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returning true marks up navigation as handled once the activity is finishing.
        finish()
        return true
    }

    companion object {
        /** Read by ScreenFactory when it loads this class. */
        const val DEFAULT_INDEX = 0
    }
}
