/*
 * Shows one transaction. onCreate first prepares the saved state with the app's presenter factory,
 * then inflates the binding, pads the app bar for the top inset, registers a callback with the
 * presenter and finally starts it. The presenter later calls showTransaction, which fills in the
 * amount, the merchant name and a city-and-country line. Binding and presenter come lazily from
 * TransactionDetailsProvider, so each is built only on first use. onDestroy removes the callback
 * before the activity is torn down.
 */
package com.albedor.sxb.app.features.transaction.details

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.core3.AppHelpers
import app.flow2.StringUtils
import app.injection.TransactionDetailsDependencies
import app.markers6.WindowInsetsUtil
import app.transaction.Transaction
import app.transaction.details.TransactionDetailsCallback
import app.transaction.TransactionPresenter
import ui.ActivityUtils
import app.ui.binding.TransactionDetailsBinding
import com.albedor.tpmw.transaction.TpmwMerchant
import java.util.Locale
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Activity which displays the details of a transaction.
 */
class SxbTransactionDetailsActivity : AppCompatActivity() {
    companion object {
        @JvmField
        val defaultMode = 0

        const val DEFAULT_FLAG = 0

        /**
         * Joins the merchant's city and the localized name of its country, leaving out missing parts.
         */
        @JvmStatic
        fun formatMerchantName(merchant: TpmwMerchant): String? {
            // Turns the country code into its display name in the device locale; for example, code
            // DE gives Germany on an English device.
            val displayCountry = merchant.countryCode?.let {
                Locale("", it.code).getDisplayCountry(Locale.getDefault())
            }
            val region = StringUtils.nullIfEmpty(displayCountry)
            val city = merchant.city

            // For example, city Paris and region France give "Paris, France", a missing city gives
            // just the region, and neither part gives null.
            return when {
                city != null && region != null -> "$city, $region"
                city != null -> city
                else -> region
            }
        }
    }

    private val appBarTitle by lazy { TransactionDetailsProvider.provideAppBarTitle(this) }
    val binding: TransactionDetailsBinding get() = bindingLazy.value
    private val bindingLazy = lazy { TransactionDetailsProvider.provideTransactionDetailsBinding(this) }
    private val viewModel: TransactionPresenter by lazy { TransactionDetailsProvider.provideTransactionDetailsPresenter(this) }
    lateinit var dependencies: TransactionDetailsDependencies
    private val lazyNavigator = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        TransactionDetailsProvider.provideTordaNixProcessor(this)
    }
    val logger: Logger = LoggerFactory.getLogger(SxbTransactionDetailsActivity::class.java.name)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The bundle passes through ActivityUtils together with the presenter factory before
        // super.onCreate, so state restoration sees the prepared bundle.
        super.onCreate(
            ActivityUtils.prepareSavedInstanceState(
                this,
                savedInstanceState,
                AppHelpers.getAppInstance().presenterFactory
            )
        )

        // Reading binding here triggers its lazy creation through TransactionDetailsProvider.
        setContentView(binding.root)
        // Applies the top window inset as padding to the app bar.
        WindowInsetsUtil.installTopInsetPadding(binding.appBar)

        // Registers the view callback with the presenter.
        viewModel.attachView(object : TransactionDetailsCallback {
            override fun showTransaction(transaction: Transaction) {
                logger.debug("Displaying transaction details for transaction id ${transaction.transactionId.value}.")
                binding.amount.defaultText = "${transaction.amount.value} ${transaction.amount.currency}"
                binding.merchantName.text = transaction.merchant.name
                binding.subvalueBottomRight.text = formatMerchantName(transaction.merchant)

                // Puts a click listener that does nothing on the amount view in place of any
                // earlier one.
                binding.amount.setOnClickListener {}
                binding.amount.clearType()
            }
        })

        // Called after attachView, so the callback is registered before the presenter starts.
        viewModel.start()
    }

    override fun onDestroy() {
        // Detaching before super.onDestroy means the callback is no longer registered while the
        // activity is being destroyed.
        viewModel.detachView()
        super.onDestroy()
    }
}
