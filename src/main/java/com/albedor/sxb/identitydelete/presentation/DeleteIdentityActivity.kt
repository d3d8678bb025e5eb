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

/**
 * Activity to delete an identity.
 */
class DeleteIdentityActivity : AppCompatActivity() {

    private lateinit var jalraNixViewBinding: JalraNixViewBinding
    private val deleteIdentityViewModel: DeleteIdentityViewModel by viewModel()
    /**
     * This is false while a deletion is pending. It blocks both back and up navigation.
     */
    private var backNavigationEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityUserDeleteBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // The same string serves as the toolbar title and the info screen title.
        val title = R.string.sxb_deleteUser_screenTitle

        ToolbarUtils.setUpToolbar(this, title, binding.toolbar)
        binding.toolbar.installTopInsetPadding()

        jalraNixViewBinding = bindInfoContentView(
            layoutInflater,
            FullscreenInfoConfig(
                icon = R.drawable.sxb_warning,
                title = getString(title),
                description = getString(R.string.sxb_deleteUser_screenDescription),
                descriptionDetails = getString(R.string.sxb_deleteUser_screenDescriptionDetails),
                primaryButton = ButtonConfig(
                    text = getString(R.string.general_action_delete),
                    onClick = {
                        deleteIdentityViewModel.deleteIdentity()
                    },
                ),
                secondaryButton = ButtonConfig(
                    text = getString(R.string.general_action_cancel),
                    onClick = {
                        deleteIdentityViewModel.onCancelledClicked()
                    },
                ),
                helpLink = LinkConfig(
                    text = getString(R.string.sxb_deleteUser_helpTitle),
                    listener = {
                        deleteIdentityViewModel.onHelpLinkClicked()
                    },
                ),
            ),
        )

        // The info view is inflated on its own and then placed inside the activity's container.
        binding.container.addView(jalraNixViewBinding.root)

        val scrollView = jalraNixViewBinding.scrollView
        InfoScreenUtils.attachScrollSyncToGroup(
            toolbarGroup = jalraNixViewBinding.container,
            scrollView = scrollView,
            toolbarElevationDp = resources.getDimensionPixelSize(com.albedor.tpmw.branding.R.dimen.tpmw_spacing_8),
            group = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP,
        )

        lifecycleScope.launch {
            deleteIdentityViewModel.deleteState.collect { state ->
                when (state) {
                    is DeleteIdentityViewModel.DeleteState.FlowError -> {
                        // An error ends the loading state, so the user can retry or leave before
                        // the dialog appears.
                        setLoadingState(loading = false)

                        val title = state.deadEndConfig.headline
                        val message = state.deadEndConfig.message

                        AlertDialogUtils.showResolvableExceptionDialog(
                            activity = this@DeleteIdentityActivity,
                            title = title,
                            message = message,
                            positiveButtonText = android.R.string.ok,
                            exception = UiError(title, message),
                        )
                    }
                    else -> setLoadingState(loading = deleteIdentityViewModel.deleteState.value == DeleteIdentityViewModel.DeleteState.Pending)
                }
            }
        }
        lifecycleScope.launch {
            deleteIdentityViewModel.deleteFlow.collect { uiFlow ->
                UiFlowController(supportFragmentManager, R.id.flow_container).run(uiFlow)
            }
        }
    }

    private fun setLoadingState(loading: Boolean) {
        if (loading) {
            jalraNixViewBinding.primaryButton.setInProgress()
        } else {
            jalraNixViewBinding.primaryButton.setIdle()
        }

        // Back navigation is locked for exactly as long as the button shows progress.
        backNavigationEnabled = !loading
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up is routed through onBackPressed, so the loading lock applies to it too.
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // Back presses are ignored while the deletion is loading.
        if (backNavigationEnabled) {
            super.onBackPressed()
        }
    }
}
