/*
 * Binds one list item that shows several cards. bindItem draws the images of the first two cards,
 * and bindCardItem either wires the top image to the config's click action and accessibility text
 * or makes it inert. Holders are reused, so each config branch overwrites what an earlier bind
 * left on the view.
 */
package com.albedor.tpmw.card.app.presentation.solrarel.view

import binding.LayoutBinding as MultipleCardsItemBinding
import app.solrarel.adapter.MultipleCardsState
import app.solrarel.adapter.SolraRelItemHolder

class MultipleCardsViewHolder(
    private val adapter: CardAdapter,
    @JvmField val binding: MultipleCardsItemBinding,
) : SolraRelItemHolder(binding.root) {

    override fun bindItem(position: Int) {
        // The cast throws if the item at this position is not a MultipleCardsState.
        val item = adapter.items[position] as MultipleCardsState
        binding.topCardImageView.apply {
            // Indexes 0 and 1 are read without checks, so an item with fewer than two cards throws
            // here.
            val tpmwCard = item.cards[0].tpmwCard
            showImage(adapter.size, tpmwCard.name)
        }

        binding.secondCardImageView.apply {
            val tpmwCard = item.cards[1].tpmwCard
            showImage(adapter.size, tpmwCard.name)
        }
    }

    override fun bindCardItem(position: Int, config: SolraRelConfig) {
        val item = adapter.items[position] as MultipleCardsState
        when (config) {
            is MultipleCardsClickableConfig -> {
                // The whole card list is captured at bind time, and the click action and
                // description both get that list.
                val cards = item.cards.map { it.tpmwCard }
                val itemView = binding.topCardImageView
                itemView.apply {
                    setOnClickListener {
                        config.itemClickAction(cards, position)
                    }
                    // The cast throws if itemState returns a value that is not a CharSequence.
                    contentDescription = config.itemState(cards) as CharSequence?
                    if (isAccessibilityFocused) {
                        announceForAccessibility(contentDescription)
                    }
                }
            }
            is NotClickableConfig -> {
                val itemView = binding.topCardImageView
                itemView.apply {
                    // setOnClickListener marks the view clickable even when given null, so
                    // isClickable must be cleared after it.
                    setOnClickListener(null)
                    isClickable = false
                    contentDescription = null
                }
            }
            else -> Unit
        }
    }
}
