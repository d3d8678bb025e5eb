package com.albedor.sxb.app.features.messages.presentation.details

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.albedor.sxb.app.R
import com.albedor.tpmw.ui.components.button.TpmwProgressButton
import ui.binding.ContentBinding
import insets.installTopInsetPadding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import androidx.appcompat.app.AlertDialog
import androidx.core.content.IntentCompat
import app.util3.AppUtils
import com.albedor.tpmw.messages.presentation.MessageItem
import app.cardtoken.ScreenDependencyProvider
import crypto.support.CryptoUtils

/**
 * The message details activity.
 */
public class SxbMessageDetailsActivity : AppCompatActivity() {

    /**
     * The message the launching intent names is passed to the view model as its Koin parameter.
     */
    private val getViewModel: MessageDetailsViewModel by viewModel { parametersOf(getStateSupplier) }

    /**
     * Lazy because layoutInflater is only usable once the activity is attached; first accessed in
     * onCreate.
     */
    /** The message item, when the starter passed the whole item under "keyMessageItem". */
    private val getCaseSupplier by lazy {
        IntentCompat.getParcelableExtra(intent, "keyMessageItem", MessageItem::class.java)
    }
    /** The item's id, else the "keyMessageId" extra; one of the two must be given. */
    private val getDetailsSupplier by lazy {
        getCaseSupplier?.id ?: intent.getStringExtra("keyMessageId")
            ?: throw IllegalStateException("The message or message id should be provided.")
    }
    /** What the view model looks the message up by: the item itself, or only its id. */
    private val getStateSupplier: DetailsMarker by lazy {
        getCaseSupplier?.let { MessageItemInput(it) } ?: MessageIdInput(getDetailsSupplier)
    }

    /** The item, its id and the details layout's binding, as the screen's Java helpers read them. */
    @JvmField val messageItem: Lazy<Any?> = lazy(MessageDetailsSupplier(this, 0))
    @JvmField val messageId: Lazy<Any?> = lazy(MessageDetailsSupplier(this, 1))
    private val contentBinding: Lazy<Any?> = lazy(MessageDetailsSupplier(this, 2))
    fun getBinding(): ContentBinding = contentBinding.value as ContentBinding
    /** The screen's date formatter, metadata list adapter and currency formatter, as its state renderer reads them. */
    @JvmField val dateFormatterLazy: Lazy<Any?> = lazy(MessageDetailsSupplier(this, 5))
    @JvmField val adapterLazy: Lazy<Any?> = lazy(MessageDetailsSupplier(this, 3))
    @JvmField val currencyFormatterHolder: Lazy<Any?> = lazy(ScreenDependencyProvider(this, 4))
    fun getViewModel(): MessageDetailsViewModel = getViewModel

    public override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)

        setContentView(getBinding().root)
        setSupportActionBar(getBinding().toolbar)
        // The navigation icon closes the screen instead of navigating up.
        getBinding().toolbar.setNavigationOnClickListener {
            finish()
        }
        supportActionBar?.apply {
            // The up indicator stays off because the navigation icon acts as a close button,
            // labelled below for accessibility.
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowHomeEnabled(true)
        }
        getBinding().toolbar.setNavigationContentDescription(getString(R.string.general_action_close))
        getBinding().toolbar.installTopInsetPadding()

        // one-time events of the view model
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so dialogs are not shown
            // while the screen is hidden.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels an unfinished handler when a newer event arrives.
                getViewModel.events.collectLatest { event ->
                    if (event is BooleanCheck) {
                        CryptoUtils.buildClient(this@SxbMessageDetailsActivity).report(event.exception)
                    }
                }
            }
        }

        // state of the message details screen
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each state fills the screen or opens the fraud case's info screen.
                getViewModel.messageDetailsFlow.collectLatest { state ->
                    DetailsStateRenderer(this@SxbMessageDetailsActivity, null).invoke(state, null)
                }
            }
        }
    }

    private fun bindFraudButton(
        button: TpmwProgressButton,
        buttonState: MessageDetailsContract?
    ) {
        // The same button is reused for every state, so each branch sets visibility itself rather
        // than relying on an earlier one.
        when (buttonState) {
            // A message whose card is not on this device offers no action either.
            null, NoCardAction -> {
                button.visibility = View.GONE
            }
            is CallBank -> {
                button.visibility = View.VISIBLE
                // resetState clears any loading left by a previous state before new text and a
                // listener are applied.
                button.resetState()
                button.setText(R.string.sxb_fraudManagement_messageDetails_fraudCase_callBankButtonTitle)
                button.setOnClickListener {
                    // The bank number is only dialled if the user confirms the dialog.
                    showAlertDialog(
                        title = R.string.sxb_common_callBank_dialogTitle,
                        message = R.string.sxb_common_callBank_dialogMessage,
                        positiveButton = R.string.sxb_common_callBank_now,
                        negativeButton = R.string.sxb_common_callBank_later,
                        positiveButtonClickListener = {
                            val callBankState = buttonState.phoneNumber
                            AppUtils.dialPhone(this, callBankState)
                        }
                    )
                }
            }
            is ReportFraud -> {
                button.visibility = View.VISIBLE
                // While in progress only loading is shown; enabled state and text are applied once
                // it ends.
                if (buttonState.inProgress) {
                    button.showLoading()
                } else {
                    button.resetState()
                    button.isEnabled = buttonState.enabled
                    button.setText(R.string.sxb_fraudManagement_messageDetails_fraudCase_reportFraudButtonTitle)
                    button.setOnClickListener { getViewModel.onAction(CacheStatus(buttonState.fraudHitId, buttonState.phoneNumber)) }
                }
            }
            is ReportNotFraud -> {
                button.visibility = View.VISIBLE
                if (buttonState.inProgress) {
                    button.showLoading()
                } else {
                    button.resetState()
                    button.isEnabled = buttonState.enabled
                    button.setText(R.string.sxb_fraudManagement_messageDetails_fraudCase_itWasMeButtonTitle)
                    button.setOnClickListener { getViewModel.onAction(ScrollCallback(buttonState.fraudHitId, buttonState.phoneNumber)) }
                }
            }
        }
    }

    /** A confirmation dialog; only the positive button runs [positiveButtonClickListener]. */
    private fun showAlertDialog(
        title: Int,
        message: Int,
        positiveButton: Int,
        negativeButton: Int,
        positiveButtonClickListener: () -> Unit,
    ) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButton) { _, _ -> positiveButtonClickListener() }
            .setNegativeButton(negativeButton, null)
            .show()
    }

    companion object {
        /** Read by the screen's Java helpers as a static. */
        const val defaultCode = 0

        /** Binds one action button; the state renderer calls it for both. */
        @JvmStatic
        fun bindFraudButton(activity: SxbMessageDetailsActivity, button: TpmwProgressButton, action: MessageDetailsContract?) =
            activity.bindFraudButton(button, action)
    }
}
