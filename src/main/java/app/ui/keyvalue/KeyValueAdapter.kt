/*
 * Shows KeyValueItem rows in a RecyclerView, each in one full-width TpmwKeyValueView, with
 * DiffCallback(1) cast to the item callback for list diffing. A full bind copies the key, value,
 * icon and click listener into the view. A partial bind applies payloads only when every one is a
 * click listener change; otherwise the base class performs a full bind.
 */
package app.ui.keyvalue

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.albedor.tpmw.ui.components.keyvalue.TpmwKeyValueView
import ui.adapter.DiffCallback

class KeyValueAdapter : ListAdapter<KeyValueItem, RecyclerView.ViewHolder>(DiffCallback(1) as androidx.recyclerview.widget.DiffUtil.ItemCallback<KeyValueItem>) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        // Width matches the parent and height wraps content, so each row spans the list.
        return KeyValueViewHolder(TpmwKeyValueView(context).apply {
            layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
        })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as KeyValueViewHolder
        val item = getItem(position)

        val key = item.key.get()
        holder.keyValueView.apply {
            setKey(key)
            setValue(item.value)

            val icon = item.icon
            // The icon view is hidden explicitly because a recycled view may still show the icon
            // of an earlier item.
            if (icon != null) setIcon(icon.drawableRes, icon.colorRes, icon.contentDescription)
            else ((holder).keyValueView.viewHolder.itemKeyValueIcon as ImageView).visibility = View.GONE

            setOnClickListener(item.onClickListener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        holder as KeyValueViewHolder
        // Empty payloads mean a full change, which the base class turns into a full bind.
        if (payloads.isNotEmpty()) {
            // Only click listener changes can be applied without a full rebind
            if (payloads.all { it is OnClickListenerChange }) {
                payloads.forEach {
                    it as OnClickListenerChange
                    holder.keyValueView.setOnClickListener(it.onClickListener)
                }
            } else super.onBindViewHolder(holder, position, payloads)
        } else super.onBindViewHolder(holder, position, payloads)
    }
}
