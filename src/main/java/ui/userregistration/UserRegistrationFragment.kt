package ui.userregistration

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import ui.userregistration.UserRegistrationNavigation as ActionModeWrapper
import com.google.android.material.appbar.AppBarLayout
import com.albedor.sxb.userregistration.presentation.UserRegistrationActivity
import com.albedor.tpmw.ui.components.button.TpmwProgressButton

/**
 * A fragment to be added in [UserRegistrationActivity].
 * It exposes the [UserRegistrationActivity] components, like its two configurable buttons and header/footer containers.
 */


open class UserRegistrationFragment : Fragment() {

    /**
     * Provides the [ActionModeWrapper] implementation
     */
    lateinit var navigation: ActionModeWrapper

    /**
     * Final, so every registration screen copies the host's navigation when it starts. Reading
     * hostActivity throws IllegalStateException if the host is not a UserRegistrationActivity.
     */
    final override fun onStart() {
        super.onStart()
        navigation = hostActivity.navigation
    }

    /**
     * Provides the app Bar Layout to show any header
     */
    val appBarLayout : AppBarLayout
        get() = hostActivity.contentLayout.value

    /** The app bar layout, under the name the user data screen shows its header by. */
    val headerView: AppBarLayout
        get() = appBarLayout

    /**
     * Footer container, fetched from the host on every access. Like the other getters, it throws
     * if the fragment is not hosted by UserRegistrationActivity.
     */
    val containerLayout : LinearLayout
        get() = hostActivity.footerHolder.value

    /**
     * Gives access to the primary/default configurable button
     */
    val primaryButton: TpmwProgressButton get() = hostActivity.scrollView.value

    /** The primary button, under the name the screens' state collector reads it by. */
    fun primaryButton(): TpmwProgressButton = primaryButton

    /**
     * Gives access to the secondary/2 configurable button
     */
    val secondaryButton: TpmwProgressButton get() = hostActivity.fragmentHost.value

    /**
     * Gives access to parent activity
     */
    /**
     * Back in the registration flow: [onBack] (the screen's own reaction, e.g. its view model's
     * event) runs first, then the flow goes back one screen, or leaves the registration from its
     * first screen.
     */
    fun handleUserRegistrationBackPress(onBack: (() -> Unit)? = null) {
        onBack?.invoke()
        if (!navigation.navController.navigateUp()) {
            hostActivity.finish()
        }
    }

    val hostActivity: UserRegistrationActivity get() =
        activity.let { if (it is UserRegistrationActivity) it else throw IllegalStateException(
            "Fragment was not attached to UserRegistrationActivity."
        ) }
}
