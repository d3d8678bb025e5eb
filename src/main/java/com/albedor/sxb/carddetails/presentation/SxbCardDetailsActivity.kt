package com.albedor.sxb.carddetails.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.carddetails2.CardDetailsInitializer
import app.carddetails2.ServiceProvider
import app.garrefen.ui.ViewModelInitializer
import com.albedor.sxb.carddetails.R
import com.albedor.tpmw.ui.components.keyvalue.TpmwKeyValueView
import com.albedor.tpmw.ui.components.util.StringConfig
import databinding.CardDetailsBinding
import app.markers6.WindowInsetsUtil
import kotlinx.coroutines.launch
import listener.WarningClickListener
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import app.crypto.InfoScreenUtils
import app.carddetails2.CardViewModel

class SxbCardDetailsActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_FLAGS = 0

        /**
         * Adds a warning icon to the row. Tapping the row shows the message with text made of the
         * label, a space and the value, e.g. label "Limit" and value "500" give "Limit 500".
         */
        @JvmStatic
        fun showWarning(view: TpmwKeyValueView, messageResId: Int, labelResId: Int, value: String) {
            view.setIcon(R.drawable.ic_toast_warning, null, StringConfig(R.string.sxb_general_warning))
            val text = "${StringConfig(labelResId).value} $value"
            view.setOnClickListener(WarningClickListener(view, messageResId, text))
        }
    }

    private val logger: Logger = LoggerFactory.getLogger(SxbCardDetailsActivity::class.java.name)

    private val binding: CardDetailsBinding by lazy { CardDetailsInitializer.initialize(this) }
    /**
     * Unsynchronized lazy, so read it from one thread only. The tag is passed as a lambda and read
     * only when the initializer calls it.
     */
    private val viewModel: CardViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelInitializer.getCardDetailsViewModel(this) { tag }
    }
    private val tag: String by lazy { CardDetailsInitializer.getResult<String>(this) }

    private var backPressEnabled: Boolean = true

    private val status: ServiceProvider by lazy {
        ServiceProvider.getService(
            this
        )
    }
    private val result: ServiceProvider by lazy {
        ServiceProvider.getService(
            this
        )
    }

    /**
     * The press is dropped unless backPressEnabled is true.
     */
    override fun onBackPressed() {
        if (backPressEnabled) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first read of binding creates the layout, so this must run before any view below is
        // touched.
        setContentView(binding.root)

        WindowInsetsUtil.installTopInsetPadding(binding.toolbarCardDetails)

        InfoScreenUtils.attachScrollSyncToGroup(
            binding.activeStatusFooterConstraintLayout,
            binding.cardDetailsScrollView,
            resources.getDimensionPixelSize(
                com.albedor.tpmw.branding.R.dimen.tpmw_spacing_8
            ),
            1
        )

        binding.btnCardDetailsBack.setOnClickListener { onBackPressed() }
        // initiate refresh
        binding.srlCardDetails.setOnRefreshListener { viewModel.loadCardDetails() }
        binding.statusViewer.bind(3, tag)
        // Each observer runs in its own coroutine so a long-running one cannot hold up the rest.
        // All stop when the lifecycle is destroyed.
        lifecycleScope.launch { viewModel.observeCardDetails() }
        lifecycleScope.launch { viewModel.observeCardStatus() }
        lifecycleScope.launch { viewModel.observeCardActions() }
        lifecycleScope.launch { viewModel.observeLoadingState() }
        lifecycleScope.launch { viewModel.observeErrors() }
        lifecycleScope.launch { viewModel.observeNavigation() }
    }

    fun requireViewModel(): CardViewModel = viewModel

    fun requireBinding(): CardDetailsBinding = binding

    fun getLocalizedString(value: Int): String = getString(value)


}
