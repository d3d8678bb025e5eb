/*
 * Shows a fixed set of tutorial pages in a ViewPager. onCreate reads the page configuration from
 * the fragment arguments, and onCreateView then builds the adapter from it, so onCreate must come
 * first. Tabs mirror the pager, but their views are disabled and their selection listeners
 * cleared. The next button advances one page at a time and turns into a finish button on the last
 * page, and a close button appears only when the config allows it. updateButtons reads the pager
 * position each time it runs, so the button state reflects its most recent call.
 */
package app.tutorial

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import insets.installTopInsetPadding
import com.albedor.sxb.app.R
import com.albedor.tpmw.core.app.presentation.tutorial.config.TpmwTutorialConfig
import ui.binding.TutorialBinding

/**
 * Helper fragment which displays tutorial pages with config defined on initialization.
 */
class TutorialFragment : Fragment() {

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var config: TpmwTutorialConfig
    private lateinit var tutorialAdapter: TutorialPagesState

    /** The launch step's view model, shared with the activity: it ends the tutorial. */
    @JvmField
    val navigationLazy: Lazy<TutorialViewModel> = activityViewModel()

    /**
     * Inflated once, on first access, and reused by every later onCreateView call on this
     * instance.
     */
    val binding: TutorialBinding
            by lazy {
                TutorialBinding.inflate(layoutInflater)
            }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments throw IllegalAccessException, and a missing config entry throws
        // IllegalStateException from checkNotNull. A Parcelable of another type fails the cast
        // with ClassCastException.
        config = (arguments ?: throw IllegalAccessException(
            "SbxTutorialFragment does not work without the config."
        )).run {
            checkNotNull(getParcelable<Parcelable>(EXTRA_CONFIG)) {
                "SbxTutorialFragment does not work without the config."
            } as TpmwTutorialConfig
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding.root.installTopInsetPadding()

        tutorialAdapter = TutorialPagesState(config.pages)
        binding.pager.adapter = tutorialAdapter

        // A single page hides the tabs; otherwise setupWithViewPager builds one tab per adapter
        // page.
        if (config.pages.size == 1) {
            binding.tabLayout.isVisible = false
        } else {
            binding.tabLayout.setupWithViewPager(binding.pager)
        }

        // Keeps every page created; for example, 4 screens give a limit of 4 on each side.
        binding.pager.offscreenPageLimit = tutorialAdapter.screens.size
        binding.pager.addOnPageChangeListener(
            TutorialPageChangeListener(this)
        )

        binding.pager.currentItem = 0

        binding.tabLayout.apply {
            // Make the tabs non-interactive.
            clearOnTabSelectedListeners()
            touchables.forEach { it.isEnabled = false }
        }

        binding.closeButton.apply {
            if (config.isCloseable) {
                isVisible = true
                setOnClickListener(NextClickListener(this@TutorialFragment, 0))
            } else {
                isVisible = false
            }
        }

        updateButtons()

        ViewCompat.setOnApplyWindowInsetsListener(binding.pager) { _, windowInsets ->
            windowInsets
        }

        return binding.root
    }

    fun updateButtons() {
        val pos = binding.pager.currentItem

        // With 3 screens the finish branch runs only at position 2, and earlier positions get a
        // listener that moves to the captured pos plus one.
        if (pos == tutorialAdapter.screens.size - 1) {
            binding.nextButton.setText(R.string.general_action_finish)
            binding.nextButton.contentDescription = ""
            binding.nextButton.setOnClickListener(NextClickListener(this, 1))
        } else {
            binding.nextButton.setText(R.string.general_action_next)
            binding.nextButton.setOnClickListener {
                binding.pager.setCurrentItem(pos + 1, true)
            }
        }
    }

    companion object {

        const val EXTRA_CONFIG = "config"
    }
}
