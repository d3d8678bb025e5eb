package app.routing

import androidx.navigation.NavController

/** Moves through the registration flow's screens: back goes up one screen (the screens' back handlers). */
class ScreenNavigator(private val navController: NavController) {
    fun goBack() {
        navController.navigateUp()
    }
}
