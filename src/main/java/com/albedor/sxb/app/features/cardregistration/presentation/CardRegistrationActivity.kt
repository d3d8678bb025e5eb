/*
 * Hosts the card registration navigation graph under a toolbar that is wired to the graph's
 * NavController. The activity registers itself as the destination listener, and each destination
 * change does two things. It arms back handling through navigationReady and shows or hides the
 * toolbar for the current screen. Until the first destination arrives, back presses are swallowed.
 */
package com.albedor.sxb.app.features.cardregistration.presentation

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.c_2
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.albedor.sxb.app.R
import databinding.ActivityCardRegistrationBinding
import extensions.applyInsets

class CardRegistrationActivity : AppCompatActivity(), NavController.OnDestinationChangedListener {
    lateinit var views: ActivityCardRegistrationBinding
    lateinit var navController: NavHostController

    // Set by the first destination change; back presses are ignored until then
    var navigationReady = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            c_2.x(window)
        }

        views = ActivityCardRegistrationBinding.inflate(layoutInflater)
        setContentView(views.root)
        views.root.applyInsets()

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.cardRegistrationNavHost) as NavHostFragment
        navController = navHostFragment.navController
        // Registering here is what makes onDestinationChanged run, and that call is the only place
        // navigationReady becomes true.
        navController.addOnDestinationChangedListener(this)

        views.toolbar.setupWithNavController(
            navController,
            AppBarConfiguration.Builder().build(),
        )

        // This must come after setupWithNavController, because it replaces the click listener that
        // call installs, so the up arrow goes through the back dispatcher instead of navigating up
        // directly.
        views.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onBackPressed() {
        if (navigationReady) {
            super.onBackPressed()
        }
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        navigationReady = true

        // The three info or unavailable screens are shown without a toolbar, and every other
        // destination makes it visible again.
        val hideToolbar = destination.id.let {
            it == R.id.otrcInfoFragment ||
                it == R.id.noRegistrationCodeInfoFragment ||
                it == R.id.threeDsNotAvailableFragment
        }

        views.toolbar.visibility =
            if (hideToolbar) View.GONE else View.VISIBLE
    }

    companion object
}
