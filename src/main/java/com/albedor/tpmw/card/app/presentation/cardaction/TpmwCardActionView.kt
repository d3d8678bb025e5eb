package com.albedor.tpmw.card.app.presentation.cardaction

import cardbinding.CellViews
import androidx.core.graphics.BlendModeCompat as BlendModes
import insets.installTopInsetPadding
import app.call.RegistrationClickListener
import drawables.tint
import theme.color as attribute
import app.localization2.TpmwBaseLocalization
import markers.JetpackComposeInterop
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.albedor.tpmw.branding.R.attr
import com.albedor.tpmw.card.app.R
import com.albedor.tpmw.card.app.presentation.image.view.TpmwCardImageView
import com.albedor.tpmw.ui.components.button.TpmwProgressButton
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

@JetpackComposeInterop
public class TpmwCardActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0), KoinComponent {

    private val binding = CellViews.inflate(LayoutInflater.from(context), this)
    private val baseLocalization: TpmwBaseLocalization by inject()

    init {
        binding.closeButton.installTopInsetPadding()
    }

    /**
     * Koin resolves from the global context, and inject is lazy, so Koin must be started before
     * baseLocalization is first read.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    public companion object {
        /** Read by the Java helpers of this view as a static. */
        public const val NO_VALUE: Int = 0

        /**
         * Shows the tinted close button and adds the given [listener] to it.
         */
        @JvmStatic
        public fun showCloseButton(instance: TpmwCardActionView, listener: RegistrationClickListener) {
            // The colour comes from the current theme attribute, so it follows theme changes.
            val color = instance.context.attribute(attr.tpmwColorOnBackgroundImage)
            // getDrawable may return null; the tint is then skipped and the button is shown
            // without an image.
            val drawable = instance.context.getDrawable(R.drawable.tpmw_ic_close)
            // SRC_ATOP colours only the drawable's opaque pixels, which keeps the icon's shape.
            drawable?.tint(color, BlendModes.SRC_ATOP)
            instance.binding.closeButton.apply {
                setImageDrawable(drawable)
                visibility = View.VISIBLE
                // Each call replaces any listener set earlier.
                setOnClickListener(listener)
                contentDescription = instance.baseLocalization.closeActionTextResId.toUninitialized()
            }
        }
    }

    /** The action button, which shows progress while the action runs. */
    public val progressButton: TpmwProgressButton get() = binding.actionButton

    /** Shows the tinted close button with the given [listener] (see [showCloseButton]). */
    public fun setupCloseButton(listener: RegistrationClickListener) {
        showCloseButton(this, listener)
    }

    /** The id of the card shown above the title; setting it loads that card's image. */
    public var imageCard: String? = null
        set(value) {
            field = value
            findViewById<TpmwCardImageView>(R.id.imageCard).apply {
                isVisible = value != null
                if (value != null) showImage(3, value)
            }
        }

    /** Shows the given headline as the title. */
    public fun showTitle(headline: String) {
        binding.title.isVisible = true
        binding.title.text = headline
    }

    public fun setBackgroundImage(@DrawableRes resId: Int) {
        binding.headerBackground.setImageResource(resId)
    }

    /**
     * Shows the given description text.
     */
    public fun showDescription(text: String) {
        binding.description.isVisible = true
        binding.description.text = text
        binding.buttonContainer.attachScrollView(binding.scrollView)
    }

    /**
     * Updates the text of the button and adds the given [onClick] listener to it. Also shows the button.
     */
    public fun showActionButton(text: String, onClick: () -> Unit) {
        binding.actionButton.isVisible = true
        binding.actionButton.setText(text)
        // The lambda is wrapped in a click listener, and each call replaces the previous one, so
        // only the latest onClick runs.
        binding.actionButton.setOnClickListener { onClick() }
    }
}
