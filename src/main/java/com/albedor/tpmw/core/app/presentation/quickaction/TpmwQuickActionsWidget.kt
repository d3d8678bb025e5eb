/*
 * Shows up to three quick actions in a card with three fixed text views. Items are paired by
 * position with those views. Binding gives each item its view and a WidgetQuickActionHost, clears
 * the view's text and drawables, enables the item and makes it visible; unbinding reverses these
 * steps. Binding follows the window: attach binds and detach unbinds. set unbinds, swaps the item
 * list and binds again.
 */
package com.albedor.tpmw.core.app.presentation.quickaction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.albedor.tpmw.core.app.presentation.R
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class TpmwQuickActionsWidget : FrameLayout {
    private val logger: Logger = LoggerFactory.getLogger(TpmwQuickActionsWidget::class.java)

    /**
     * Always three views in layout order; item i is shown in view i.
     */
    private val quickActionViews: List<@JvmSuppressWildcards TextView>
    @JvmField val quickActionItems: ArrayList<@JvmSuppressWildcards QuickActionItem>

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs, 0) {
        val view = LayoutInflater.from(context).inflate(R.layout.tpmw_layout_quick_actions_widget, this, false)
        addView(view)

        // A layout without any of these views fails at construction with a NullPointerException
        // that names the missing id.
        val quickAction1 = view.findViewById<TextView>(R.id.quickAction1)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.quickAction1))
        val quickAction2 = view.findViewById<TextView>(R.id.quickAction2)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.quickAction2))
        val quickAction3 = view.findViewById<TextView>(R.id.quickAction3)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.quickAction3))
        // the layout root has to be a CardView
        view as CardView
        view.findViewById<ConstraintLayout>(R.id.quickActionCardViewActionsContainer)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.quickActionCardViewActionsContainer))

        quickActionViews = listOf(quickAction1, quickAction2, quickAction3)
        quickActionItems = ArrayList<QuickActionItem>()
    }

    private fun bindViews() {
        for((index, item) in quickActionItems.withIndex()) {
            // Indexing supports at most three items, and set only accepts lists of 1 to 3.
            val textView = quickActionViews[index]
            val host = WidgetQuickActionHost(this)
            item.textView = textView
            item.widgetHost = host
            textView?.let {
                it.text = null
                with(it) {
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
            // The view is cleared and the item enabled before bind, so bind always starts from an
            // empty, enabled view.
            item.applyEnabled(true)
            with(item) {
                setVisible(View.VISIBLE)
                bind()
            }
        }
    }

    private fun unbindViews() {
        for (item in quickActionItems) {
            with(item) {
                // Reset and hiding run while the item still holds its view and host; both are
                // dropped only at the end.
                reset()
                setVisible(View.GONE)
            }
            item.applyEnabled(false)
            item.textView?.let {
                it.text = null
                with(it) {
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
            item.textView = null
            item.widgetHost = null
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bindViews()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unbindViews()
    }

    fun set(quickActions: List<QuickActionItem>) {
        // A list of 1 to 3 items replaces the current items and is bound at once, whether the
        // widget is attached or not. An empty list, or one with more than three items, only hides
        // the widget and leaves the old items bound.
        if(quickActions.size in 1..3) {
            unbindViews()
            with(quickActionItems) {
                clear()
                addAll(quickActions)
            }
            bindViews()
        } else {
            visibility = GONE
        }
    }
}
