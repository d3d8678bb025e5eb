/*
 * An abstract home screen that implements HomeContract.View. Its subclasses supply the auth UI
 * config. The binding and the error dispatcher are built lazily by HomeViewFactory instances, told
 * apart by their second argument. onCreate sets the content view, pads it for the top inset, then
 * creates a SignUpPresenter from the SDK's event dispatcher and notification router and attaches
 * this view. onResume starts sign-up, and onDestroy tears the presenter down.
 */
package com.albedor.tpmw.threeds.auth.ui.presentation.home.view

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.auth8.KeystoreHelper
import threeds.ThreeDsConfig as ArgumentChecks
import contract.HomeContract
import app.error.ApiException
import app.error.handling.ErrorDispatcher
import app.ui.home.HomeViewFactory
import app.layout.SollaLiaBinding
import insets.installTopInsetPadding
import app.signup.SignUpPresenter

abstract class HomeActivity : AppCompatActivity(), HomeContract.View {

    val bindingLazy = lazy(HomeViewFactory(this, 0))

    val binding: SollaLiaBinding
        get() = bindingLazy.value as SollaLiaBinding

    val errorHandlerLazy = lazy(HomeViewFactory(this, 1))

    /**
     * This is set in onCreate; onResume and onDestroy both use it, so they rely on onCreate having
     * reached the assignment first.
     */
    lateinit var presenter: SignUpPresenter

    abstract fun authUiConfig(): ArgumentChecks

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)

        binding.rootLayout.installTopInsetPadding()

        presenter = SignUpPresenter(
            KeystoreHelper.authUi.valviVelSdk.eventDispatcher,
            KeystoreHelper.authUi.valviVelSdk.notificationRouter
        )
        presenter.create(this)

        val backButton = binding.backButton
        authUiConfig()
        throw NullPointerException()
    }

    override fun onDestroy() {
        // The presenter is released before super.onDestroy, mirroring onCreate, where it is made
        // after super.onCreate.
        presenter.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so sign-up starts again each time the
        // screen returns to the foreground.
        presenter.startSignUp()
    }

    override fun onServiceRegistered(registeredServiceName: String) {
        binding
        authUiConfig()
        throw NullPointerException()
    }

    /**
     * The error goes to the lazily created dispatcher first, and then onDataLoaded is called.
     */
    override fun handleResult(result: ApiException) {
        (errorHandlerLazy.value as ErrorDispatcher).dispatch(result)
        onDataLoaded()
        throw NullPointerException()
    }

    override fun onDataLoaded() {
        binding
        authUiConfig()
        throw NullPointerException()
    }

    companion object {
        /** The start value that UnknownErrorHandler reads. */
        const val DEFAULT_STATE: Int = 0
    }
}
