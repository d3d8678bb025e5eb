package info

import com.albedor.tpmw.core.app.presentation.R

/**
 * Starts the info pages of the launch checks: the error logo, without the help icon and the app
 * version.
 */
object InfoBuilderFactory {
    @JvmStatic
    fun newBuilder(): InfoBuilder = InfoBuilder(R.drawable.tpmw_ic_error, false, false)
}
