/*
 * Turns a list of model objects into FastItem entries with ItemMapper, gives them ids from the
 * default seed and keeps them in the items holder, which size and getItem read. setModel stores
 * the new list at the parent adapter's global position for the index last passed to removeAt, or
 * at 0 when no parent adapter is attached.
 */
package adapter.filter

import app.adapter.FastItem
import app.adapter.IdentifiableCollection
import app.adapter.ItemAdapter
import app.adapter.ItemProvider
import app.adapter.ModelItemMapper
import app.crypto2.IdeaEngine
import app.login.crypto.PreferenceReader
import app.recycler.items.ItemMapper

class ItemModelAdapter: ModelItemMapper<Any, FastItem>, ItemProvider {


    val items: PreferenceReader<FastItem> = PreferenceReader<FastItem>(4).apply {
        enabled = true
        list = ArrayList()
    }
    var parentAdapter: ItemAdapter<FastItem>? = null


    val modelMapper: Function1<Any, FastItem> = ItemMapper
    val subItemHelper: ItemAdapterFilter = ItemAdapterFilter(this)
    val hasStableIds: Boolean = true
    val identityDistributor: IdeaEngine = IdentifiableCollection.DEFAULT_SEED
    var position = -1
    override val size: Int
        get() = if (hasStableIds) items.list.size else 0



    override fun removeAt(i: Int) { position = i }


    val notifyOnChange: Boolean = true

    /**
     * A null entry raises a RuntimeException rather than being returned, and an out-of-range index
     * fails in the list itself.
     */
    override fun getItem(position: Int): FastItem {
        return (items.list[position] ?: throw RuntimeException("A normal ModelAdapter does not allow null items."))
    }

    fun setModel(items: List<Any>) {
        val list2: MutableList<FastItem> = ArrayList()
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            // Mapping one model at a time keeps the input's order and length.
            val fastItem = modelMapper.invoke(iterator.next())
            list2.add(fastItem)
        }
        if (notifyOnChange) {
            identityDistributor.assignMissingIds(list2)
        }
        val parentAdapter = this.parentAdapter
        val items2 = this.items
        if (parentAdapter != null) {
            items2.setItems(list2, parentAdapter.getGlobalPosition(position))
        } else {
            items2.setItems(list2, 0)
        }
    }
}
