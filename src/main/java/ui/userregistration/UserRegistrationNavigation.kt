package ui.userregistration

import androidx.navigation.NavController
import app.routing.ScreenNavigator
import com.albedor.sxb.userregistration.presentation.UserRegistrationActivity

/**
 * Navigation of the user registration flow: the NavController of its fragments and the activity
 * that hosts them. The activity and its fragments import it as ActionModeWrapper.
 */
class UserRegistrationNavigation(
    @JvmField val navController: NavController,
    @JvmField val activity: UserRegistrationActivity,
) {
    /** Back through the flow's screens, as the screens' back handlers call it. */
    @JvmField val navigator = ScreenNavigator(navController)
}
