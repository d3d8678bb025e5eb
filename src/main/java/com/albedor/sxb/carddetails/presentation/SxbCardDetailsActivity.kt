package com.albedor.sxb.carddetails.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.carddetails2.CardDetailsInitializer
import app.carddetails2.ServiceProvider
import com.albedor.sxb.carddetails.R
import com.albedor.tpmw.ui.components.keyvalue.TpmwKeyValueView
import com.albedor.tpmw.ui.components.util.StringConfig
import binding.CardDetailsBinding
import app.carddetails2.CardDetailsRenderer
import app.channel.CardEventChannel
import app.currency2.CurrencyFormatter
import app.di.definitions.MultiActionHandler
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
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
        const val launchCount = 0

        /**
         * Adds a warning icon to the row. Tapping the row shows the message with text made of the
         * label, a space and the value, e.g. label "Limit" and value "500" give "Limit 500".
         */
        @JvmStatic
        fun showWarning(view: TpmwKeyValueView, messageResId: Int, labelResId: Int, value: String) {
            view.setIcon(R.drawable.ic_toast_warning, null, StringConfig(R.string.sxb_general_warning))
            val text = "${StringConfig(labelResId).getText()} $value"
            view.setOnClickListener(WarningClickListener(view, messageResId, text))
        }
    }

    @JvmField
    val logger: Logger = LoggerFactory.getLogger(SxbCardDetailsActivity::class.java.name)

    val binding: CardDetailsBinding by lazy { CardDetailsInitializer(this, 0).invoke() as CardDetailsBinding }

    /** The card id, the launching intent's required extra. */
    @JvmField
    val argsLazy: Lazy<Any?> = lazy(CardDetailsInitializer(this, 2))

    /**
     * Unsynchronized lazy, so read it from one thread only. Its parameters (the card id and the
     * card credentials request) are read only when the view model is created.
     */
    val viewModel: CardViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<CardViewModel> { CardDetailsInitializer(this, 1).invoke() as ParametersHolder }
    }

    @JvmField
    var backPressEnabled: Boolean = true

    /** The channel of one-off actions the screen runs (the renderer's kind 0). */
    private val status: CardEventChannel by lazy { ServiceProvider(this, 0).invoke() as CardEventChannel }

    val currencyFormatter: CurrencyFormatter by lazy { ServiceProvider(this, 1).invoke() as CurrencyFormatter }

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

        WindowInsetsUtil.installTopInsetPadding(binding.root)

        InfoScreenUtils.attachScrollSyncToGroup(
            binding.cardContentContainer,
            binding.nestedScrollView,
            resources.getDimensionPixelSize(
                com.albedor.tpmw.branding.R.dimen.tpmw_spacing_8
            ),
            1
        )

        binding.navigationImageButton.setOnClickListener { onBackPressed() }
        // initiate refresh
        binding.swipeRefreshLayout.setOnRefreshListener(MultiActionHandler(this, 0))
        // Each renderer runs in its own coroutine so a long-running one cannot hold up the rest.
        // All stop when the lifecycle is destroyed. The kinds are: 0 actions, 1 screen state,
        // 2 card data, 3 Google Pay, 4 Samsung Pay, 5 Click to Pay.
        lifecycleScope.launch { (status.eventFlow as Flow<Any?>).collect(CardDetailsRenderer(this@SxbCardDetailsActivity, 0)) }
        lifecycleScope.launch { (viewModel.state as Flow<Any?>).collect(CardDetailsRenderer(this@SxbCardDetailsActivity, 1)) }
        lifecycleScope.launch { (viewModel.error as Flow<Any?>).collect(CardDetailsRenderer(this@SxbCardDetailsActivity, 2)) }
        lifecycleScope.launch { (viewModel.firstLazy.value as Flow<Any?>).collect(CardDetailsRenderer(this@SxbCardDetailsActivity, 3)) }
        lifecycleScope.launch { (viewModel.secondLazy.value as Flow<Any?>).collect(CardDetailsRenderer(this@SxbCardDetailsActivity, 4)) }
        lifecycleScope.launch { (viewModel.cardFlow as Flow<Any?>).collect(CardDetailsRenderer(this@SxbCardDetailsActivity, 5)) }
    }

    fun requireViewModel(): CardViewModel = viewModel

    fun requireBinding(): CardDetailsBinding = binding

    fun getLocalizedString(value: Int): String = getString(value)


}
