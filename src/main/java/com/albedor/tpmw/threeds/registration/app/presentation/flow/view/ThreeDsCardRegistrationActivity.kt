/*
 * Shows a card registration flow in stages, driven through the ViewContract.View callbacks: a card
 * panel with an action button, then a content panel with a radio list of authentication methods,
 * then bottom-sheet PIN entry, PIN confirmation, loading, success or error. Each method that
 * switches between cardAction and content makes one visible and hides the other. pinInputView
 * holds the current PIN sheet; each show method replaces it with a new PinEntryView placed in
 * container, and hide takes it back out. onCreate must set the content view before the other
 * methods use viewBinding; it also starts a collector tied to the lifecycle scope. Entered PINs
 * are passed to stateHolder's value, cast as AuthMethodPresenter.
 */
package com.albedor.tpmw.threeds.registration.app.presentation.flow.view

import ui.ActivityUtils
import org.koin.android.ext.android.get
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.error.ApiException
import app.core3.AppHelpers
import app.call.RegistrationThunk as ActionButtonCallback
import app.call.ActivityThunk
import app.call.RegistrationClickListener
import app.call.RegistrationLifecycleCollector
import app.call.ScreenFactory
import app.call.ThreeDsRadioListener
import com.google.common.collect.ImmutableSet
import com.albedor.tpmw.threeds.registration.app.R
import app.di.definitions.ModuleDefinitions
import app.di.definitions.ModuleLambda
import auth.method.AuthMethodPresenter
import edge.RootInsets
import app.error.handling.ErrorDispatcher
import app.events8.ViewContract
import app.markers6.WindowInsetsUtil
import kotlinx.coroutines.launch
import app.cardaction.ui.CardActionBinding as RegistrationBinding
import app.localization2.TpmwBaseLocalization
import auth.method.AuthMethodViewModel
import app.modules.LazyPresenters
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import threeds.EnabledPinToggle
import threeds.ThreeDsPinEntryConfig
import threeds.MessageDetailsEvent as ThreeDsPinInputType
import app.dispatch2.NegativeButtonConfig
import app.dispatch2.PinEntryConfig
import app.dispatch2.PinEntryView
import app.dispatch2.PinInputType
import app.dispatch2.PinVisibilityToggleDisabled
import app.dispatch2.PinVisibilityToggleEnabled
import app.dispatch2.PositiveButtonConfig
import jalberex.DependencyProvider
import radio.TpmwRadioItem

internal class ThreeDsCardRegistrationActivity : AppCompatActivity(), ViewContract.View {

    /**
     * The getters near the end of the class cast each holder's value to its concrete type every
     * time it is read.
     */
    private val binding = lazy(ActivityThunk(this, 3))
    /**
     * Read as AuthMethodPresenter in onPinEntered, so its value must be of that type.
     */
    @JvmField val stateHolder = lazy(ActivityThunk(this, 4))
    private val activityHelper = LazyPresenters.lazyPresenter(this)
    private val viewModelHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 1))
    private val pinEntryConfigHolder = lazy(ScreenFactory(0))

    private val argumentsHolder = lazy(ActivityThunk(this, 5))

    /**
     * Null until a PIN sheet is first shown; hide removes the sheet from the screen but keeps this
     * reference.
     */
    @JvmField var pinInputView: PinEntryView? = null
    @JvmField internal val logger: Logger = LoggerFactory.getLogger(ThreeDsCardRegistrationActivity::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(
            ActivityUtils.prepareSavedState(
            this, savedInstanceState,
            AppHelpers.getAppInstance().registrationScreenConfig
        ))

        // This first read of viewBinding creates the binding, and the code below depends on it.
        setContentView(viewBinding.root)
        RootInsets.install(this, viewBinding.root)
        WindowInsetsUtil.installTopInsetPadding(viewBinding.content.closeButton)

        with(viewBinding) {
            // Starting state: the card panel shows and the auth-method panel stays hidden until
            // showAuthMethods.
            cardAction.isVisible = true
            content.root.isVisible = false
            cardAction.apply {
                imageCard = arguments.cardId
                // The button label comes from the launch arguments; a click runs
                // ActionButtonCallback with this binding and the activity.
                showActionButton(
                    arguments.buttonText.text,
                    { ActionButtonCallback(0, this@with, this@ThreeDsCardRegistrationActivity).invoke() },
                )
                showTitle(arguments.headline.text)
                showDescription(arguments.description.text)

                setupCloseButton(RegistrationClickListener(this@ThreeDsCardRegistrationActivity, 0))
            }
            content.apply {
                // Labels are set while the panel is still hidden, so they are already in place
                // when showAuthMethods reveals it.
                progressButton.setText(viewModel.generalActionContinue.text)
                closeButton.contentDescription = viewModel.generalActionClose.text
            }
        }
        // The collector runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch { RegistrationLifecycleCollector(this@ThreeDsCardRegistrationActivity).run() }
        ActivityUtils.register(this, ModuleDefinitions(this, 6))
    }

    override fun showSuccess() {
        // If a PIN sheet is open, it is closed before the success state is drawn.
        pinInputView?.apply { hide() }
        with(viewBinding) {
            cardAction.isVisible = true
            content.root.isVisible = false
            // Clears any loading state left on the card panel's button before it becomes the Done
            // button.
            cardAction.progressButton.resetState()
            cardAction.showActionButton(viewModel.generalActionDone.text) { finish() }
            cardAction.showTitle(headline = getString(R.string.calbeTec_cardRegistration_successTitle))
            cardAction.showDescription(text = getString(R.string.calbeTec_cardRegistration_successMessage))
        }
    }

    override fun showPinEntryForBiometrics() {
        // The biometrics variant differs from showPinEntry only in the description text.
        pinInputView = PinEntryView(createPinInputView(needsBiometricsPasscode = true))
        pinInputView?.showPinInputView()
    }

    override fun showPinEntry() {
        pinInputView = PinEntryView(createPinInputView(needsBiometricsPasscode = false))
        pinInputView?.showPinInputView()
    }

    override fun showLoading() {
        // Loading shows on both the PIN sheet, if present, and the content panel's continue
        // button.
        pinInputView?.apply { showPinLoading() }
        viewBinding.content.progressButton.showLoading()
    }

    override fun showAuthMethods(items: ImmutableSet<AuthMethodViewModel>?) {
        with(viewBinding) {
            content.closeButton.setOnClickListener(RegistrationClickListener(this@ThreeDsCardRegistrationActivity, 3))
            cardAction.isVisible = false
            with(content) {
                root.isVisible = true
                closeButton.setOnClickListener(RegistrationClickListener(this@ThreeDsCardRegistrationActivity, 1))
                progressButton.apply {
                    // Continue starts disabled each time the method list is shown.
                    isEnabled = false
                    setOnClickListener(RegistrationClickListener(this@ThreeDsCardRegistrationActivity, 2))
                }
                radioGroup.setItems(
                    items = items?.map {
                        // Each method becomes a radio item keyed by authMethod and labelled by
                        // name; null items give an empty list.
                        TpmwRadioItem(it.authMethod, it.name, "")
                    } ?: emptyList(),
                )
                radioGroup.setOnCheckChangedListener(ThreeDsRadioListener(this@ThreeDsCardRegistrationActivity))
            }
        }
    }

    override fun showError(error: ApiException?) {
        // Undoes the loading states on the sheet and on both panels' buttons, then hands the
        // error, which may be null, to ErrorDispatcher.
        pinInputView?.apply { hide() }
        viewBinding.cardAction.progressButton.resetState()
        viewBinding.content.progressButton.resetState()
        ErrorDispatcher.from(this).show(error)
    }

    /**
     * Used as the positive action of the sheets built by createPinInputView.
     */
    private fun onPinEntered(pin: String) {
        (stateHolder.value as AuthMethodPresenter).onPinEntered(pin)
    }

    /**
     * A new PIN sheet asks for the PIN again; its continue button checks the entry against [pin]
     * (ModuleLambda kind 2) and finishes the registration when they match.
     */
    override fun showPinConfirmation(pin: String) {
        pinInputView?.apply { hide() }
        // Built only to copy its cancel button, length limits, input type, keyboard and toggle
        // settings; the title, description, hint and continue action are replaced.
        val entry = createPinInputView(needsBiometricsPasscode = false)
        pinInputView = PinEntryView(PinEntryConfig(
            this,
            ActivityUtils.stringConfig(R.string.calbeTec_pinConfirmation_title),
            ActivityUtils.stringConfig(R.string.calbeTec_pinConfirmation_description),
            ActivityUtils.stringConfig(R.string.calbeTec_pinConfirmation_hint),
            PositiveButtonConfig(viewModel.generalActionContinue, ModuleLambda(2, this, pin)),
            entry.negativeButtonConfig,
            entry.pinLengthConstraints,
            entry.pinInputType,
            entry.shouldAutomaticallyOpenKeyboard,
            entry.pinVisibilityToggleConfig,
        ))
        pinInputView?.showPinInputView()
    }

    /** Cancel on the PIN sheet (ActivityThunk kind 0): the registration ends unfinished. */
    fun finishWithResult() {
        // Marks the registration as not completed for the caller before closing.
        setResult(RESULT_CANCELED)
        finish()
    }

    /** Back on the open PIN sheet (ModuleDefinitions kind 6) while no PIN is being checked: close the sheet. */
    fun onPinInputBack() {
        pinInputView?.apply { hide() }
    }

    /**
     * Shows the container, adds the sheet, then clears any earlier input.
     */
    private fun PinEntryView.showPinInputView() {
        viewBinding.container.apply {
            isVisible = true
            addView(bottomSheet)
        }
        resetInput()
    }

    private fun PinEntryView.hide() {
        // Reverses showPinLoading: the cancel button and input are enabled again and the progress
        // button is reset.
        visible = false
        views.progressButton.resetState()
        views.cancelButton.isEnabled = true
        views.pinInput.isEnabled = true

        bottomSheet.hide()
        viewBinding.container.apply {
            // Removes every child of container, not only this sheet.
            removeAllViews()
            isVisible = false
        }
    }

    private fun PinEntryView.showPinLoading() {
        // While a PIN is being checked, cancel and input are disabled so no second entry can be
        // sent, and any earlier error is cleared.
        visible = true
        views.progressButton.showLoading()
        views.cancelButton.isEnabled = false
        views.pinInput.isEnabled = false
        views.pinLayout.error = null
    }

    /**
     * Maps ThreeDsPinEntryConfig into PinEntryConfig: NUMERIC and TEXT map one to one, and only
     * EnabledPinToggle turns the visibility toggle on, with its icon; any other toggle config
     * turns it off.
     */
    private fun createPinInputView(needsBiometricsPasscode: Boolean): PinEntryConfig = PinEntryConfig(
        this,
        ActivityUtils.stringConfig(R.string.calbeTec_pinEntry_title),
        if (needsBiometricsPasscode) {
            ActivityUtils.stringConfig(R.string.calbeTec_pinEntryForBiometrics_description)
        } else {
            ActivityUtils.stringConfig(R.string.calbeTec_pinEntry_description)
        },
        ActivityUtils.stringConfig(R.string.calbeTec_pinEntry_hint),
        PositiveButtonConfig(viewModel.generalActionContinue, ::onPinEntered),
        NegativeButtonConfig(viewModel.generalActionCancel, ActivityThunk(this, 0)),
        pinEntryConfig.pinLengthConstraints,
        when (pinEntryConfig.pinInputType) {
            ThreeDsPinInputType.NUMERIC -> PinInputType.NUMERIC
            ThreeDsPinInputType.TEXT -> PinInputType.TEXT
        },
        pinEntryConfig.shouldAutomaticallyOpenKeyboard,
        when (val toggleConfig = pinEntryConfig.pinVisibilityToggleConfig) {
            is EnabledPinToggle -> PinVisibilityToggleEnabled(toggleConfig.pinToggleIcon)
            else -> PinVisibilityToggleDisabled
        },
    )

    /**
     * The JVM getter is named getBinding.
     */
    @get:JvmName("getBinding") val viewBinding: RegistrationBinding
        get() = binding.value as RegistrationBinding

    /**
     * Cast on every read; the holder must yield ThreeDsCardRegistrationActivityArguments.
     */
    val arguments: ThreeDsCardRegistrationActivityArguments
        get() = argumentsHolder.value as ThreeDsCardRegistrationActivityArguments

    /**
     * Supplies the Continue, Done, Cancel and Close texts.
     */
    internal val viewModel: TpmwBaseLocalization
        get() = viewModelHolder.value as TpmwBaseLocalization

    /** The card list's sync states; the header shows the label of the card being registered. */
    internal val syncViewModel: app.cardstate.SyncViewModel by lazy { get<app.cardstate.SyncViewModel>() }

    /**
     * The source of the PIN length, input type, keyboard and toggle settings used by
     * createPinInputView.
     */
    private val pinEntryConfig: ThreeDsPinEntryConfig
        get() = pinEntryConfigHolder.value as ThreeDsPinEntryConfig

    companion object {
        /** Read by ScreenFactory when it loads this class. */
        const val NO_FLAG = 0
    }
}
