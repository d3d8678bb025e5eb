/*
 * Hosts the card registration navigation graph and binds its toolbar to the NavController taken
 * from cardRegistrationNavHost. Back presses from the system and from the toolbar's navigation
 * icon are ignored until the controller has reported a destination through onDestinationChanged.
 * Fragments reach the app bar through appBarLayout.
 */
package com.albedor.sxb.cardregistration.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.appbar.AppBarLayout
import com.albedor.sxb.cardregistration.R
import com.albedor.sxb.cardregistration.databinding.ActivityCardRegistrationBinding
import edgetoedge.EdgeToEdge
import insets.installTopInsetPadding

class CardRegistrationActivity : AppCompatActivity(), NavController.OnDestinationChangedListener {

    companion object {
        /** Extra intent flags the click handlers start this screen with: none. */
        const val DEFAULT_FLAG = 0
    }

    private lateinit var views: ActivityCardRegistrationBinding
    private lateinit var navController: NavController
    /**
     * Starts false and is only set to true, by onDestinationChanged, and no code here resets it.
     */
    @JvmField var destinationChanged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Edge-to-edge is turned on only from API 31 upward, so older versions keep the default
        // window.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            EdgeToEdge.enable(window)
        }

        views = ActivityCardRegistrationBinding.inflate(layoutInflater)
        setContentView(views.root)
        views.toolbar.installTopInsetPadding()

        // The cast throws ClassCastException if the container holds anything other than a
        // NavHostFragment.
        navController = (supportFragmentManager.findFragmentById(R.id.cardRegistrationNavHost) as NavHostFragment).navController
        navController.addOnDestinationChangedListener(this)
        views.toolbar.setupWithNavController(navController, AppBarConfiguration.Builder().build())
        // This is set after setupWithNavController so that it replaces the click handler that call
        // installs. The icon therefore goes through the gated onBackPressed instead.
        views.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    val appBarLayout: AppBarLayout get() {
        return views.appBarLayout
    }

    override fun onBackPressed() {
        if (!destinationChanged) return
        super.onBackPressed()
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        destinationChanged = true
    }
}
