package com.albedor.sxb.app.features.deletecard.presentation.success

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import cc.DeleteCardSuccessViewModel
import com.albedor.sxb.app.R
import h6.ScreenEvent
import jb.PayloadCreator
import jb.JalraNixModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import t6.JalraNixViews

/**
 * Activity shown after a card has been removed.
 */
class SxbDeleteCardSuccessActivity : AppCompatActivity() {

    /**
     * ViewModel instance.
     */
    private val viewModel: DeleteCardSuccessViewModel by inject()

    /**
     * @param wax Saved instance state.
     */
    override fun onCreate(wax: Bundle?) {
        // Back is a no-op here, so the OK button's finish() is the only way off this screen.
        super.onCreate(wax)

        // Screen content
        val operation = JalraNixModel(
            iconResId = R.drawable.ic_success_check,
            primaryText = getString(R.string.sxb_removeCard_successScreenTitle),
            secondaryText = getString(R.string.sxb_removeCard_successScreenDescription),
            primaryBtn = PayloadCreator(
                displayName = getString(R.string.general_action_ok),
                clickListener = View.OnClickListener { finish() },
            ),
        )

        // Show the content
        JalraNixViews.showJalraNix(this, operation)

        // Launched in lifecycleScope, so the tracking call is cancelled when this activity is
        // destroyed.
        lifecycleScope.launch {
            viewModel.trackApplicationState(this@SxbDeleteCardSuccessActivity)
        }
    }

    /**
     * Back navigation is disabled on this screen.
     */
    override fun onBackPressed() {
    }

    /**
     * Reports the screen to the view model on every resume.
     */
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen reports it again, not only when it
        // first opens.
        viewModel.trackScreen(ScreenEvent.DELETE_CARD_SUCCESS)
    }
}
