/*
 * Confirms and starts deletion of the user's identity. onCreate builds the activity layout and
 * toolbar, inflates a warning content view described by a JalraNixModel into the layout's
 * container, and hands this activity to the view model's state and event collectors. The delete
 * button calls setFullscreen(true) before asking the view model to delete. From then on a loading
 * view covers the screen, and back and up presses are ignored until setFullscreen(false) is
 * called.
 */
package com.albedor.sxb.app.features.deleteidentity.presentation

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.albedor.sxb.app.R
import f5.applyWindowInsets
import f5.setUpToolbar
import ga.ActivityDeleteIdentityBinding
import ga.JalraNixBinding
import jb.JalraNixModel
import jb.HelpLink
import jb.PayloadCreator
import o4.LifecycleOwnerResolver
import org.koin.android.ext.android.inject
import retrofit2.b_2
import t6.JalraNixViews

/**
 * Screen for deleting the user's identity.
 */
class DeleteIdentityActivity : AppCompatActivity() {

    private val viewModel: DeleteIdentityViewModel by inject()
    /**
     * Assigned in onCreate and read by setFullscreen, so calling setFullscreen before the content
     * is inflated throws UninitializedPropertyAccessException.
     */
    private lateinit var jalraNixViewBinding: JalraNixBinding
    /**
     * Starts true, and setFullscreen keeps it the inverse of whether the loading view is shown.
     */
    private var backNavigationEnabled = true

    /**
     * @param wax Saved instance state.
     */
    override fun onCreate(wax: Bundle?) {
        super.onCreate(wax)

        val toolbar = ActivityDeleteIdentityBinding.inflate(layoutInflater)
        setContentView(toolbar.root)
        setUpToolbar(this, R.string.sxb_deleteUser_screenTitle, toolbar.toolbar)

        applyWindowInsets(toolbar.root)

        // Screen content
        val operation = JalraNixModel(
            iconResId = R.drawable.sxb_warning,
            primaryText = getString(R.string.sxb_deleteUser_screenTitle),
            secondaryText = getString(R.string.sxb_deleteUser_screenDescription),
            tertiaryText = getString(R.string.sxb_deleteUser_screenDescriptionDetails),
            primaryBtn = PayloadCreator(
                displayName = getString(R.string.general_action_delete),
                clickListener = View.OnClickListener {
                    // The loading view and back lock come first, so back and up presses are
                    // already ignored when the delete starts.
                    setFullscreen(true)
                    viewModel.deleteIdentity(refreshIdentityData = false)
                },
            ),
            secondaryBtn = PayloadCreator(
                displayName = getString(R.string.general_action_cancel),
                clickListener = View.OnClickListener { finish() },
            ),
            helpLink =
                HelpLink(
                    displayName = getString(R.string.sxb_deleteUser_helpTitle),
                    clickListener = { viewModel.openHelpLink() },
                ),
        )

        // Inflate the content
        jalraNixViewBinding = JalraNixViews.inflateJalraNix(
            layoutInflater,
            operation,
        )

        // The inflated content goes into the activity layout's container view rather than becoming
        // the activity's content view.
        toolbar.container.addView(jalraNixViewBinding.root)
        b_2.o(
            LifecycleOwnerResolver.resolve(this),
            null,
            jalraNixViewBinding.contentLayout,
            jalraNixViewBinding.nestedScrollView,
        )

        lifecycleScope.c {
            viewModel.collectState(this@DeleteIdentityActivity)
        }

        lifecycleScope.c {
            viewModel.collectEvents(this@DeleteIdentityActivity)
        }
    }

    /**
     * Shows or hides the loading view and blocks back navigation while it is shown.
     */
    fun setFullscreen(fullscreen: Boolean) {
        if (fullscreen) {
            jalraNixViewBinding.loadingView.showLoading()
        } else {
            jalraNixViewBinding.loadingView.hideLoading()
        }
        // Back is enabled again only by calling this with false, and nothing in this class does
        // so.
        backNavigationEnabled = !fullscreen
    }

    /**
     * Goes back only while back navigation is enabled.
     */
    override fun onBackPressed() {
        // While the loading view is shown the press is swallowed, so the activity stays open.
        if (backNavigationEnabled) {
            super.onBackPressed()
        }
    }

    /**
     * Handles the toolbar's up button like a back press.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        // Returns true even when the back press was ignored, so the up press always counts as
        // handled.
        return true
    }
}
