package com.albedor.tpmw.card.app.presentation.solrarel.view

/** Names the card view holders use for the configs of this package. */
typealias NotClickableConfig = EndItemState
typealias OneCardClickableConfig = CardItemConfig
typealias MultipleCardsClickableConfig = MultipleCardsItemConfig
