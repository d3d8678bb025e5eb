/*
 * Runs an enrollment screen for one card, identified by the cardId and cardName extras. onCreate
 * hands setup to initContent, which calls super.onCreate, binds the layout, checks the extras,
 * sets the static texts and registers an activity-result launcher; onCreate then launches
 * LifecycleCollector. The flow continues through onNewIntent. An intent with strings.scheme shows
 * the card and a spinning progress button, then either passes its data URI to ResultUriEffect or,
 * when there is none, reports an ApiException. reportError and onResume both stop the spinner and
 * re-enable the buttons, onResume only while the view model state is not Completed.
 */
package com.albedor.sxb.wallet.mellenix.presentation.mastercard

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.garrefen.ui.ViewModelInitializer
import app.mellenix.enrollment.DependencyResolver
import app.mellenix.enrollment.EnrollmentProvider
import app.mellenix.enrollment.LifecycleCollector
import app.mellenix.state.MelleNixError
import app.dispatch3.IndexedProvider
import app.error.ApiException
import app.error.handling.ErrorDispatcher
import app.markers6.WindowInsetsUtil
import app.ui.binding3.CardScreenBinding
import app.utils.AppUtils
import mellenix.mastercard.ActivityStateLauncher
import mellenix.mastercard.Completed
import mellenix.mastercard.EnrollmentClickListener
import mastercard.EnrollmentViewState as EnrollmentStrings
import mellenix.mastercard.EnrollmentViewModel
import mellenix.mastercard.ResultUriEffect
import com.albedor.sxb.app.features.cardsettings.presentation.CardSettingsResultHandler
import com.albedor.tpmw.core.app.presentation.elevatedframelayout.ElevatedFrameLayout
import kotlinx.coroutines.launch

class SxbMelleNixMastercardEnrollmentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // initContent is where super.onCreate runs, so it must come before anything else here.
        initContent(savedInstanceState)
        lifecycleScope.launch(block = LifecycleCollector(this, null))
    }

    fun initContent(savedInstanceState: Bundle?) {
        // Calling initContent from anywhere else would run super.onCreate a second time.
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        WindowInsetsUtil.installTopInsetPadding(binding.closeButton)
        ElevatedFrameLayout.bindScrollView(binding.elevatedFrame, binding.scrollView)

        // A missing extra becomes an empty string, so the check below handles absent and empty
        // values alike.
        cardId = intent.getStringExtra("cardId") ?: ""
        cardName = intent.getStringExtra("cardName") ?: ""

        if (cardId.isEmpty() || cardName.isEmpty()) {
            // finish() only schedules closing, so the rest of initContent still runs in this call.
            AppUtils.restartApp(this)
            finish()
        }

        bindButtons()

        lifecycleScope.launch(block = ActivityStateLauncher(this, null))
        // Registering here keeps it before the activity reaches STARTED, which
        // registerForActivityResult requires.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CardSettingsResultHandler(this, 1) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)
        @Suppress("UNCHECKED_CAST")
        consentScreenLauncher = resultLauncher as ActivityResultLauncher<Intent>
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        // Intents with any other scheme, or none, are ignored.
        if (newIntent.scheme == strings.scheme) {
            val resultUri = newIntent.data

            // bindCardDetails hides the progress, so showProgress has to follow it.
            bindCardDetails()
            binding.progressButton.showProgress()

            if (resultUri != null) {
                lifecycleScope.launch(block = ResultUriEffect(this, resultUri, null))
            } else {
                // The error code is a fixed string, and the message is set on the builder before
                // build.
                val errorBuilder = ApiException.builder(MelleNixError("TPMW-MELLENIX:140001:".plus("eeeacd4a")))
                errorBuilder.message = "Intent does not contain result uri"
                reportError(errorBuilder.build())
            }
        }
    }

    fun bindButtons() {
        // assign content
        binding.messageView.text = strings.titleText.resolve()
        binding.subtitleView.text = strings.subtitleText.resolve()

        // the buttons
        binding.secondaryButton.visibility = View.GONE
        binding.secondaryButton.setOnClickListener(EnrollmentClickListener(this, 2))
        binding.secondaryButton.text = strings.secondaryButtonText.resolve()

        binding.closeButton.setColorFilter(strings.tintColor)
        binding.closeButton.visibility = View.VISIBLE
        binding.closeButton.setOnClickListener(EnrollmentClickListener(this, 3))
        binding.iconView.setImageResource(strings.iconRes)
    }

    fun bindCardDetails() {
        // Runs on every matching new intent, using the cardId and cardName read in initContent.
        binding.cardImage.showImage(3, cardId)
        binding.titleView.text = cardName

        // assign the buttons
        binding.progressButton.hideProgress()
        binding.progressButton.setText(strings.progressButtonText.resolve())
        binding.progressButton.setOnClickListener(EnrollmentClickListener(this, 0))

        binding.primaryButton.text = strings.primaryButtonText.resolve()
        binding.primaryButton.setOnClickListener(EnrollmentClickListener(this, 1))
    }

    fun enableButtons() {
        // The secondary button is not touched here.
        binding.closeButton.isEnabled = true
        binding.primaryButton.isEnabled = true
        binding.progressButton.isEnabled = true
    }

    fun reportError(error: ApiException) {
        binding.progressButton.hideProgress()
        // The error handler is created on the first report, after the spinner is stopped and the
        // buttons are re-enabled.
        enableButtons()
        (lazyErrorHandler.value as ErrorDispatcher).dispatch(error)
    }

    override fun onResume() {
        super.onResume()

        // Once the state is Completed, the buttons and progress are left as they are on return.
        if (viewModel.state.value != Completed.INSTANCE) {
            enableButtons()
            binding.progressButton.hideProgress()
        }

    }

    /**
     * These three are assigned in initContent; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resultLauncher: ActivityResultLauncher<*>
    lateinit var cardId: String
    lateinit var cardName: String
    private val lazyErrorHandler = lazy(EnrollmentProvider(this, 2))
    private val lazyBinding = lazy(EnrollmentProvider(this, 3))
    /**
     * NONE mode adds no locking, so viewModel must be read on the main thread only.
     */
    private val lazyViewModel = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, IndexedProvider(EnrollmentProvider(this, 4), 10), 17)
    )
    private val lazyPrimaryDependency = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(this, 0))
    private val lazySecondaryDependency = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(this, 1))
    private val lazyStrings = lazy(EnrollmentProvider(this, 0))
    /** The C2P config (DependencyResolver kind 0), under the name the screen's providers read it by. */
    @JvmField val lazyHandler = lazyPrimaryDependency
    /** The consent screen's launcher (the one registered in initContent), as the event handler starts it. */
    @JvmField var consentScreenLauncher: ActivityResultLauncher<Intent>? = null
    /** The screen's navigation event channel (DependencyResolver kind 1), which collectOnResume reads. */
    @Suppress("UNCHECKED_CAST")
    val lazyNavigator: Lazy<app.channel.CardEventChannel>
        get() = lazySecondaryDependency as Lazy<app.channel.CardEventChannel>

    val strings: EnrollmentStrings
        get() = lazyStrings.value as EnrollmentStrings
    val viewModel: EnrollmentViewModel
        get() = lazyViewModel.value as EnrollmentViewModel
    val binding: CardScreenBinding
        get() = lazyBinding.value as CardScreenBinding

    companion object {
        const val defaultRequestCode = 0
        const val defaultCode = 0
        const val stable = 0
        const val DEFAULT_STATE = 0
    }

}
