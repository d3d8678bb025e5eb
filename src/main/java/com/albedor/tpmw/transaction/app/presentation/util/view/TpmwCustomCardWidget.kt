/*
 * Card widget that inflates a card layout, caches six of its child views once, and switches its
 * top section between a label and a title. The constructor looks up every view by ID and fails at
 * once when one is missing, then hides the top section. setLabel and setTitle each show that
 * section again, fill their own text view and hide the other header views. Items go into the
 * RecyclerView exposed by itemContainer.
 */
package com.albedor.tpmw.transaction.app.presentation.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView

import com.albedor.tpmw.transaction.app.R

import label.CardLabel

import com.albedor.tpmw.transaction.app.presentation.util.view.CustomCardWidgetViews as ImageBlobCache

internal class TpmwCustomCardWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Filled in completely during init; later code casts its entries to the concrete view types
     * the layout is expected to hold.
     */
    private val views: ImageBlobCache

    /**
     * The non-null assertion holds after construction, because init throws rather than leave
     * itemsView unset.
     */
    val itemContainer: RecyclerView
        get() = views.itemsView!!

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false, so the returned view is the CardView root itself,
        // which is then added to this layout by hand.
        val inflated = layoutInflater.inflate(
            R.layout.tpmw_layout_custom_card_widget, this, false
        )

        val rootView = inflated as CardView
        addView(rootView)

        // A missing ID throws NullPointerException naming the resource, so a layout that lacks a
        // view fails at construction instead of on first use.
        views = ImageBlobCache(0).also {
            val resources = rootView.resources
            var id: Int

            id = R.id.customCardWidgetDescription
            it.descriptionView = rootView.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")

            id = R.id.customCardWidgetItems
            it.itemsView = rootView.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")

            id = R.id.customCardWidgetLabel
            it.labelView = rootView.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")

            id = R.id.customCardWidgetSubtitle
            it.subtitleView = rootView.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")

            id = R.id.customCardWidgetTitle
            it.titleView = rootView.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")

            id = R.id.customCardWidgetTopSection
            it.topSectionView = rootView.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
        }

        val section = views.topSectionView as ConstraintLayout

        // The top section stays hidden until a label or title is set.
        section.isVisible = false
    }

    /**
     * A null color keeps the current text color. Only the other header views are hidden; the label
     * view's own visibility is left as it is.
     */
    fun setLabel(label: CardLabel) {
        with(views.labelView as AppCompatTextView) {
            text = label.text.resolve()
            label.color?.let { setTextColor(it) }
        }

        (views.topSectionView as ConstraintLayout).isVisible = true
        (views.titleView as AppCompatTextView).isVisible = false
        (views.subtitleView as AppCompatTextView).isVisible = false
        (views.descriptionView as AppCompatTextView).isVisible = false
    }

    fun setTitle(title: CardLabel) {
        with(views.titleView as AppCompatTextView) {
            text = title.text.resolve()
            title.color?.let { setTextColor(it) }

            // Clears the top margin and keeps the left, right and bottom margins.
            updateLayoutParams<ConstraintLayout.LayoutParams> {
                setMargins(leftMargin, 0, rightMargin, bottomMargin)
            }
        }

        (views.topSectionView as ConstraintLayout).isVisible = true
        (views.labelView as AppCompatTextView).isVisible = false
        (views.subtitleView as AppCompatTextView).isVisible = false
        (views.descriptionView as AppCompatTextView).isVisible = false
    }
}
