package app.tordanix.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.auth2.AuthSession
import app.error.ApiException
import app.error.handling.ErrorDispatcher
import app.login.UnknownErrorHandler
import app.merchant.widget.ClickDispatcher
import app.presenter2.ScreenPresenter
import app.registration4.QrScanner
import app.screen.ScreenContract
import bindings.TordaNixQrScanBinding
import controller.ScreenController
import crypto.support.CryptoUtils
import org.koin.core.context.GlobalContext

/**
 * The offline (TordaNix) QR scan screen that TordaNixQrScannerActivity shows: the camera scans QR
 * codes and each one goes to the presenter (CallbackAdapter), which has the SDK answer it.
 */
class TordaNixQrScanFragment : Fragment(), ScreenController.Screen, ScreenContract.ErrorView {
    lateinit var presenter: ScreenPresenter

    @JvmField
    val viewBinding: Lazy<Any?> = lazy(QrScanViewFactory(this, 0))

    @JvmField
    val scanner: Lazy<Any?> = lazy(QrScanViewFactory(this, 1))

    /** What the activity runs once a scanned code has been handled. */
    var onQrScanned: (() -> Any?)? = null

    /** Errors of the scanned codes; unknown ones show the invalid-QR-code alert. */
    private val errorDispatcher by lazy {
        val builder = CryptoUtils.copyClientBuilder()
        builder.errorHandler = UnknownErrorHandler(this, 3)
        builder.createStore(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        (viewBinding.value as TordaNixQrScanBinding).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The link opens the app's system settings, where the camera permission is granted.
        (viewBinding.value as TordaNixQrScanBinding).goToSettings.setOnClickListener(ClickDispatcher(this, 15))
        presenter = ScreenPresenter(GlobalContext.get().get<AuthSession>())
        presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        (scanner.value as QrScanner).startCamera()
    }

    override fun onPause() {
        (scanner.value as QrScanner).stopCamera()
        super.onPause()
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    /** A code was scanned: the camera stops while the activity shows its progress. */
    override fun release() {
        (scanner.value as QrScanner).stopCamera()
        (activity as? QrScanCallback)?.onScanFinished()
    }

    /** The scanned code failed: the error is shown and scanning starts again. */
    override fun showError(error: ApiException) {
        (activity as? QrScanCallback)?.onScanRetry()
        (scanner.value as QrScanner).startCamera()
        (errorDispatcher as ErrorDispatcher).dispatch(error)
    }
}
