/*
 * Hosts the user registration screens. onCreate sets the inflated layout as content and finds the
 * navigation controller of the NavHostFragment in that layout. It then ties the toolbar to that
 * controller, passing the id of the graph's start destination to AppBarConfig. Window insets and
 * the scroll and content views are set up last. On Android 12 and later, c_2.x gets the window
 * before any of the navigation setup.
 */
package com.albedor.sxb.app.features.userregistration.ui

import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.c_2
import androidx.navigation.fragment.NavHostFragment

import appbar.AppBarConfig

import com.albedor.sxb.app.R

import common.LazyInitializer
import common.ToolbarBinder

import databinding.UserRegistrationActivityBinding

import fallback.NavigateUpFallback

import insets.applyWindowInsets

import navigation.NavGraphs

import retrofit2.b_2

import scope.LifecycleScopes

import uiextensions.UiExtensions

class UserRegistrationActivity : AppCompatActivity() {

    /**
     * Created on first access, which is the setContentView call in onCreate, so every later step
     * in onCreate works with the same inflated views.
     */
    private val binding by lazy {
        UserRegistrationActivityBinding.inflate(layoutInflater)
    }
    private var toolbarBinder: ToolbarBinder? = null
    private val lazyInit1 = lazy(LazyInitializer(this, 0))
    private val lazyInit2 = lazy(LazyInitializer(this, 1))
    private val lazyInit3 = lazy(LazyInitializer(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            c_2.x(window)
        }
        // The cast throws if the view with id userRegistrationFragment in the layout set above is
        // missing or is not a NavHostFragment.
        val navController = (supportFragmentManager.findFragmentById(R.id.userRegistrationFragment) as NavHostFragment).navController
        UiExtensions.setupToolbar(
            binding.toolbar,
            navController,
            AppBarConfig(hashSetOf(NavGraphs.findStartDestination(navController.graph).id), null, NavigateUpFallback())
        )
        binding.toolbar.let { toolbar ->
            toolbarBinder = ToolbarBinder(navController, this@UserRegistrationActivity, toolbar)
        }
        binding.userRegistrationRootView.apply { applyWindowInsets(0, 13) }
        b_2.o(LifecycleScopes.of(this), null, binding.contentLayout, binding.nestedScrollView)
    }
}
