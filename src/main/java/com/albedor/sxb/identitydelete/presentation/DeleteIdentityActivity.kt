/*
 * Builds the identity-deletion screen: an activity layout with a toolbar, into whose container a
 * separately inflated fullscreen info view is added, with delete and cancel buttons and a help
 * link. Clicks and flow emissions go to external handler objects built with this activity and a
 * numeric selector, so what each button and collector does lives outside this class. The view
 * model's viewState and effects flows are collected in two coroutines tied to the activity
 * lifecycle. setLoadingState is the only place that changes backNavigationEnabled, so back and up
 * stay blocked from a call with true until a call with false.
 */
package com.albedor.sxb.identitydelete.presentation

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.crypto.InfoScreenUtils
import app.messaging.ActivityUserDeleteBinding
import app.ui.binding4.FragmentBinding as JalraNixViewBinding
import infoscreen.ButtonConfig
import infoscreen.FullscreenInfoConfig
import infoscreen.LinkConfig
import infoscreen.bindInfoContentView
import insets.installTopInsetPadding
import toolbar.ToolbarUtils
import com.albedor.sxb.identitydelete.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.di.definitions.SwitchingSupplier
import app.identity.delete.DeleteIdentityClickListener
import app.identity.delete.DeleteIdentityCollector
import app.identity.delete.DeleteIdentityViewModel

/**
 * Activity to delete an identity.
 */
class DeleteIdentityActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; calling setLoadingState before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var jalraNixViewBinding: JalraNixViewBinding
    /**
     * Resolved lazily by Koin on first access and kept in the activity's view model scope.
     */
    private val deleteIdentityViewModel: DeleteIdentityViewModel by viewModel()
    /** The view model, under the name the confirmation dialog's handler reads it by. */
    val binding: DeleteIdentityViewModel get() = deleteIdentityViewModel
    /**
     * Starts true, so back works until a loading state is set.
     */
    private var backNavigationEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This local shadows the public binding property for the rest of onCreate.
        val binding = ActivityUserDeleteBinding.inflate(layoutInflater)

        setContentView(binding.root)

        val title = R.string.sxb_deleteUser_screenTitle

        ToolbarUtils.setUpToolbar(this, title, binding.toolbar)
        binding.toolbar.installTopInsetPadding()

        // Inflated apart from the activity layout and only shown once it is added to the container
        // below.
        jalraNixViewBinding = bindInfoContentView(
            layoutInflater,
            FullscreenInfoConfig(
                icon = R.drawable.sxb_warning,
                title = getString(title),
                description = getString(R.string.sxb_deleteUser_screenDescription),
                descriptionDetails = getString(R.string.sxb_deleteUser_screenDescriptionDetails),
                primaryButton = ButtonConfig(
                    text = getString(R.string.general_action_delete),
                    // Asks for confirmation; the dialog's delete button starts the deletion.
                    onClick = DeleteIdentityClickListener(this, 0),
                ),
                secondaryButton = ButtonConfig(
                    text = getString(R.string.general_action_cancel),
                    onClick = DeleteIdentityClickListener(this, 1),
                ),
                helpLink = LinkConfig(
                    text = getString(R.string.sxb_deleteUser_helpTitle),
                    listener = {
                        SwitchingSupplier(this, 14).invoke()
                    },
                ),
            ),
        )

        binding.container.addView(jalraNixViewBinding.root)

        val scrollView = jalraNixViewBinding.scrollView
        // The group flag is true on Lollipop (API 21) and newer.
        InfoScreenUtils.attachScrollSyncToGroup(
            toolbarGroup = jalraNixViewBinding.container,
            scrollView = scrollView,
            toolbarElevationDp = resources.getDimensionPixelSize(com.albedor.tpmw.branding.R.dimen.tpmw_spacing_8),
            group = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP,
        )

        // The view state drives the loading state; the effects open the success screen or report
        // the failure.
        lifecycleScope.launch {
            // collect suspends until lifecycleScope is cancelled on destroy, so each flow needs
            // its own launch.
            deleteIdentityViewModel.viewState.collect(DeleteIdentityCollector(this@DeleteIdentityActivity, 1))
        }
        lifecycleScope.launch {
            deleteIdentityViewModel.effects.collect(DeleteIdentityCollector(this@DeleteIdentityActivity, 0))
        }
    }

    fun setLoadingState(loading: Boolean) {
        if (loading) {
            jalraNixViewBinding.primaryButton.setInProgress()
        } else {
            jalraNixViewBinding.primaryButton.setIdle()
        }

        // Back is refused while the primary button shows progress.
        backNavigationEnabled = !loading
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routes up through onBackPressed so the same loading gate applies.
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // While back is disabled the press is swallowed and the activity stays open.
        if (backNavigationEnabled) {
            super.onBackPressed()
        }
    }

    companion object {
        /** Read by the Java helpers of this screen as a static. */
        const val DEFAULT_VALUE = 0
    }
}
