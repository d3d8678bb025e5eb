/*
 * Hosts the dashboard with a home tab and a profile tab, which also serves as the messages tab. In
 * onCreate it makes back send the task to the background instead of closing the screen. It also
 * restores whether the fraud-messages info screen was already started, and it begins collecting
 * the unread-fraud and unread-messages state. onSaveInstanceState writes that flag back under the
 * same key, so a recreated activity does not start the info screen again. Each onResume asks the
 * dashboard view model to update the card token. Each card selection recolors the bottom
 * navigation with that card's branding color.
 */
package com.albedor.sxb.app.features.dashboard

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import api.additionalinfo.AdditionalInfoParser
import app.call.StateCollector
import app.cards.list.CardListFragment
import app.core.model.CardTokenManager
import app.dashboard.BaseDashboardActivity
import app.dashboard.Tab
import databinding.DashboardBinding
import app.dashboard.coroutines.DashboardViewModel
import app.messages2.MessagesSyncViewModel
import theme.resolveThemeValue
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.albedor.sxb.app.R
import com.albedor.tpmw.branding.R as BrandingR
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import session.SessionRequest
import text.textResourceOf

class SxbDashboardActivity : BaseDashboardActivity(), CardListFragment.Listener {

    /**
     * Uses an unsynchronized lazy; every access shown here happens on the main thread, from
     * lifecycle callbacks and the main-dispatched lifecycleScope.
     */
    private val viewModel: DashboardViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[DashboardViewModel::class.java]
    }

    /** The unread messages state whose renderer badges the messages tab. */
    private val unreadMessagesViewModel: MessagesSyncViewModel by viewModel()

    /**
     * Scoped to this activity, so fragments that ask ViewModelProvider on this activity get the
     * same instance.
     */
    val tabViewModel: TabViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[TabViewModel::class.java]
    }

    private val profileTab = Tab(textResourceOf(R.string.sxb_profile_title), R.drawable.ic_profile) {
        ProfileFragment.newInstance()
    }

    /** The tab whose screen lists the messages (the profile's settings menu); the unread badge goes on it. */
    @JvmField
    val messagesTab = profileTab

    @JvmField
    val tabs = listOf(
        Tab(textResourceOf(R.string.sxb_dashboard_tabBar_title), R.drawable.ic_home) {
            HomeFragment.newInstance()
        },
        profileTab
    )

    /** Helper variable for caching the info state to avoid double launch */
    @JvmField
    internal var isUnreadFraudMessagesDialogLaunched: Boolean = false

    private lateinit var bottomNavigation: BottomNavigationView

    /** The dashboard's views, under the name the unread-messages renderer calls. */
    fun binding(): DashboardBinding = getBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is enabled from the start and tied to this activity's lifecycle. Back
        // therefore never finishes the dashboard; the task moves behind others and reopens on the
        // same screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                moveTaskToBack(true)
            }
        })

        // Restored only on recreation. A fresh start keeps false, so the first unread-fraud signal
        // can open the info screen.
        if (savedInstanceState != null) {
            isUnreadFraudMessagesDialogLaunched =
                savedInstanceState.getBoolean("IS_UNREAD_FRAUD_MESSAGES_INFO_ACTIVITY_LAUNCHED")
        }
        // Check if there are unread fraud notifications
        lifecycleScope.launch {
            viewModel.isUnreadFraudMessages.collect { unreadFraudMsg ->
                if (unreadFraudMsg && !isUnreadFraudMessagesDialogLaunched) {
                    // The flag is set before starting the screen, so a repeated true emission
                    // cannot open a second one. Nothing here resets it, so later true values in
                    // this instance are ignored.
                    isUnreadFraudMessagesDialogLaunched = true
                    InfoScreenHelper.startInfoActivity(
                        this@SxbDashboardActivity,
                        layoutId = R.layout.sxb_dialog_fraud_messages_notification,
                        positiveButtonTextId = R.string.sxb_fraud_info_actionButton
                    )
                }
            }
        }
        lifecycleScope.launch {
            // Collection runs from onCreate until the activity is destroyed, not only while it is
            // started.
            unreadMessagesViewModel.state.collect(StateCollector(this@SxbDashboardActivity, 14))
        }
        // This lateinit field must be assigned before any onCardSelected call reads it.
        bottomNavigation = findViewById(R.id.bottomNavigation)
    }

    override fun onResume() {
        super.onResume()

        // check the card token state
        viewModel.updateCardToken(CardTokenManager(WeakReference(this)))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must stay identical to the one read in onCreate, or the flag is lost on
        // recreation.
        outState.putBoolean(
            "IS_UNREAD_FRAUD_MESSAGES_INFO_ACTIVITY_LAUNCHED",
            isUnreadFraudMessagesDialogLaunched
        )
    }

    override fun onCardSelected(sessionRequest: SessionRequest) {
        val selectedColorOnSurface =
            resolveThemeValue(BrandingR.attr.tpmwColorOnSurface2)
        // ColorStateList uses the first matching state set. A checked item therefore gets
        // colors[0], the card color, and every unchecked item, which matches -state_checked, gets
        // colors[1].
        val states = arrayOf(
            intArrayOf(
                android.R.attr.state_checked
            ),
            intArrayOf(
                -android.R.attr.state_checked
            )
        )
        // Any exception while getting or resolving the card's branding falls back to the theme's
        // primary color.
        val colorPrimary: Int = try {
            AdditionalInfoParser.getBranding(sessionRequest).resolveColor(this)
        } catch (ex: Exception) {
            resolveThemeValue(BrandingR.attr.tpmwColorPrimary)
        }
        val colors = intArrayOf(
            colorPrimary,
            selectedColorOnSurface
        )
        val colorStateList = ColorStateList(states, colors)
        // Text and icons share one list, so an item's label and icon always switch color together.
        bottomNavigation.itemTextColor = colorStateList
        bottomNavigation.itemIconTintList = colorStateList
    }
}
