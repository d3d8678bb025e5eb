/*
 * Adds to a Material text input layout a start icon that is always shown, a clear icon that
 * appears at the end, and state-based tinting of these icons. When the layout is attached to a
 * window, its EditText gets a text color, a text watcher and a focus listener, each built with a
 * reference to this layout. updateTintColors picks a single color from the enabled, error and
 * focus state. updateClearIcon sets the compound drawables and the touch listener from the same
 * drawable fields that the setters fill.
 */
package com.albedor.tpmw.ui.components.input;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.albedor.tpmw.branding.R;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import color.TextColors;

import androidx.core.widget.TextViewCompat;

import focus.LayoutFocusListener;

import text.FragmentTextWatcher;

import theme.ThemeColors;

import touch.ClearIconTouchListener;

public class IconTextInputLayout extends TextInputLayout {
  public static final int DEFAULT_STYLE_ATTR = 0;
  /**
   * A single watcher instance is kept so that it can be removed before being added again.
   */
  public final FragmentTextWatcher textWatcher = new FragmentTextWatcher(this);
  public Drawable iconDrawable;
  public Drawable clearIconDrawable;
  public Drawable passwordToggleDrawable;
  public OnFocusChangeListener focusChangeListener;

  public IconTextInputLayout(Context context, AttributeSet attrs) {
    this(context, attrs, DEFAULT_STYLE_ATTR);
  }

  public IconTextInputLayout(Context context, AttributeSet attrs, int styleAttr) {
    super(context, attrs, styleAttr);
    // Removes the default error icon.
    setErrorIconDrawable(null);
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();

    EditText text = getEditText();
    if (text != null) {
      text.setTextColor(TextColors.getTextColor(getContext()));
      // Removing before adding keeps exactly one registration when the view is attached again
      // after being detached.
      text.removeTextChangedListener(textWatcher);
      text.addTextChangedListener(textWatcher);
      // This replaces any focus listener already on the EditText; a listener passed to this
      // layout's setOnFocusChangeListener is only stored in focusChangeListener.
      text.setOnFocusChangeListener(new LayoutFocusListener(this, text, 1));
    }

    updateTintColors();
  }

  /**
   * Sets clear icon to be visible when EditText is focused and user entered something into
   * the EditText. A touch listener for this clear icon is set while the icon is shown.
   *
   * @param clearIcon Clear Icon.
   */
  public void setClearIcon(@DrawableRes int clearIcon) {
    // A resource of 0 clears the icon. The drawable is not tinted here; its tint is applied on the
    // next updateTintColors call.
    clearIconDrawable = clearIcon != 0 ? ContextCompat.getDrawable(getContext(), clearIcon) : null;
    updateClearIcon();
  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    updateTintColors();
  }

  @Override
  public void setError(@Nullable CharSequence errorText) {
    super.setError(errorText);
    updateTintColors();
  }

  @Override
  public void setErrorEnabled(boolean enabled) {
    super.setErrorEnabled(enabled);
    updateTintColors();
  }

  /**
   * Sets icon to be visible all the time not depending on EditText focus or user interaction
   * with the EditText.
   *
   * @param icon Icon.
   */
  public void setIcon(@DrawableRes int icon) {
    // A resource of 0 removes the start icon. updateClearIcon is called because the start icon is
    // set through the same compound-drawable call.
    iconDrawable = icon != 0 ? ContextCompat.getDrawable(getContext(), icon) : null;
    updateClearIcon();
  }

  @Override
  public void setOnFocusChangeListener(OnFocusChangeListener listener) {
    // super is not called, so the layout view itself gets no focus listener.
    focusChangeListener = listener;
  }

  /**
   * Sets visibility icon for password visibility toggle.
   *
   * @param dr Icon resource ID.
   */
  public void setPasswordVisibilityToggle(@DrawableRes int dr) {
    passwordToggleDrawable = ContextCompat.getDrawable(getContext(), dr);
  }

  /**
   * The first matching branch wins: a disabled field that also has an error gets the disabled
   * color, not the error color.
   */
  public final void updateTintColors() {
    EditText editText = getEditText();
    if (editText != null) {
      final int tintColor;
      if (!isEnabled()) {
        tintColor = ThemeColors.resolve(getContext(), R.attr.tpmwColorTextFieldDisabled);
      } else if (isErrorEnabled() && getError() != null) {
        tintColor = ThemeColors.resolve(getContext(), R.attr.tpmwColorError);
      } else if (editText.isFocused()) {
        tintColor = ThemeColors.resolve(getContext(), R.attr.tpmwColorTextFieldActivated);
      } else {
        tintColor = ThemeColors.resolve(getContext(), R.attr.tpmwColorTextFieldNormal);
      }

      // A single-color list gives every drawable state the same tint.
      final ColorStateList tintColors = ColorStateList.valueOf(tintColor);

      TextViewCompat.setCompoundDrawableTintList(editText, tintColors);
      setEndIconTintList(tintColors);

      if (iconDrawable != null) {
        iconDrawable.setTint(tintColor);
      }

      if (clearIconDrawable != null) {
        clearIconDrawable.setTint(tintColor);
      }
    }
  }

  public final void updateClearIcon() {
    EditText editText = getEditText();
    if (editText != null) {
      // The clear icon is shown only when it is set, the field has focus, and the text is
      // non-empty.
      if (clearIconDrawable != null &&
              editText.isFocused() &&
              !editText.getText().toString().equals("")) {
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(iconDrawable, null, clearIconDrawable, null);
        // The width is read after the call above, which sets the drawable's bounds to its
        // intrinsic size.
        final int iconWidth = clearIconDrawable.getBounds().width();
        editText.setOnTouchListener(new ClearIconTouchListener(editText, iconWidth));
      } else {
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(iconDrawable, null, null, null);
        // Without a visible clear icon, no touch listener is kept for it.
        editText.setOnTouchListener(null);
      }
    }
  }
}
