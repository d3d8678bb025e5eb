package com.albedor.sxb.app.features.deleteidentity.presentation

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.albedor.sxb.app.R
import jb.JalraNixModel
import jb.PayloadCreator
import t6.JalraNixViews

/**
 * Screen shown after the user's identity has been deleted.
 */
class DeleteIdentitySuccessActivity : AppCompatActivity() {

    /**
     * @param wax Saved instance state.
     */
    override fun onCreate(wax: Bundle?) {
        // Back does nothing here, so the finish button is the only exit. finishAffinity() closes
        // this activity and the activities below it in the task that share its affinity, leaving
        // the whole flow at once.
        super.onCreate(wax)

        // Screen content
        val operation = JalraNixModel(
            iconResId = R.drawable.ic_goodbye,
            primaryText = getString(R.string.sxb_deleteUser_successScreenTitle),
            secondaryText = getString(R.string.sxb_deleteUser_successScreenDescription),
            primaryBtn = PayloadCreator(
                displayName = getString(R.string.general_action_finish),
                clickListener = View.OnClickListener { finishAffinity() },
            ),
        )

        // Show the content
        JalraNixViews.showJalraNix(this, operation)
    }

    /**
     * Back navigation is disabled on this screen.
     */
    override fun onBackPressed() {
    }
}
