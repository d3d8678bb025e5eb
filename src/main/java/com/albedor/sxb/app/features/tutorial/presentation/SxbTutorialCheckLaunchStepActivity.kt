/*
 * Hosts one tutorial launch step. onCreate sets the layout and starts the step in a coroutine tied
 * to the activity lifecycle. onLaunchStep then either ends the activity with an OK result on
 * FINISH or adds the tutorial fragment once. The fragment gets the intent extras unchanged as its
 * arguments.
 */
package com.albedor.sxb.app.features.tutorial.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import tutorial.SxbTutorialActivityBinding
import app.tutorial.LaunchStep
import app.tutorial.TutorialFragment
import app.tutorial.TutorialViewModel as TutorialFeatureViewModel
import app.tutorial.startLaunchStep
import com.albedor.sxb.app.R

class SxbTutorialCheckLaunchStepActivity : AppCompatActivity() {
    /**
     * Inflated lazily on first access, which happens in onCreate when the root is set as the
     * content view.
     */
    private val binding by lazy { SxbTutorialActivityBinding.inflate(layoutInflater) }

    internal val viewModel: TutorialFeatureViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Launched in lifecycleScope, so the work is cancelled when the activity is destroyed.
        lifecycleScope.launch { startLaunchStep() }
    }

    /**
     * The tutorial from the intent's config is shown first; once it is done the step ends
     * accepted, and the launcher goes on.
     */
    internal fun onLaunchStep(launchStep: Any?) {
        if (launchStep == LaunchStep.FINISH) {
            // The result is set before finish so the calling screen receives RESULT_OK.
            setResult(RESULT_OK)
            finish()
        } else if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            // The null check stops a second tutorial fragment from being stacked. This covers a
            // recreated activity, whose fragment manager restores the old fragment, and repeated
            // steps other than FINISH.
            val fragment = TutorialFragment()
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }

    public companion object {
        @JvmField
        public val initialStepFlags: Int = 0
    }
}
