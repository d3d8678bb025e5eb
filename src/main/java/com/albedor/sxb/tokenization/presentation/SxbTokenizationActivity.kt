/*
 * Hosts the card token navigation flow. onCreate inflates the layout, pads the toolbar for the top
 * inset, requires a card id from the launching intent and passes it as the start argument of the
 * navigation graph, then wires the toolbar to the NavController. On back press it finds the screen
 * the nav host is showing, and on the details screen it publishes a CardTokenManager on the event
 * hub before normal back handling. The views binding and navController are set only in onCreate,
 * so appBarLayout and navController must not be read before it runs.
 */
package com.albedor.sxb.tokenization.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.appbar.AppBarLayout
import com.albedor.sxb.tokenization.R
import com.albedor.sxb.tokenization.databinding.ActivityTokenizationBinding
import com.albedor.sxb.tokenization.presentation.details.SxbCardTokenDetailsFragment
import app.markers6.WindowInsetsUtil
import tokenization.NavigateUpHandler
import app.core.model.CardTokenManager
import java.lang.ref.WeakReference

internal class SxbTokenizationActivity : AppCompatActivity() {

    /**
     * Created on first use in onBackPressed. The NONE mode skips locking, so it relies on access
     * from one thread.
     */
    private val eventHub by lazy(LazyThreadSafetyMode.NONE) {
        WalletEventHubProvider.getEventHub(this)
    }

    /**
     * Lets hosted fragments change the app bar; the details fragment sets it visible when it
     * creates its view.
     */
    val appBarLayout: AppBarLayout
        get() = views.appBarLayout

    private lateinit var views: ActivityTokenizationBinding
    lateinit var navController: NavController

    override fun onBackPressed() {
        // Takes the activity's last fragment and, only if it is a NavHostFragment, that host's
        // last child, which is the destination on screen. The result is null when there is no such
        // host or child.
        val navHostChild = supportFragmentManager.fragments.lastOrNull()
            .let { it as? NavHostFragment }
            ?.childFragmentManager?.fragments
            ?.lastOrNull()

        // Both branches fall through to super.onBackPressed, so publishing the event never
        // consumes the back press.
        when (navHostChild) {
            // Handle system back press on the details screen.
            is SxbCardTokenDetailsFragment -> {
                // The activity is held through a WeakReference, so the published object does not
                // by itself keep the activity reachable.
                val side = CardTokenManager(WeakReference(this))
                eventHub.publish(side)
            }
            else -> null // Nothing to do.
        }
        // Fallback to system navigation
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        views = ActivityTokenizationBinding.inflate(layoutInflater)
        setContentView(views.root)

        WindowInsetsUtil.installTopInsetPadding(views.toolbar)

        val navHost =
            supportFragmentManager.findFragmentById(R.id.tokenizationNavHost) as NavHostFragment
        navController = navHost.navController

        // A launch without a string under KEY_CARD_ID fails activity creation with
        // IllegalStateException.
        val cardId: String = intent.extras?.getString(KEY_CARD_ID)
            ?: throw IllegalStateException("Required card id is missing.")

        // The start destination receives the `cardId` as an argument.
        navController.setGraph(
            /* graphResId = */ R.navigation.tokenization_nav_graph,
            /* startDestinationArgs = */ Bundle().apply {
                putString("cardId", cardId)
            }
        )

        // With no top-level destinations every screen, including the start one, shows an Up arrow.
        // When the NavController cannot navigate up from the start destination, NavigateUpHandler
        // is called instead.
        val appBarConfiguration = AppBarConfiguration(
            topLevelDestinationIds = emptySet(),
            fallbackOnNavigateUpListener = NavigateUpHandler(this)
        )
        views.toolbar.setupWithNavController(navController, appBarConfiguration)
    }

    companion object {

        private const val KEY_CARD_ID = "KEY_CARD_ID"
    }
}
