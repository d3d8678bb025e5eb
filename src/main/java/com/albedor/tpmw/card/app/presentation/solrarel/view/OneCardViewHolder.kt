/*
 * Binds one list item that shows a single card. bindItem draws its image and dims it unless the
 * card is in a blocking state and ACTIVE. bindCardItem wires the top image to the config's click
 * action and description, or strips both for NotClickableConfig, so a reused holder never keeps
 * the last item's listener.
 */
package com.albedor.tpmw.card.app.presentation.solrarel.view

import app.support.IdleState
import app.core.model.ServiceAdapter as OneCardItemBinding
import session.CardState as CardStatus
import app.solrarel.adapter.OneCardState
import app.solrarel.adapter.SolraRelItemHolder

class OneCardViewHolder(
    private val adapter: CardAdapter,
    @JvmField val binding: OneCardItemBinding,
) : SolraRelItemHolder(binding.root) {

    override fun bindItem(position: Int) {
        // The cast throws if the item at this position is not a OneCardState.
        val item = adapter.items[position] as OneCardState
        binding.topCardImageView.apply {
            val tpmwCard = item.card.tpmwCard
            showImage(adapter.size, tpmwCard.name)
            // Full opacity needs both conditions. For example, an ACTIVE card in the idle or empty
            // blocking state gets 0.8, and so does a card in another blocking state whose kind is
            // not ACTIVE.
            alpha =
                if (item.card.cardBlockingState != IdleState.idleState && item.card.cardBlockingState != IdleState.emptyState) {
                    when (tpmwCard.kind) {
                        CardStatus.ACTIVE -> 1f
                        else -> 0.8f
                    }
                } else {
                    0.8f
                }
        }
    }

    override fun bindCardItem(position: Int, config: SolraRelConfig) {
        val item = adapter.items[position] as OneCardState
        when (config) {
            is OneCardClickableConfig -> {
                val card = item.card.tpmwCard
                val itemView = binding.topCardImageView
                itemView.apply {
                    setOnClickListener {
                        config.itemClickAction(card, position)
                    }
                    // The description comes in two steps: cardConfig maps the card, then itemState
                    // maps that result.
                    contentDescription = config.itemState(config.cardConfig(card)) as CharSequence?
                    if (isAccessibilityFocused) {
                        announceForAccessibility(contentDescription)
                    }
                }
            }
            is NotClickableConfig -> {
                val itemView = binding.topCardImageView
                itemView.apply {
                    // This must come before isClickable = false, because setOnClickListener turns
                    // clickable back on even for null.
                    setOnClickListener(null)
                    isClickable = false
                    contentDescription = null
                }
            }
            else -> Unit
        }
    }
}
