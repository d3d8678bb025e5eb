package com.albedor.tpmw.card.app.presentation.solrarel.view

/** The card pager's measured slide heights by slide key, and who hears when the tallest one changes. */
class SolraRelPager(@JvmField val heightListener: HeightListener) {
    @JvmField val itemHeights: MutableMap<Any, Int> = LinkedHashMap()

    fun interface HeightListener {
        fun onMaxHeightChanged(height: Int)
    }
}

/** A card slide of the pager, keyed by its card. */
class CardSlide(private val key: Any) {
    fun key(): Any = key
}

/** The pager's add-card slide. */
class AddCardSlide(private val key: Any) {
    fun key(): Any = key
}
