/*
 * Shows a toolbar screen titled for the list of European countries. The toolbar's navigation icon
 * is a close icon with a matching content description and its own click listener.
 */
package com.albedor.sxb.app.features.garrefen.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.di.definitions.SwitchingSupplier
import app.input.DispatchingClickListener
import app.markers6.WindowInsetsUtil
import com.albedor.sxb.app.R
import ui.binding.ScrollToolbarBinding

class SxbGeoLocationRegionEuropeActivity : AppCompatActivity() {

    companion object {
        const val noResultCode: Int = 0
    }

    /**
     * Created on the first binding.value read in onCreate; later reads return the same instance.
     */
    val binding: Lazy<ScrollToolbarBinding> = lazy { SwitchingSupplier(this, 5).invoke() as ScrollToolbarBinding }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        this.setContentView(this.binding.value.rootView)
        val toolbar: Toolbar = this.binding.value.toolbar
        toolbar.setTitle(getString(R.string.sxb_geolocationChange_seeAllEuropeCountriesScreen_toolbar_title))
        this.setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.tpmw_ic_close)
        toolbar.setNavigationContentDescription(getString(R.string.general_action_close))
        toolbar.setNavigationOnClickListener(DispatchingClickListener(this, 1))

        WindowInsetsUtil.installTopInsetPadding(this.binding.value.toolbar)
    }

    /**
     * Sends up through onBackPressedDispatcher, so any registered back callbacks receive it first.
     * Returns true to consume the event.
     */
    override fun onSupportNavigateUp(): Boolean {
        this.onBackPressedDispatcher.onBackPressed()
        return true
    }
}
