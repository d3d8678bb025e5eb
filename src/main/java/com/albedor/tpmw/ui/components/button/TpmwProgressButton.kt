package com.albedor.tpmw.ui.components.button

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.ViewCompat
import app.core3.AppHelpers
import com.albedor.tpmw.ui.components.R
import com.albedor.tpmw.ui.components.util.StringConfig

/**
 * Progress button component that allows to show a progress bar while keeping a button's size.
 *
 */
open class TpmwProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var text: String? = null

    private val button: AppCompatButton
    val progressBar: ProgressBar

    /**
     * State description for the enclosed Button during loading
     *
     */
    private var loadingStateDescription: StringConfig? = null

    init {
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.ProgressButton, 0, 0)
        // Unknown values fall back to the same primary layout as the default 5.
        val buttonType = ta.getInt(R.styleable.ProgressButton_buttonType, 5)
        ta.recycle()

        val buttonRoot = when (buttonType) {
            0 -> View.inflate(context, R.layout.tpmw_layout_secondary_text_progress_button, this)
            1 -> View.inflate(
                context,
                R.layout.tpmw_layout_secondary_progress_button_small,
                this
            )

            2 -> View.inflate(context, R.layout.tpmw_layout_secondary_progress_button, this)
            3 -> View.inflate(context, R.layout.tpmw_layout_primary_text_progress_button, this)
            4 -> View.inflate(context, R.layout.tpmw_layout_primary_progress_button_small, this)
            5 -> View.inflate(context, R.layout.tpmw_layout_primary_progress_button, this)
            else -> View.inflate(context, R.layout.tpmw_layout_primary_progress_button, this)
        }

        val buttonArray = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text), 0, 0)
        val bResId = buttonArray.getResourceId(0, -1)
        // A string resource is resolved through localized(); otherwise the literal text is used,
        // or an empty string when none is set.
        text = if (bResId == -1) buttonArray.getText(0)?.toString().orEmpty() else AppHelpers.getLocalizedString(bResId)
        buttonArray.recycle()

        button = buttonRoot.findViewById(R.id.button)
        button.setText(text)
        // The inner button neither takes clicks nor focus, so touches, focus and performClick go
        // through this layout and its isClickable guard.
        button.isClickable = false
        button.isFocusable = false
        button.isFocusableInTouchMode = false

        progressBar = buttonRoot.findViewById(R.id.progressBar)
        progressBar.isFocusable = false
        progressBar.isFocusableInTouchMode = false
        progressBar.visibility = View.GONE

        isFocusable = true

        // Read after button is assigned, because the setEnabled override below forwards the value
        // to it. Enabled defaults to true when the attribute is absent.
        val disabledState = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.enabled), 0, 0)
        isEnabled = disabledState.getBoolean(0, true)
        disabledState.recycle()
    }

    /**
     * Sets the text displayed on the button
     */
    fun setText(text: String?) {
        button.text = text
        this.text = text
    }

    /**
     * Sets the text displayed on the button
     */
    fun setText(@StringRes resId: Int) {
        val text = AppHelpers.getLocalizedString(resId)
        button.text = text
        this.text = text
    }

    /**
     * The per-instance description wins over the shared default; null clears the state
     * description.
     */
    private fun getLoadingStateDescription(): String? =
        (loadingStateDescription ?: defaultLoadingStateDescription)?.getText()

    /**
     * Resets and returns the button to its initial state
     */
    fun resetState() {
        button.text = text
        isClickable = true
        progressBar.visibility = View.GONE
        ViewCompat.setStateDescription(this, null)
    }

    /**
     * Shows the loading state of the button
     */
    fun showLoading() {
        isClickable = false
        // Clearing the label leaves the button at its laid-out size while the progress bar shows;
        // the label stays in text for resetState.
        button.text = ""
        progressBar.visibility = View.VISIBLE
        ViewCompat.setStateDescription(this, getLoadingStateDescription())
    }

    /** showLoading under the name most screens call. */
    fun showProgress() = showLoading()

    /** resetState under the names most screens call. */
    fun hideProgress() = resetState()

    fun stopLoading() = resetState()

    /** showLoading and resetState under the names the 3DS registration screen calls. */
    fun startProgress() = showLoading()

    fun stopProgress() = resetState()

    /** showLoading and resetState under the names the delete-identity screen calls. */
    fun setInProgress() = showLoading()

    fun setIdle() = resetState()

    /**
     * Not allow any callbacks if the button is not clickable.
     */
    final override fun performClick(): Boolean {
        // showLoading sets isClickable to false, so clicks while loading return false without
        // reaching the click listener.
        var res = false
        if (this.isClickable) {
            res = super.performClick()
        }
        return res
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        button.isEnabled = enabled
    }

    fun setLoadingStateDescription(stateDescription: StringConfig?) {
        loadingStateDescription = stateDescription
    }

    companion object {
        /**
         * Default state description for the enclosed Button during loading
         */
        private var defaultLoadingStateDescription: StringConfig? = null
    }
}
