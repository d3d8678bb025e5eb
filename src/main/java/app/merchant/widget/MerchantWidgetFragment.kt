/*
 * Abstract fragment that shows a merchant card: a label, an optional sub-label, a footer cell, and
 * a map area or a placeholder depending on the merchant. Subclasses supply widgetState, which
 * provides the footer content and zoom, and the merchant comes from the arguments bundle. For
 * merchants whose isIncomplete() returns true, onCreate collects the location view model's
 * mapConfig and builds a MapView, and the lifecycle overrides forward each callback to it.
 * onViewStateRestored fills in the labels and replaces the footer cell each time it runs.
 */
package app.merchant.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.cardtoken.ScreenDependencyProvider
import app.cell.diff.CellText
import app.location.LocationViewModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.MapStyleOptions
import com.albedor.tpmw.transaction.app.R
import com.albedor.tpmw.transaction.app.presentation.merchant.view.MerchantWidgetArguments
import com.albedor.tpmw.ui.components.cell.IconCellItem
import com.albedor.tpmw.ui.components.cell.TpmwCell
import databinding.MerchantWidgetBinding
import emailverification.EmailVerificationViewModelFactory
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf
import theme.ThemeMode

/**
 * Marks the footer cell so that a later pass can find and remove it before adding a new one.
 */
private const val FOOTER_CELL_TAG = "merchant_widget_footer_cell"

/**
 * Displays a merchant information widget with a label, an optional sub-label and a footer cell.
 * Depending on the merchant arguments, either the map layout or the placeholder layout is shown.
 */
abstract class MerchantWidgetFragment : Fragment() {

    /**
     * NONE skips locking, so this must only be read from the main thread, as the lifecycle
     * callbacks here are. It is the widget's location view model (resolved through Koin).
     */
    private val viewModel: LocationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        locationViewModel
    }

    /**
     * Supplied by subclasses and read from onCreate onward, so it must be ready before the
     * fragment is created.
     */
    abstract val widgetState: MerchantWidgetConfig

    /**
     * Stays null until a usable mapConfig arrives, so every forwarded lifecycle call below does
     * nothing until then.
     */
    @JvmField var mapView: MapView? = null

    /**
     * The merchant's location (the map state that StateCollector case 21 renders), resolved
     * through Koin with the merchant of the arguments.
     */
    val locationViewModel: LocationViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        @Suppress("UNCHECKED_CAST")
        (EmailVerificationViewModelFactory(this, ScreenDependencyProvider(this, 1), { parametersOf(widgetArguments.merchant) }, 4) as () -> LocationViewModel)
    )

    /** The map's initial zoom, from the widget's map settings. */
    @JvmField val zoomLevel: Lazy<Float> = lazy { widgetState.mapConfig.zoom }
    /**
     * Inflated on first use with no parent, and the same binding serves every later access.
     */
    private val binding by lazy { MerchantWidgetBinding.inflate(layoutInflater) }

    private val widgetArguments by lazy {
        // Needs an arguments bundle holding a MerchantWidgetArguments under that class's qualified
        // name. requireArguments throws if there is no bundle, and !! throws if the entry is
        // missing.
        this.requireArguments().getParcelable<MerchantWidgetArguments>(MerchantWidgetArguments::class.java.name)!!
    }

    /**
     * Every value is a pixel size from Resources.getDimension, and all four paddings share one
     * spacing value.
     */
    val themeConfig by lazy {
        ThemeConfig(
            cellTextSize = TextSize(
                titleSize = resources.getDimension(R.dimen.text_size_small),
                subtitleSize = resources.getDimension(R.dimen.text_size_smallest)
            ),
            cellPadding = CellPadding(
                cellPaddingStart = resources.getDimension(R.dimen.spacing_small),
                cellPaddingEnd = resources.getDimension(R.dimen.spacing_small),
                cellPaddingTop = resources.getDimension(R.dimen.spacing_small),
                cellPaddingBottom = resources.getDimension(R.dimen.spacing_small),
            )
        )
    }

    val cellConfig by lazy {
        // getDimension returns a float pixel value and toInt truncates it, so 48.75 becomes 48.
        CellConfig(
            totalEndViewsWeight = 5f,
            minCellHeight = resources.getDimension(R.dimen.cell_minimum_height_for_more_button).toInt()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val mapSettings = widgetState.mapSettings
        // A null merchant skips this branch, because null == true is false, which matches the
        // layout choice in onCreateView.
        if (widgetArguments.merchant?.isIncomplete() == true) {
            lifecycleScope.launch {
                // Collection runs only while the fragment is started, stops on stop and begins
                // again on the next start.
                repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                    viewModel.mapConfig.collect { mapConfig ->
                        when (mapConfig) {
                            MapConfig.EMPTY -> Unit
                            MapConfig.MAPS_API_NOT_AVAILABLE -> {
                                (activity as FlowActivity).showGeneralErrorMessage()
                            }

                            else -> {
                                // Every other config builds a new MapView and replaces the
                                // reference that the lifecycle callbacks forward to.
                                mapView = MapView(requireContext()).apply {
                                    initialize(this@MerchantWidgetFragment, mapConfig)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val mapSettings = widgetState.mapSettings
        if (widgetArguments.merchant?.isIncomplete() == true) {
            // Only merchants whose isIncomplete() is true get the map area, and null or complete
            // merchants get the placeholder.
            binding.mapLayout.visibility = View.VISIBLE
            binding.placeholderLayout.visibility = View.GONE
        } else {
            binding.mapLayout.visibility = View.GONE
            binding.placeholderLayout.visibility = View.VISIBLE
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // MapView needs its host's lifecycle calls passed on, and the ?. call skips this before a
        // map exists.
        mapView?.onDestroy()
    }

    override fun onResume() {
        mapView?.onResume()
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        binding.apply {
            label.text = widgetArguments.widgetLabel

            // Sets the text when a sub-label is present, and otherwise hides the view.
            widgetArguments.widgetSubLabel?.let { subLabel.text = it } ?: run {
                subLabel.visibility = View.GONE
            }

            // The view can be restored several times with the same binding, so the old footer cell
            // is removed first and never stacks.
            cellContainer.findViewWithTag<View>(FOOTER_CELL_TAG)?.let { cellContainer.removeView(it) }
            cellContainer.addView(
                TpmwCell(cellContainer.context).apply {
                    tag = FOOTER_CELL_TAG
                    setStartLabel(
                        CellText(
                            widgetState.footerText,
                            null,
                            null,
                        )
                    )
                    setEndItem(
                        IconCellItem(
                            widgetState.footerIcon,
                        )
                    )
                    setCellOnClickListener(ClickDispatcher(this@MerchantWidgetFragment, 0))
                }
            )
        }
    }

    /** The widget's views, under the name the map renderer calls. */
    fun binding(): MerchantWidgetBinding = binding

    /**
     * Picks the light or dark raw style resource from the context's ThemeMode and applies it to
     * the map.
     */
    fun applyMapStyle(map: GoogleMap) {
        val context = requireContext()
        val themeMode = ThemeMode.fromContext(context)
        when(themeMode) {
            ThemeMode.Light -> {
                val style = MapStyleOptions.loadRawResourceStyle(context, R.raw.google_map_light_style)
                map.setMapStyle(style)
            }
            ThemeMode.Dark -> {
                val style = MapStyleOptions.loadRawResourceStyle(context, R.raw.google_map_dark_style)
                map.setMapStyle(style)
            }
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }
}
