/*
 * Hosts the dashboard with a home tab and a profile tab, and recolors the bottom navigation to a
 * card's theme. onCreate installs a back-press callback, starts badge collection tied to the
 * activity lifecycle, starts the view model's state observation and then looks up the bottom
 * navigation view. onResume registers the activity with the event bus once. applyTheme, from
 * CardTheme.Listener, sets the checked and unchecked item colors.
 */
package com.albedor.sxb.app.features.dashboard

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.albedor.sxb.app.R
import fn.BaseActivity
import fn.TabItem
import kotlinx.coroutines.launch
import la.DashboardViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import qb.BackPressCallback
import qb.HomeTab
import qb.ProfileTab
import sb.CardTheme
import oe.CardModel
import q4.ThemeColors
import wp.EventBus
import wp.WeakActivityListener
import java.lang.ref.WeakReference

class MainActivity() : BaseActivity(), CardTheme.Listener {

    companion object

    private val viewModel by viewModel<DashboardViewModel>()
    private val eventBus by inject<EventBus>()
    private val cardsModel by cardsModel()
    private val themeProvider by themeProvider()

    /**
     * Assigned at the end of onCreate; applyTheme throws UninitializedPropertyAccessException if
     * called before that.
     */
    private lateinit var bottomNavigation: BottomNavigationView

    /**
     * Keeps the bus registration to one per activity instance, since onResume runs many times.
     */
    private var isEventListenerRegistered = false

    private val tabs: List<TabItem> = listOf(
        TabItem(
            titleResId = R.string.sxb_dashboard_tabBar_title,
            iconResId = R.drawable.ic_home,
            model = HomeTab,
        ),
        TabItem(
            titleResId = R.string.sxb_profile_title,
            iconResId = R.drawable.ic_profile,
            model = ProfileTab,
        ),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val backPressCallback = BackPressCallback(this)
        onBackPressedDispatcher.addCallback(owner = this, onBackPressedCallback = backPressCallback)

        // The coroutine is cancelled when lifecycleScope ends with the activity's destruction.
        lifecycleScope.launch {
            cardsModel.collectBadges(activity = this@MainActivity)
        }

        // Runs in the view model's own coroutine scope
        viewModel.observeState()

        bottomNavigation = findViewById(R.id.bottomNavigation)
    }

    override fun onResume() {
        super.onResume()
        // Register this activity in the EventBus via a weak reference
        if (!isEventListenerRegistered) {
            eventBus.register(listener = WeakActivityListener(weakReference = WeakReference(this)))
            isEventListenerRegistered = true
        }
    }

    override fun applyTheme(card: CardModel) {
        card.run {
            val defaultColor = ThemeColors.checkedColor(context = this@MainActivity)
            // Specs and colors pair by index, and the first matching spec wins. Checked items get
            // the card color, and the negated attribute matches every unchecked item. Example: if
            // colorSource.resolve throws, checked items fall back to ThemeColors.defaultColor
            // while unchecked items keep ThemeColors.checkedColor.
            val states = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked),
            )
            val colors = intArrayOf(
                try {
                    colorSource.resolve(activity = this@MainActivity)
                } catch (e: Exception) {
                    ThemeColors.defaultColor(context = this@MainActivity)
                },
                defaultColor,
            )
            val colorStateList = ColorStateList(states, colors)

            bottomNavigation.itemTextColor = colorStateList
            bottomNavigation.itemIconTintList = colorStateList
        }
    }
}
