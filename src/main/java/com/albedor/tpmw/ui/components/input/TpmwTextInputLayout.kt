/*
 * Subclasses the Material text field so that the start and end icons follow the field's state: the
 * chosen icons are kept in fields, applied by updateEndIcon and recoloured by updateIconTints.
 * Text and hint colours and the edit text's listeners are set in onAttachedToWindow. The text
 * watcher and the focus listener are taken off again in onDetachedFromWindow, so they are only
 * attached while the view is on screen. Each state setter (enabled, error, text) runs the tint
 * pass again, because the icon colour depends on enabled, error and focus together.
 */
package com.albedor.tpmw.ui.components.input

import app.security.push.SecurityAdapter
import app.input.ActionCallbacks
import app.input.ClearIcon
import app.input.CustomIcon
import app.input.DispatchingFocusListener
import app.input.EndIcon
import app.input.LayoutTextWatcher
import app.input.PasswordVisibilityIcon
import app.utils.AppUtils
import com.albedor.tpmw.ui.components.R
import com.albedor.tpmw.ui.components.util.StringConfig
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout

open class TpmwTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextInputLayout(context, attrs, defStyleAttr) {
    /**
     * Kept so that updateEndIcon can apply it again and updateIconTints can tint the drawable
     * itself as well as the layout's tint list.
     */
    private var startIcon: Drawable? = null
    private var endIcon: EndIcon? = null
    /**
     * Only used in the normal state. Null falls back to the theme's normal colour, and disabled,
     * error and focus colours always take priority over it.
     */
    private var endIconColor: Int? = null
    /**
     * Filled by the overridden setOnFocusChangeListener instead of being registered on this
     * layout.
     */
    @JvmField var focusChangeListener: View.OnFocusChangeListener? = null
    /**
     * When null, getUnformattedText returns the raw text.
     */
    @JvmField var textFormatter: SecurityAdapter? = null
    @JvmField var textChangeCallback: ActionCallbacks? = null

    private val textWatcher = LayoutTextWatcher(this, 1)
    private val stateUpdater = LayoutTextWatcher(this, 0)
    private val iconTextWatcher = LayoutTextWatcher(this, 2)
    private val focusListener = DispatchingFocusListener(this, 0)

    init {
        // Passing null removes the trailing error icon, so an error does not add its own end icon.
        setErrorIconDrawable(null)
        // The cursor keeps the activated colour, also while an error is shown
        val cursorColor = ColorStateList.valueOf(
            AppUtils.resolveThemeValue(
                this.context,
                R.attr.tpmwColorTextFieldActivated
            )
        )
        setCursorColor(cursorColor)
        setCursorErrorColor(cursorColor)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Nothing here runs if no edit text is present yet when the view is attached. Each colour
        // is only applied if its resource resolves to a non-null list.
        editText?.also { editText ->
            ContextCompat.getColorStateList(context, R.color.tpmw_text_input_text_color)?.also {
                editText.setTextColor(it)
            }
            ContextCompat.getColorStateList(context, R.color.tpmw_text_input_hint_color)?.also {
                hintTextColor = it
                setDefaultHintTextColor(it)
            }
            // Added on every attach and removed on every detach, so the watcher is registered once
            // per attach cycle.
            editText.addTextChangedListener(textWatcher)
            editText.onFocusChangeListener = focusListener
        }

        // Runs after the colours are set so the icons match the current enabled, error and focus
        // state from the first frame.
        updateIconTints()
    }

    override fun onDetachedFromWindow() {
        editText?.also { editText ->
            editText.removeTextChangedListener(textWatcher)
            editText.onFocusChangeListener = null
        }
        super.onDetachedFromWindow()
    }

    /**
     * The result of the normal focus request is returned unchanged. Afterwards an empty field
     * drops its clear-text icon, for example an empty field with a ClearIcon ends with
     * END_ICON_NONE and no drawable.
     */
    final override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        return super.requestFocus(direction, previouslyFocusedRect).also {
            if (endIconMode == END_ICON_CLEAR_TEXT &&
                editText?.text.isNullOrEmpty()
            ) {
                endIconMode = END_ICON_NONE
                endIconDrawable = null
            }
        }
    }

    /**
     * The icon colour depends on isEnabled, so a change must tint again.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateIconTints()
    }

    override fun setErrorEnabled(enabled: Boolean) {
        super.setErrorEnabled(enabled)
        updateIconTints()
    }

    /**
     * updateIconTints checks error != null, so clearing the message with null brings back the
     * focused or normal colour.
     */
    override fun setError(sequence: CharSequence?) {
        super.setError(sequence)
        updateIconTints()
    }

    /**
     * A null config sets a null hint.
     */
    fun setHint(hintStringConfig: StringConfig?) {
        setHint(hintStringConfig?.getText())
    }

    fun setStartIcon(startIcon: Drawable?) {
        this.startIcon = startIcon
        // The start drawable is only applied inside updateEndIcon, so both icons are refreshed
        // here.
        updateEndIcon()
    }

    fun setEndIcon(endIcon: EndIcon?) {
        this.endIcon = endIcon
        updateEndIcon()
    }

    /**
     * Does not tint again by itself. The colour shows on the next updateIconTints call, and only
     * in the normal state.
     */
    fun setEndIconColor(color: Int) {
        endIconColor = color
    }

    /**
     * Does nothing without an edit text. Refreshing the end icon matters because the password
     * toggle is hidden while the text is empty.
     */
    fun setText(text: String) {
        editText?.also {
            it.setText(text)
            updateEndIcon()
            updateIconTints()
        }
    }

    /**
     * Returns null without an edit text. It falls back to the raw text when there is no formatter
     * or the formatter returns null.
     */
    fun getUnformattedText(): String? {
        val text = editText?.text?.toString()
        return textFormatter?.removeGroupSeparator(text) ?: text
    }

    fun setPlaceholder(placeholderStringConfig: StringConfig?) {
        placeholderText = placeholderStringConfig?.getText()
    }

    /**
     * Super is not called, so the layout gets no listener of its own. The edit text keeps
     * focusListener.
     */
    override fun setOnFocusChangeListener(listener: View.OnFocusChangeListener?) {
        this.focusChangeListener = listener
    }

    fun setInputCallback(callback: ActionCallbacks?) {
        // Removing before adding keeps repeated calls from registering iconTextWatcher twice.
        editText?.removeTextChangedListener(iconTextWatcher)
        textChangeCallback = callback
        editText?.addTextChangedListener(iconTextWatcher)
    }

    fun updateIconTints() {
        editText?.also { editText ->
            val iconColor = when {
                !isEnabled -> AppUtils.resolveThemeValue(
                    context,
                    R.attr.tpmwColorTextFieldDisabled
                )

                isErrorEnabled && error != null -> {
                    AppUtils.resolveThemeValue(
                        context,
                        com.albedor.tpmw.branding.R.attr.tpmwColorError
                    )
                }

                editText.isFocused -> {
                    AppUtils.resolveThemeValue(
                        context,
                        R.attr.tpmwColorTextFieldActivated
                    )
                }

                else -> {
                    AppUtils.resolveThemeValue(
                        context,
                        R.attr.tpmwColorTextFieldNormal
                    )
                }
            }
            setStartIconTintList(ColorStateList.valueOf(iconColor))
            startIcon?.also { startIcon ->
                startIcon.setTint(iconColor)
            }

            // Same order as the start icon, except that the normal state uses endIconColor when it
            // has been set.
            val rightIconColor = when {
                !isEnabled -> AppUtils.resolveThemeValue(
                    context,
                    R.attr.tpmwColorTextFieldDisabled
                )

                isErrorEnabled && error != null -> {
                    AppUtils.resolveThemeValue(
                        context,
                        com.albedor.tpmw.branding.R.attr.tpmwColorError
                    )
                }

                editText.isFocused -> {
                    AppUtils.resolveThemeValue(
                        context,
                        R.attr.tpmwColorTextFieldActivated
                    )
                }

                else -> {
                    endIconColor ?: AppUtils.resolveThemeValue(
                        context,
                        R.attr.tpmwColorTextFieldNormal
                    )
                }
            }
            setEndIconTintList(ColorStateList.valueOf(rightIconColor))
            // The EndIcon's own drawable is tinted too, not only the layout's tint list.
            endIcon?.drawable?.setTint(rightIconColor)
        }
    }

    /**
     * Applies the stored start drawable, then picks the end icon mode from the EndIcon subtype.
     * Does nothing without an edit text.
     */
    fun updateEndIcon() {
        editText?.also { editText ->
            setStartIconDrawable(startIcon)
            when (val endIcon = endIcon) {
                is ClearIcon -> {
                    endIconMode = END_ICON_CLEAR_TEXT
                    endIconDrawable = endIcon.drawable
                    // Puts focusListener back on the edit text, because the clear icon only shows
                    // while the field has focus.
                    editText.onFocusChangeListener = focusListener
                    // The mode and drawable are set first and then cleared when the field is
                    // unfocused, so an unfocused field shows no clear icon.
                    if (!editText.isFocused) {
                        endIconMode = END_ICON_NONE
                        endIconDrawable = null
                    }
                }

                is CustomIcon -> {
                    endIconMode = END_ICON_CUSTOM
                    endIconDrawable = endIcon.drawable
                    // Each call sets a new click listener that runs the icon's onClickAction.
                    setEndIconOnClickListener { endIcon.onClickAction.invoke() }
                }

                is PasswordVisibilityIcon -> {
                    // The visibility toggle is only offered once there is text. An empty field
                    // gets no end icon.
                    if (editText.text.isNullOrEmpty()) {
                        endIconMode = END_ICON_NONE
                        endIconDrawable = null
                    } else {
                        endIconMode = END_ICON_PASSWORD_TOGGLE
                        endIconDrawable = endIcon.drawable
                    }
                }

                null -> {
                    endIconMode = END_ICON_NONE
                    endIconDrawable = null
                }
            }
        }
    }

    companion object {
        @JvmField val defaultValue = 0
    }
}
