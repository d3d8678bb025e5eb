/*
 * Hosts the user-registration navigation graph and the shared views its screens use. onCreate
 * inflates the binding, sets up IME insets and edge-to-edge drawing, ties the toolbar to the
 * NavController of the userRegistrationFragment container, and wraps that controller with the
 * activity in `navigation`. The lazy properties each return one view of that same binding (the app
 * bar layout, the primary and secondary buttons, the bottom button container). Reading any of them
 * inflates the binding if onCreate has not done so yet. `navigation` is set only in onCreate, so
 * reading it earlier throws.
 */
package com.albedor.sxb.userregistration.presentation

import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.appbar.AppBarLayout
import com.albedor.tpmw.ui.components.button.TpmwProgressButton
import ui.userregistration.UserRegistrationNavigation as ActionModeWrapper
import app.core.model.SharedUtils
import app.crypto.InfoScreenUtils
import edgetoedge.EdgeToEdge as EdgeToEdgeSupport
import app.markers6.WindowInsetsUtil
import com.albedor.sxb.userregistration.R
import com.albedor.tpmw.branding.R.dimen
import ui.binding2.UserRegistrationBinding

class UserRegistrationActivity : AppCompatActivity() {
	lateinit var navigation: ActionModeWrapper
	private val binding by lazy {
		UserRegistrationBinding.inflate(layoutInflater)
	}

	val contentLayout: Lazy<AppBarLayout> = lazy {
		binding.appBarLayout
	}

	val scrollView: Lazy<TpmwProgressButton> = lazy {
		binding.primaryButton
	}

	val fragmentHost: Lazy<TpmwProgressButton> = lazy {
		binding.secondaryButton
	}

	val footerHolder: Lazy<LinearLayout> = lazy {
		binding.bottomButtonContainer
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.root)
		SharedUtils.run { binding.contentLayout.observeImeInsets(false) }

		// Below API 31 the window keeps its default layout; only newer versions draw edge to edge.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			// Edge to edge enable
			EdgeToEdgeSupport.enable(window)
		}

		// The cast throws if the container is missing or holds another fragment type.
		val navHostFragment = supportFragmentManager
			.findFragmentById(R.id.userRegistrationFragment) as NavHostFragment
		val navController = navHostFragment.navController
		// Built from the graph, the configuration treats the start destination as top level, so
		// the toolbar shows no Up arrow there.
		binding.toolbar.setupWithNavController(
			navController,
			AppBarConfiguration(navController.graph),
		)

		navigation = ActionModeWrapper(
			navController = navController,
			activity = this,
		)

		WindowInsetsUtil.installTopInsetPadding(binding.toolbar)

        InfoScreenUtils.attachScrollSync(
            toolbarElevationPx = resources.getDimensionPixelSize(dimen.tpmw_spacing_8),
            lifecycleScope = null,
            contentLayout = binding.contentLayout,
            scrollView = binding.scrollView,
        )
	}
}
