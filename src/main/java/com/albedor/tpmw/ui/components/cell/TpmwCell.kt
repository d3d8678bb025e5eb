/*
 * Builds a list-row view with a start slot and an end slot that hold one widget each, a main label
 * on each side, and a stack of caption sub-labels under each label. Construction inflates the row
 * layout into the cell and caches its children in CellViews, which every setter then reads. The
 * item setters pass a CellContent to updateItemView, which reuses the widget already in the slot
 * when its type fits; otherwise they fall back to createItemView plus the matching setXItemView.
 * Switch, checkbox and radio widgets do not take touches themselves; the cell's own click listener
 * forwards the click to them, and clearing a slot removes that listener only when neither slot
 * still holds an interactive widget.
 */
package com.albedor.tpmw.ui.components.cell

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import binding.CellViews
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.albedor.tpmw.branding.R.attr
import com.albedor.tpmw.branding.R.dimen
import com.albedor.tpmw.ui.components.R
import app.cell.diff.CellText
import theme.resolveThemeValue

open class TpmwCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, DEFAULT_FLAGS) {

    /**
     * Holds the inflated children, looked up once in init; every setter goes through it, so it can
     * only be assigned after inflation.
     */
    private val views: CellViews

    /** The form Java callers use: the last argument is the defaults mask of the Kotlin call (attrs left out). */
    constructor(context: Context, attrs: AttributeSet?, defaultsMask: Int) : this(context, attrs)

    // Not sealed: the items are Java classes, which javac lets implement only an open interface.
    interface CellContent

    /**
     * Inflation has to come before findViews, since the lookups search this cell's children; the
     * layout is attached directly to the cell as its root. The cell is focusable so that focus
     * lands on the row rather than on the non-focusable widgets put into its slots. Top and bottom
     * padding are both replaced by the spacing_16 dimension, while left and right padding from
     * attrs are kept.
     */
    init {
        isFocusable = true
        LayoutInflater.from(context).inflate(R.layout.tpmw_layout_cell, this)
        views = findViews()
        val vericalPadding = context.resources.getDimensionPixelSize(dimen.tpmw_spacing_16)
        val horizontalPadding = context.resources.getDimensionPixelSize(dimen.tpmw_spacing_16)
        setPadding(paddingLeft, vericalPadding, paddingRight, horizontalPadding)
    }

    /**
     * Any missing id throws from findChild, so a layout lacking one of these eight views fails at
     * construction rather than on a later setter call.
     */
    private fun findViews(): CellViews {
        return CellViews(
            layout = this,
            endItemContainer = findChild(R.id.endItemPlaceholder),
            endLabel = findChild(R.id.endLabel),
            endLabelContainer = findChild(R.id.endLabelsContainer),
            endSubLabelContainer = findChild(R.id.endSubLabelContainer),
            startItemContainer = findChild(R.id.startItemPlaceholder),
            startLabel = findChild(R.id.startLabel),
            startLabelContainer = findChild(R.id.startLabelsContainer),
            startSubLabelContainer = findChild(R.id.startSubLabelContainer),
        )
    }

    // Fails early when the inflated layout lacks one of the required views
    private fun <T : View> findChild(id: Int): T {
        return ViewBindings.findChildViewById(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }

    /**
     * The current child is read before removeAllViews, because the click-listener decision below
     * depends on what the slot held.
     */
    fun clearEndItem() {
        val currentContent = getEndItemView()
        views.endItemContainer.removeAllViews()
        views.endItemContainer.isVisible = false
        // Only non-image content works through the cell click listener, so clearing is attempted
        // only for such content, once it has left the slot.
        if (currentContent !is ImageView?) {
            // A null child also counts as ImageView?, so clearing an already empty slot leaves the
            // listener alone.
            setCellOnClickListener(null)
        }
    }

    /**
     * A non-null listener always wins: it resolves the theme's selectableItemBackground to a
     * resource so the whole row shows a pressed ripple, then installs the listener. A null
     * listener is honoured only when both slots are empty or hold images. For example, with a
     * switch still at the start, clearing the end icon keeps the listener, so tapping the row
     * still toggles the switch.
     */
    fun setCellOnClickListener(listener: View.OnClickListener?) {
        if (listener != null) {
            val attrs = TypedValue()
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, attrs, true)
            setBackgroundResource(attrs.resourceId)
            setOnClickListener(listener)
            return
        }
        val currentStartContent = getStartItemView()
        if (currentStartContent !is ImageView?) {
            // an interactive item still relies on the click listener
            return
        }
        val currentEndContent = getEndItemView()
        if (currentEndContent !is ImageView?) {
            // an interactive item still relies on the click listener
            return
        }
        // The ripple background is dropped together with the listener. isClickable is reset
        // explicitly because setting a null listener does not clear the clickable flag that the
        // earlier setOnClickListener call turned on.
        setBackgroundResource(0)
        setOnClickListener(null)
        isClickable = false
    }

    /**
     * Reuse comes first. For example, a SwitchCellItem over an existing SwitchCompat is applied in
     * place, while an IconCellItem over that switch fails the cast in updateItemView, and a fresh
     * ImageView replaces it.
     */
    fun setEndItem(item: CellContent?) {
        if (item == null) {
            clearEndItem()
        } else if (!updateItemView(getEndItemView(), item)) {
            setEndItemView(createItemView(item, isEnd = true))
        }
    }

    /**
     * The slot holds exactly one child: the previous one is removed before adding, and the slot is
     * shown even if clearEndItem had hidden it. A view passed here bypasses CellContent, so
     * nothing sets the cell click listener for it.
     */
    fun setEndItemView(view: View) {
        views.endItemContainer.removeAllViews()
        views.endItemContainer.addView(view)
        views.endItemContainer.isVisible = true
    }

    /**
     * The container and the label are shown or hidden together; null hides both instead of leaving
     * an empty line of text.
     */
    fun setEndLabel(label: CellText?) {
        if (label != null) {
            views.endLabelContainer.isVisible = true
            views.endLabel.apply {
                bindLabel(label)
                this.isVisible = true
            }
        } else {
            views.endLabelContainer.isVisible = false
            views.endLabel.isVisible = false
        }
    }

    /**
     * Only the first sub-label is set. With an empty stack one view is created; otherwise the
     * first existing view is rebound and any further views keep their text. For example, after
     * setEndSubLabels with three texts, this call changes only the top one.
     */
    fun setEndSubLabel(subLabel: CellText) {
        if (views.endSubLabelContainer.childCount <= 0) {
            addSubLabelView(views.endSubLabelContainer, subLabel)
        }
        (views.endSubLabelContainer.children.toList()[0] as TextView).bindSubLabelText(subLabel)
    }

    /**
     * Replaces the whole stack. The container is hidden first and addSubLabelView shows it again
     * for each added text, so an empty list leaves it hidden.
     */
    fun setEndSubLabels(subLabel: List<CellText>) {
        views.endSubLabelContainer.removeAllViews()
        views.endSubLabelContainer.isVisible = false
        subLabel.forEach { text ->
            addSubLabelView(views.endSubLabelContainer, text)
        }
    }

    /**
     * Same reuse-or-create path as setEndItem, but a new icon is aligned to the start.
     */
    fun setStartItem(item: CellContent?) {
        if (item == null) {
            clearStartItem()
        } else if (!updateItemView(getStartItemView(), item)) {
            setStartItemView(createItemView(item, isEnd = false))
        }
    }

    fun setStartItemView(view: View) {
        views.startItemContainer.removeAllViews()
        views.startItemContainer.addView(view)
        views.startItemContainer.isVisible = true
    }

    fun setStartLabel(label: CellText?) {
        if (label != null) {
            views.startLabelContainer.isVisible = true
            views.startLabel.apply {
                bindLabel(label)
                this.isVisible = true
            }
        } else {
            views.startLabelContainer.isVisible = false
            views.startLabel.isVisible = false
        }
    }

    /**
     * Delegates to bindStartSubLabel, which follows the same first-view-only rule as
     * setEndSubLabel.
     */
    fun setStartSubLabel(subLabel: CellText) {
        subLabel.bindStartSubLabel(this)
    }

    fun setStartSubLabels(subLabel: List<CellText>) {
        views.startSubLabelContainer.removeAllViews()
        views.startSubLabelContainer.isVisible = false
        subLabel.forEach { text ->
            addSubLabelView(views.startSubLabelContainer, text)
        }
    }

    /**
     * The slot's first child is taken as its whole content; null means the slot is empty.
     */
    private fun getEndItemView(): View? {
        return views.endItemContainer.children.firstOrNull()
    }

    private fun getStartItemView(): View? {
        return views.startItemContainer.children.firstOrNull()
    }

    /**
     * Mirrors clearEndItem: the emptied slot hides its container, and the click listener is
     * offered for removal only when the removed view was neither an image nor absent.
     */
    private fun clearStartItem() {
        val currentContent = getStartItemView()
        views.startItemContainer.removeAllViews()
        views.startItemContainer.isVisible = false
        if (currentContent !is ImageView?) {
            setCellOnClickListener(null)
        }
    }

    /**
     * Builds one caption TextView, ellipsized at the end, for a sub-label stack. Every view after
     * the first gets full width and a spacing_4 top margin, so the first caption sits flush under
     * the label and the rest are spaced apart. Views in the end stack are aligned to the end,
     * which is detected by comparing container ids.
     */
    private fun addSubLabelView(container: LinearLayout, text: CellText) {
        val view = TextView(views.layout.context, null, attr.tpmwTextStyleCaption).also {
            it.ellipsize = TextUtils.TruncateAt.END
        }
        view.bindSubLabelText(text)
        if (container.childCount > 0) {
            val layoutParams =
                ViewGroup.MarginLayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ).apply {
                    topMargin = view.context.resources.getDimensionPixelSize(dimen.tpmw_spacing_4)
                }
            view.layoutParams = layoutParams
        }
        if (container.id == views.endSubLabelContainer.id) {
            view.gravity = Gravity.END
        }
        container.addView(view)
        container.isVisible = true
    }

    /**
     * Maps each known CellContent kind to a new widget; any other kind throws. Interactive widgets
     * are made non-clickable and non-focusable, and the cell's click listener calls their
     * performClick, so a tap anywhere on the row toggles them while the row keeps focus.
     */
    private fun createItemView(item: CellContent, isEnd: Boolean): View {
        return when (item) {
            is IconCellItem -> {
                val viewId = View.generateViewId()
                val contentDescription = item.contentDescription?.getText()
                val imageResource = item.imageResource
                ImageView(context).apply {
                    id = viewId
                    setImageResource(imageResource)
                    item.color?.let { colorInt -> setColorFilter(colorInt) }
                    this.contentDescription = contentDescription
                    // Icons are pinned to the outer edge of their slot: end-slot images align to
                    // the end, start-slot images to the start.
                    scaleType = if (isEnd) {
                        ImageView.ScaleType.FIT_END
                    } else {
                        ImageView.ScaleType.FIT_START
                    }
                    tag = item.imageResource
                }
            }

            is SwitchCellItem -> {
                val viewId = View.generateViewId()
                SwitchCompat(context).apply {
                    // The checked state is applied before the item's listener is attached, so
                    // building the switch does not report a change.
                    isChecked = item.checked
                    id = viewId
                    setOnCheckedChangeListener(item.listener)
                    isEnabled = item.enabled
                    isClickable = false
                    isFocusable = false
                    isFocusableInTouchMode = false
                    setCellOnClickListener {
                        performClick()
                    }
                    // If the row has accessibility focus, the widget's state description is
                    // announced at once; nothing is announced when the view has no state
                    // description.
                    ViewCompat.getStateDescription(this)?.let { t ->
                        if (this@TpmwCell.isAccessibilityFocused) this@TpmwCell.announceForAccessibility(t)
                    }
                }
            }

            is CheckBoxCellItem -> {
                val viewId = View.generateViewId()
                CheckBox(context, null, R.attr.checkboxStyle).apply {
                    setOnCheckedChangeListener(item.listener)
                    id = viewId
                    isChecked = item.checked
                    isEnabled = true
                    isClickable = false
                    isFocusable = false
                    isFocusableInTouchMode = false
                    setCellOnClickListener {
                        performClick()
                    }
                    ViewCompat.getStateDescription(this)?.let { t ->
                        if (this@TpmwCell.isAccessibilityFocused) this@TpmwCell.announceForAccessibility(t)
                    }
                }
            }

            is RadioButtonCellItem -> {
                // Radio buttons take the caller's id instead of a generated one, and each new
                // button is added to the group's button list.
                val viewId = item.id
                val radioGroup = item.radioGroup
                RadioButton(context, null, R.attr.radioButtonStyle).apply {
                    id = viewId
                    isClickable = false
                    isFocusable = false
                    isFocusableInTouchMode = false
                    radioGroup.buttons.add(this)
                    // Checking one button unchecks every other CompoundButton in the group, then
                    // reports this button through onChecked; unchecking does nothing here. The
                    // nested calls on the other buttons arrive with isChecked false, so they do
                    // not recurse.
                    setOnCheckedChangeListener { _, isChecked ->
                        // only one button of the group stays checked
                        if (isChecked) {
                            radioGroup.buttons
                                .filterIsInstance<CompoundButton>()
                                .filter { it !== this }
                                .forEach { it.isChecked = false }
                            radioGroup.onChecked(this)
                        }
                    }
                    setCellOnClickListener {
                        performClick()
                    }
                    ViewCompat.getStateDescription(this)?.let { t ->
                        if (this@TpmwCell.isAccessibilityFocused) this@TpmwCell.announceForAccessibility(t)
                    }
                }
            }

            // Shows an indeterminate spinner with a spacing_20 diameter and a spacing_2 track, and
            // installs no click listener.
            NoAction -> {
                CircularProgressIndicator(
                    context,
                    null,
                    com.google.android.material.R.attr.circularProgressIndicatorStyle,
                ).apply {
                    id = View.generateViewId()
                    isIndeterminate = true
                    indicatorSize = context.resources.getDimensionPixelSize(dimen.tpmw_spacing_20)
                    trackThickness = context.resources.getDimensionPixelSize(dimen.tpmw_spacing_2)
                }
            }

            else -> throw IllegalArgumentException("Unknown cell content: $item")
        }
    }

    /**
     * A null color falls back to the theme's on-surface color, and a null line limit means no
     * limit.
     */
    private fun TextView.bindLabel(label: CellText) {
        text = label.text.getText()
        setTextColor(label.color ?: context.resolveThemeValue(attr.tpmwColorOnSurface))
        maxLines = label.maxNumLines ?: Int.MAX_VALUE
    }

    /**
     * Same as bindLabel, but the fallback color is the secondary on-surface attribute used for
     * captions.
     */
    private fun TextView.bindSubLabelText(label: CellText) {
        text = label.text.getText()
        setTextColor(label.color ?: context.resolveThemeValue(attr.tpmwColorOnSurface2))
        maxLines = label.maxNumLines ?: Int.MAX_VALUE
    }

    private fun CellText.bindStartSubLabel(view: TpmwCell) {
        if (view.views.startSubLabelContainer.childCount <= 0) {
            view.addSubLabelView(view.views.startSubLabelContainer, this)
        }
        (view.views.startSubLabelContainer.children.toList()[0] as TextView).bindSubLabelText(this)
    }

    // Updates the current view in place; false means a new view has to be created
    private fun updateItemView(currentContent: View?, newContent: CellContent): Boolean {
        if (currentContent == null) {
            return false
        }
        when (newContent) {
            is IconCellItem -> {
                val imageView = currentContent as? ImageView ?: return false
                imageView.setImageResource(newContent.imageResource)
                imageView.contentDescription = newContent.contentDescription?.getText()
                // A null color clears any earlier filter, so a tint from a previous item does not
                // linger on the reused image.
                newContent.color?.let { color -> imageView.setColorFilter(color) }
                    ?: imageView.clearColorFilter()
            }

            is SwitchCellItem -> {
                val switch = currentContent as? SwitchCompat ?: return false
                val wasChecked = switch.isChecked
                // The old listener is detached before isChecked changes so the programmatic update
                // reaches neither listener; then the new item's listener is attached.
                switch.setOnCheckedChangeListener(null)
                switch.isChecked = newContent.checked
                switch.isEnabled = newContent.enabled
                switch.setOnCheckedChangeListener(newContent.listener)
                // The state is announced only when the row has accessibility focus and the checked
                // state actually changed. For example, rebinding checked=true onto an already
                // checked switch stays silent.
                ViewCompat.getStateDescription(switch)?.let { t ->
                    if (isAccessibilityFocused) {
                        if (wasChecked != newContent.checked) {
                            announceForAccessibility(t)
                        }
                    }
                }
            }

            is CheckBoxCellItem -> {
                val checkBox = currentContent as? CheckBox ?: return false
                val wasChecked = checkBox.isChecked
                checkBox.setOnCheckedChangeListener(null)
                // A reused checkbox takes the item's checked state and is enabled, whatever its
                // state before.
                checkBox.isChecked = newContent.checked
                checkBox.isEnabled = true
                checkBox.setOnCheckedChangeListener(newContent.listener)
                ViewCompat.getStateDescription(checkBox)?.let { t ->
                    if (isAccessibilityFocused) {
                        if (wasChecked != newContent.checked) {
                            announceForAccessibility(t) //necessary so that talkback notifies the user that the checkbox changes
                        }
                    }
                }
            }

            is RadioButtonCellItem -> return false

            // An existing spinner is kept as it is; any other current view is replaced by a new
            // one.
            NoAction -> return currentContent is CircularProgressIndicator
        }
        // The icon, switch and checkbox branches reach this point after updating the view in
        // place.
        return true
    }

    companion object {
        /**
         * Passed to ConstraintLayout as defStyleAttr; zero means no default style attribute is
         * looked up.
         */
        const val DEFAULT_FLAGS = 0
    }
}
