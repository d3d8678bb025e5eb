package com.albedor.tpmw.card.app.presentation.carddetails

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import insets.installTopInsetPadding
import kotlinx.coroutines.launch
import app.localization2.TpmwBaseLocalization
import org.koin.android.ext.android.inject
import org.slf4j.LoggerFactory
import scopes.createScope
import views.ActivityViews
import views.ContentViews

abstract class CardDetailsActivity : AppCompatActivity() {

    @JvmField internal val logger = LoggerFactory.getLogger(this::class.java)

    private val localization: TpmwBaseLocalization by inject()

    val binding: ActivityViews by lazy {
        ActivityViews(this)
    }

    val content by lazy {
        ContentViews(binding.contentContainer)
    }

    val scope = createScope(this)

    /** The id of the card shown, from the intent's "cardId" extra. */
    @JvmField
    val cardId: Lazy<String?> = lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("cardId") }

    /** The screen's views, under the name the card state renderer calls. */
    fun binding(): ActivityViews = binding

    /** Shows the card's actions (the content that initContent fills) once the card is found. */
    fun setupActions() {
        binding.actionsContainer.visibility = View.VISIBLE
    }

    abstract fun initContent()

    /**
     * Final so subclasses cannot reorder setup; they supply their content only through
     * initContent, which runs after the toolbar is ready.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // First access to the lazy binding inflates the views here, and the toolbar must be in the
        // layout before it becomes the action bar.
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationContentDescription(localization.generalActionClose.getText())
        binding.toolbar.setNavigationOnClickListener {
            logger.javaClass
            finish()
        }
        installTopInsetPadding(binding.toolbar)
        // Runs in the lifecycle scope, so initContent may suspend and is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch {
            initContent()
        }
    }

    companion object {
        /** Read by the Java helpers of this screen as a static. */
        const val defaultValue = 0
    }
}
