/*
 * A frame that starts hidden and shows a card's state info. set first hides it for the idle or
 * empty blocking state, then branches on the status ordinal. Ordinal 1 shows the config's title
 * and message with no button. Ordinal 2 shows the error texts plus a button, using the configured
 * text and listener or a help fallback. setConfig must run before set, because with no config both
 * branches do nothing and the visibility stays as it was.
 */
package com.albedor.tpmw.card.app.presentation.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.support.IdleState
import app.cardstate.CardViewState
import cardstate.CardStateConfig
import com.albedor.tpmw.card.app.R
import com.albedor.tpmw.ui.components.util.StringConfig
import app.localization2.TpmwBaseLocalization
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.slf4j.LoggerFactory
import app.utils.AppUtils
import ui.views.ButtonViews
import com.albedor.tpmw.branding.R as BrandingR

class TpmwCardStateInfoWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs, 0),
    KoinComponent {

    private val logger = LoggerFactory.getLogger(TpmwCardStateInfoWidget::class.java)

    private val localization: TpmwBaseLocalization by inject()

    /**
     * The init block touches this, so the views are built during construction, not on first use.
     */
    private val views: ButtonViews by lazy {
        ButtonViews(context, this, true)
    }

    private var config: CardStateConfig? = null

    init {
        visibility = View.GONE
        // The button stays hidden until the ordinal 2 branch shows it.
        views.button.visibility = View.GONE
    }

    /**
     * This does not change the button's visibility, and the caller shows it afterwards.
     */
    fun showDefaultState() {
        views.button.setText(localization.generalActionHelp.getText())
        views.button.setOnClickListener { }
    }

    fun showError(title: StringConfig, message: StringConfig) {
        // Every error display makes the widget visible, sets the block-card icon tinted with the
        // theme's error colour, and hides the button.
        this.visibility = View.VISIBLE
        views.icon.apply {
            setImageResource(R.drawable.tpmw_ic_block_card)
            imageTintList = ColorStateList.valueOf(
                AppUtils.resolveThemeValue(this@TpmwCardStateInfoWidget.context, BrandingR.attr.tpmwColorError)
            )
        }
        views.subtitle.text = title.getText()
        views.title.text = message.getText()
        // The ordinal 2 branch turns the button back on after this call, so the order of the calls
        // there matters.
        views.button.visibility = View.GONE
    }

    fun set(card: CardViewState) {

        /**
         * Hide the card state info widget while the card is in the idle or empty blocking state
         */
        if (card.cardBlockingState == IdleState.idleState || card.cardBlockingState == IdleState.emptyState) {
            this.visibility = View.GONE
            return
        }

        /**
         * Status ordinals 1 and 2 show the configured info, any other status hides the widget
         */
        when (card.tpmwCard.kind.ordinal) {
            1 -> {
                config?.apply {
                    showError(title, message)
                }
            }

            2 -> {
                config?.apply {
                    showError(errorTitle, errorMessage)
                    // The custom button is used only when both its text and its listener are
                    // non-null; if either is missing, the help fallback is shown.
                    if (buttonConfig != null) {
                        val buttonText = buttonConfig.text
                        val buttonClickListener = buttonConfig.onClickListener
                        if (buttonText == null || buttonClickListener == null) {
                            showDefaultState()
                        } else {
                            views.button.setText(buttonText.getText())
                            views.button.setOnClickListener(buttonClickListener)
                        }
                    } else {
                        showDefaultState()
                    }
                    // This runs after showError, which hid the button.
                    views.button.visibility = View.VISIBLE
                }
            }

            else -> {
                this.visibility = View.GONE
                logger.javaClass
            }
        }
    }

    /**
     * This only stores the config and redraws nothing, so the next call to set picks it up.
     */
    fun setConfig(config: CardStateConfig) {
        this.config = config
    }

    companion object {
        /** Static constant that Java callers read (TpmwClickListener); always 0. */
        const val DEFAULT_VISIBILITY = 0
    }
}
