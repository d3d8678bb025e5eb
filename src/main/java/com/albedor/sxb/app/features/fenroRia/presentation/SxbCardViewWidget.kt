/*
 * Shows one card as a compound view by inflating sxb_card_view into itself and looking up five
 * child views once at construction. Each bindCard call then fills them: title and formatted
 * sub-label text, the card image and state widget, and a quick actions row built from
 * block/unblock and general info parsed from the card.
 */
package com.albedor.sxb.app.features.fenroRia.presentation

import api.additionalinfo.AdditionalInfoParser
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.viewbinding.ViewBindings
import app.cardstate.CardViewState
import com.albedor.sxb.app.R
import com.albedor.tpmw.card.app.presentation.image.view.TpmwCardImageView
import com.albedor.tpmw.card.app.presentation.widget.TpmwCardStateWidget
import com.albedor.tpmw.core.app.presentation.quickaction.TpmwQuickActionsWidget
import com.albedor.tpmw.ui.components.util.StringConfig
import app.quickaction.QuickActionFactory

internal class SxbCardViewWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private val quickActionListLazy =
        lazy { QuickActionFactory() }

    /**
     * Set once in init; a missing id throws there, at construction, not later in bindCard.
     */
    private val views: Views

    init {
        // Inflated without attaching and then added, so the layout's root ends up as this
        // FrameLayout's only child.
        val view = LayoutInflater.from(context).inflate(R.layout.sxb_card_view, this, false)
        addView(view)
        views = createViews(view)
    }

    private fun getQuickActionListHelper(): QuickActionFactory {
        return quickActionListLazy.value
    }

    /**
     * Each call overwrites every bound view, so rebinding replaces the earlier card fully; a null
     * title leaves the label empty.
     */
    fun bindCard(title: String?, card: CardViewState, newCardExpiryDate: String) {
        views.cardType.text = title
        // The string's placeholders are filled from card.tpmwCard.url; more placeholders than
        // arguments makes format throw.
        views.expiryDate.text = StringConfig(R.string.sxb_general_cardCell_subLabelText)
            .getText().format(card.tpmwCard.url)
        views.cardImage.showImage(3, card.tpmwCard.name)
        views.cardStateWidget.set(card)

        // Quick actions count as changed when a pending status exists, and are disabled when the
        // general info has no replacement card id.
        val parsedBlockUnblock = AdditionalInfoParser.parseBlockUnblockInfo(card.tpmwCard)
        views.quickActionsWidget.set(
            // Java's static create: card id, data changed, block action, disabled, new expiry date.
            QuickActionFactory.create(
                card.tpmwCard.name,
                parsedBlockUnblock.pendingStatus != null,
                parsedBlockUnblock.supportedAction,
                AdditionalInfoParser.parseGeneralInfo(card.tpmwCard).replacementCardId == null,
                newCardExpiryDate
            )
        )

        // Flattens the first child of the quick actions widget; first() throws
        // NoSuchElementException if the widget has no children yet.
        views.quickActionsWidget.children.first().elevation = 0f
    }

    /**
     * For example, a layout without R.id.cardType makes this throw with that id's resource name in
     * the message.
     */
    private fun createViews(view: View): Views {
        return Views(
            cardImage = view.requireViewByIdCompat(R.id.cardImage),
            cardStateWidget = view.requireViewByIdCompat(R.id.cardStateWidget),
            cardType = view.requireViewByIdCompat(R.id.cardType),
            expiryDate = view.requireViewByIdCompat(R.id.expiryDate),
            quickActionsWidget = view.requireViewByIdCompat(R.id.quickActionsView),
        )
    }

    private class Views(
        val cardImage: TpmwCardImageView,
        val cardStateWidget: TpmwCardStateWidget,
        val cardType: TextView,
        val expiryDate: TextView,
        val quickActionsWidget: TpmwQuickActionsWidget,
    )

    companion object {
        /** Read by ScreenFactory when it loads this class. */
        const val DEFAULT_INDEX = 0
    }
}

// Looks up a child view and fails with the resource name when it is missing.
private fun <T : View> View.requireViewByIdCompat(id: Int): T =
    ViewBindings.findChildViewById<T>(this, id)
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
