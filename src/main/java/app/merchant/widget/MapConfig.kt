package app.merchant.widget

import android.os.Bundle
import app.location.AvailableLocation
import app.location.LocationViewModel
import app.location.MerchantMapLauncher
import app.location.MessageDetailsEvent
import app.location.UnavailableLocation
import app.util3.AppUtils
import com.albedor.tpmw.transaction.TpmwMerchant
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import screens.MerchantMapReadyCallback

/**
 * The merchant map states of the widget's view model ([LocationViewModel]) that show no map.
 * EMPTY is the view model's first state, before the merchant is located. MAPS_API_NOT_AVAILABLE
 * stands for a device that can't show maps; LocationViewModel never sets it.
 */
object MapConfig {
    @JvmField
    val EMPTY: MessageDetailsEvent = UnavailableLocation.INSTANCE

    @JvmField
    val MAPS_API_NOT_AVAILABLE: MessageDetailsEvent = object : MessageDetailsEvent {}
}

/** A screen that runs a flow and shows the app's general error message. */
interface FlowActivity {
    fun showGeneralErrorMessage()
}

/** The merchant has coordinates or an address to locate it by ([AppUtils.hasLocation]). */
fun TpmwMerchant.isIncomplete(): Boolean = AppUtils.hasLocation(this)

/**
 * The view model's location state as the widget collects it. While the merchant is not located
 * yet, each collection first runs the lookup ([MerchantMapLauncher]), which sets the state.
 */
val LocationViewModel.mapConfig: Flow<*>
    get() = locationFlow.onStart {
        if (locationFlow.value === UnavailableLocation.INSTANCE) {
            MerchantMapLauncher(this@mapConfig).invoke()
        }
    }

/**
 * Shows a located merchant in this new map view of the widget: the map is styled, and with
 * coordinates it is centred on them at the widget's zoom, pinned, and opens the location when
 * tapped (the map settings' mapViewClickedAction).
 */
fun MapView.initialize(fragment: MerchantWidgetFragment, state: Any?) {
    onCreate(Bundle.EMPTY)
    if (state is AvailableLocation) {
        val coordinates = state.coordinates
        getMapAsync { map ->
            MerchantMapReadyCallback(fragment, coordinates, fragment.locationViewModel.merchant.name).onMapReady(map)
            val position = LatLng(coordinates.latitude.toDouble(), coordinates.longitude.toDouble())
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, fragment.zoomLevel.value))
            state.locationUri?.let { uri ->
                map.setOnMapClickListener { fragment.widgetState.mapConfig.mapViewClickedAction.invoke(uri) }
            }
        }
    } else {
        getMapAsync(RemoteResultHandler(fragment))
    }
    fragment.binding().mapLayout.addView(this)
}

/** Text sizes of the widget's cells. */
class TextSize(val titleSize: Float, val subtitleSize: Float)

/** Paddings of the widget's cells. */
class CellPadding(
    val cellPaddingStart: Float,
    val cellPaddingEnd: Float,
    val cellPaddingTop: Float,
    val cellPaddingBottom: Float,
)

/** The look of the widget's cells. */
class ThemeConfig(val cellTextSize: TextSize, val cellPadding: CellPadding)

/** The layout of the widget's cells. */
class CellConfig(val totalEndViewsWeight: Float, val minCellHeight: Int)
