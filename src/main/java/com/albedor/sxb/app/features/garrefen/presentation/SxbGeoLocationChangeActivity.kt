/*
 * Lets the user choose one of three regions for a card through radio cells that share a
 * RadioGroupState, plus a row leading to the European country list and a main button. onCreate
 * sets up the toolbar, inset padding, scroll sync and cells, then launches two coroutines.
 * backAllowed gates both system back and toolbar up. enableControls turns it back on and
 * re-enables every control. Public getters expose the lazily built binding and view model.
 */
package com.albedor.sxb.app.features.garrefen.presentation

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.garrefen.ui.GeoLocationViewModel
import app.garrefen.ui.GeolocationChangeClickListener
import app.garrefen.ui.GeolocationChangeFactory
import app.garrefen.ui.LocationFlowLauncher
import app.garrefen.ui.LocationStateLauncher
import app.garrefen.ui.ViewModelInitializer
import app.cell.diff.CellText
import radio.RadioGroupState
import app.crypto.InfoScreenUtils
import androidx.work.impl.SerialDecoderUtils
import app.di.definitions.MultiActionHandler
import app.markers6.WindowInsetsUtil
import com.albedor.sxb.app.R
import com.albedor.tpmw.branding.R.dimen
import com.albedor.tpmw.ui.components.cell.IconCellItem
import com.albedor.tpmw.ui.components.cell.RadioButtonCellItem
import kotlinx.coroutines.launch
import ui.binding.GeolocationChangeBinding

/**
 * Activity showing selectable geolocations to a card
 */
class SxbGeoLocationChangeActivity : AppCompatActivity() {

    /**
     * This is created on the first getBinding() call, which onCreate makes before setContentView.
     * The default lazy mode synchronizes that creation.
     */
    private val binding: Lazy<GeolocationChangeBinding> = lazy { GeolocationChangeFactory(this, 0).invoke() as GeolocationChangeBinding }
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first getViewModel() call must not race with
     * another thread.
     */
    private val viewModel: Lazy<GeoLocationViewModel> =
        lazy(LazyThreadSafetyMode.NONE) { ViewModelInitializer(this, GeolocationChangeFactory(this, 1), 0).invoke() as GeoLocationViewModel }

    /**
     * Starts true; while it is false, onBackPressed and onSupportNavigateUp both leave the screen
     * open.
     */
    var backAllowed = true

    /**
     * Generated once when the class loads, so every instance of this activity uses the same three
     * ids to tell its radio cells apart within the shared group.
     */
    companion object {
        @JvmField
        val worldwideCellId: Int = View.generateViewId()
        @JvmField
        val europeCellId: Int = View.generateViewId()
        @JvmField
        val switzerlandCellId: Int = View.generateViewId()
    }

    override fun onBackPressed() {
        if (backAllowed)
            super.onBackPressed()
    }

    override fun onCreate(bundle: Bundle?) {

        super.onCreate(bundle)

        val binding = getBinding()

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        if (getSupportActionBar() != null) {
            getSupportActionBar()!!.setTitle(this.getString(R.string.sxb_cardSetting_itemGeoLocationTitle))
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        }

        WindowInsetsUtil.installTopInsetPadding(binding.toolbar)

        InfoScreenUtils.attachScrollSyncToGroup(
            binding.button,
            binding.scrollView,
            resources.getDimensionPixelSize(dimen.tpmw_spacing_8),
            1
        )

        // One RadioGroupState instance is handed to all three radio cells below, each with its own
        // id from the companion object.
        val actionGroup = RadioGroupState()
        actionGroup.callback = MultiActionHandler(this, 2)

        binding.worldwideCell.setStartLabel(CellText(R.string.sxb_geolocationChange_region_worldwide_title))
        binding.worldwideCell.setStartSubLabels(listOf(CellText(R.string.sxb_geolocationChange_region_worldwide_description)))
        binding.worldwideCell.setEndItem(RadioButtonCellItem(actionGroup, worldwideCellId))

        binding.europeCell.setStartLabel(CellText(R.string.sxb_geolocationChange_region_europe_title))
        binding.europeCell.setStartSubLabels(listOf(CellText(R.string.sxb_geolocationChange_region_europe_description, null, 1, 2)))
        binding.europeCell.setEndItem(RadioButtonCellItem(actionGroup, europeCellId))

        // This row gets a chevron instead of a radio button, so it is outside the group. Its
        // listener is the same class as the main button's, built with 1 instead of 0.
        binding.seeAllEuropeCell.setStartLabel(CellText(R.string.sxb_geolocationChange_seeAllEuropeCountriesItem_title))
        binding.seeAllEuropeCell.setEndItem(IconCellItem(R.drawable.ic_chevron_right))
        binding.seeAllEuropeCell.setCellOnClickListener(GeolocationChangeClickListener(this, 1))

        binding.switzerlandCell.setStartLabel(CellText(R.string.sxb_geolocationChange_region_switzerland_title))
        binding.switzerlandCell.setStartSubLabels(listOf(CellText(R.string.sxb_geolocationChange_region_switzerland_description)))
        binding.switzerlandCell.setEndItem(RadioButtonCellItem(actionGroup, switzerlandCellId))

        binding.button.setOnClickListener(
            GeolocationChangeClickListener(
                this,
                0
            )
        )

        // Both coroutines start only after every view is configured. They run in lifecycleScope,
        // so they are cancelled when the activity is destroyed.
        lifecycleScope.launch(block = LocationStateLauncher(this, null))
        lifecycleScope.launch(block = LocationFlowLauncher(this, null))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.getMenuInflater().inflate(R.menu.menu_geolocation_change, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val result: Boolean

        // Only the FAQ item is handled here, by opening the URL held in the sxb_config_url_faq
        // string; every other item goes to super.
        if (item.getItemId() == R.id.faq) {
            val helpUrl: String = this.getString(R.string.sxb_config_url_faq)
            SerialDecoderUtils.openUrlString(this, helpUrl)
            result = true
        } else {
            result = super.onOptionsItemSelected(item)
        }

        return result
    }

    /**
     * Returns true even when backAllowed is false, so the up press is consumed and nothing else
     * navigates.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (backAllowed) {
            onBackPressedDispatcher.onBackPressed()
        }
        return true
    }

    /**
     * Turns backAllowed back on and re-enables the button and all four cells together.
     */
    fun enableControls() {
        backAllowed = true
        getBinding().button.resetState()
        getBinding().worldwideCell.setEnabled(true)
        getBinding().europeCell.setEnabled(true)
        getBinding().seeAllEuropeCell.setEnabled(true)
        getBinding().switzerlandCell.setEnabled(true)
    }

    fun getViewModel(): GeoLocationViewModel = viewModel.value

    fun getBinding(): GeolocationChangeBinding = binding.value
}
