/*
 * Runs the tokenization navigation flow for one card. onCreate reads the card id from the intent,
 * passes it to the start destination of the nav graph, ties the toolbar to the nav controller and
 * registers this activity for destination changes. onCreate must run before the other methods,
 * because they use the lateinit binding and controller. On back press from the token details
 * screen, the view model is told about the back navigation before the default back handling runs.
 */
package com.albedor.sxb.app.features.tokenization.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.albedor.sxb.app.R
import com.albedor.sxb.app.features.tokenization.presentation.details.SxbCardTokenDetailsFragment
import databinding.ActivityTokenizationBinding
import org.koin.android.ext.android.inject
import tracking.ApplicationStateTrackerLogic
import tracking.TokenizationViewModel
import java.lang.ref.WeakReference

class SxbTokenizationActivity : AppCompatActivity(), NavController.OnDestinationChangedListener {

    private lateinit var views: ActivityTokenizationBinding
    private lateinit var navController: NavHostController
    private val tokenizationViewModel: TokenizationViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        views = ActivityTokenizationBinding.inflate(layoutInflater)
        setContentView(views.root)

        val navHostFragment: NavHostFragment = supportFragmentManager
            .findFragmentById(R.id.tokenizationNavHost) as NavHostFragment
        navController = navHostFragment.navController

        // If the extra is absent, error() throws IllegalStateException and the activity fails in
        // onCreate, so callers must always put KEY_CARD_ID.
        val cardId: String = intent.extras?.getString(KEY_CARD_ID)
            ?: error("Required card id is missing.")

        val navGraph = navController.navInflater.inflate(R.navigation.tokenization_nav_graph)
        // The "cardId" key must match the argument name the graph's start destination declares;
        // setGraph hands this bundle to that destination.
        val tokenizationData = Bundle().apply { putString("cardId", cardId) }
        navController.setGraph(navGraph, tokenizationData)

        // No top-level destinations; when navigating up is not possible the activity is closed
        val appBarConfiguration: AppBarConfiguration = AppBarConfiguration(emptySet(), null) {
            finish()
            true
        }
        views.toolbar.setupWithNavController(navController, appBarConfiguration)
        // Registered last, after the binding exists, because onDestinationChanged writes to
        // views.toolbar.
        navController.addOnDestinationChangedListener(this)
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // The toolbar is hidden on jalraNixFragment only and shown on every other destination.
        views.toolbar.isVisible = destination.id != R.id.jalraNixFragment
    }

    override fun onBackPressed() {
        // last() throws if the activity holds no fragments; the safe cast yields null when the
        // last fragment is not a NavHostFragment.
        val currentFragment = supportFragmentManager.fragments.last() as? NavHostFragment
        val tokenizationFragment = currentFragment?.childFragmentManager?.fragments?.last()

        if (tokenizationFragment is SxbCardTokenDetailsFragment) {
            // Runs before super.onBackPressed so the view model hears of it while the details
            // fragment is still current; the tracker gets the activity only through a
            // WeakReference.
            tokenizationViewModel.onBackNavigation(ApplicationStateTrackerLogic(WeakReference(this)))
        }

        // Default back handling always runs, whichever fragment is current.
        super.onBackPressed()
    }

    internal companion object {
        const val KEY_CARD_ID = "KEY_CARD_ID"
    }
}
