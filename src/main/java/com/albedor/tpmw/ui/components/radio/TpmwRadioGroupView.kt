/*
 * Shows a vertical list of rows, one per TpmwRadioItem, each holding a radio button and, when the
 * item has a tooltip, an info icon. The buttons sit in their own horizontal LinearLayouts rather
 * than in a RadioGroup, so the class enforces one checked button itself. When a button becomes
 * checked, the companion's onButtonCheckedChanged unchecks every other button and then notifies
 * the registered listener. buttonItems maps each button to its item, and getCheckedItem reads the
 * checked item from it.
 */
package com.albedor.tpmw.ui.components.radio

import radio.TpmwRadioItem

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.appcompat.widget.TooltipCompat

import com.albedor.tpmw.ui.components.R

/**
 * Radio group view contains of several radiobuttons.
 */
class TpmwRadioGroupView : LinearLayout {

    private val verticalPadding: Int =
        resources.getDimensionPixelSize(R.dimen.tpmw_radiobutton_vertical_padding)

    private val horizontalPadding: Int =
        resources.getDimensionPixelSize(R.dimen.tpmw_radiobutton_horizontal_padding)

    /**
     * Rebuilt by every setItems call; its keys are also the full set of buttons that
     * setSingleCheck walks.
     */
    private val buttonItems = HashMap<RadioButton, TpmwRadioItem>()
    private var onCheckChangedListener: OnCheckChangedListener? = null
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Unchecking the other buttons fires their change listeners with isChecked false, and
     * onButtonCheckedChanged ignores those calls.
     */
    private fun setSingleCheck(checkedId: Int) {
        buttonItems.keys.forEach { button ->
            if (button.id != checkedId) {
                button.isChecked = false
            }
        }
    }

    /**
     * Returns item of currently checked button, or null if no item is checked.
     */
    fun getCheckedItem(): TpmwRadioItem? {
        // Looks up the first checked key in HashMap order, which has no fixed ordering.
        // setSingleCheck normally leaves at most one button checked.
        return buttonItems.entries.firstOrNull { it.key.isChecked }?.value
    }

    fun setItems(items: List<TpmwRadioItem>) {
        with(buttonItems) {
            // Old buttons and rows are dropped before rebuilding, so no checked state carries over
            // to the new items.
            clear()
            removeAllViews()
            items.forEach { item ->
                val layout = LinearLayout(context).apply {
                    layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    orientation = HORIZONTAL
                    gravity = Gravity.CENTER_VERTICAL
                }
                val buttonId = generateViewId()
                val button = RadioButton(context, null, R.attr.radioButtonStyle).apply {
                    id = buttonId
                    layoutParams =
                        RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT, 1f)
                    setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                    setTextAppearance(R.style.Tpmw_TextAppearance_Body2)
                    val itemTitle = item.title
                    // A null or empty title leaves the button with no text set.
                    if (itemTitle.isNullOrEmpty().not()) {
                        text = itemTitle
                    }
                    id = generateViewId()
                    setOnCheckedChangeListener { _, isChecked ->
                        onButtonCheckedChanged(this@TpmwRadioGroupView, this, item, isChecked)
                    }
                }
                put(button, item)
                layout.addView(button)
                val tooltipMessage = item.tooltip
                if (tooltipMessage.isNullOrEmpty().not()) {
                    layout.addView(ImageView(context).apply {
                        TooltipCompat.setTooltipText(this, tooltipMessage)
                        // TooltipCompat shows the tooltip on a long press, so a tap is turned into
                        // a long click.
                        setOnClickListener { view -> view.performLongClick() }
                        setImageDrawable(context.getDrawable(R.drawable.tpmw_ic_tooltip_info))
                    })
                }
                addView(layout)
            }
        }
    }

    /**
     * Passing null removes the listener; checking a button still unchecks the others.
     */
    fun setOnCheckChangedListener(listener: OnCheckChangedListener?) {
        this.onCheckChangedListener = listener
    }

    companion object {
        /** The value the Java click listener reads from this class before it acts. */
        @JvmField
        val DEFAULT_VALUE: Int = 0

        /**
         * Called when the checked state of a radio button has changed.
         */
        fun onButtonCheckedChanged(
            group: TpmwRadioGroupView,
            button: RadioButton,
            item: TpmwRadioItem,
            isChecked: Boolean
        ) {

            // Only a button becoming checked does anything, so the listener is called once for
            // each new selection.
            if (isChecked) {
                group.setSingleCheck(button.id)
                group.onCheckChangedListener?.onCheckChanged(item)
            }
        }
    }

    interface OnCheckChangedListener {
        fun onCheckChanged(item: TpmwRadioItem)
    }
}
