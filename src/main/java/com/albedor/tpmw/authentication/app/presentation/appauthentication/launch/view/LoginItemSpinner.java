/*
 * A text input used as a picker of LoginItem entries. configureEditText turns its inner EditText
 * into a read-only, non-focusable field that opens no keyboard. setSpinnerEntries installs a click
 * listener built from the view and the list. Configuration runs both on attach and on every
 * setSpinnerEntries call, clearing the shown text each time. Any popup menu held is dismissed and
 * released on detach.
 */
package com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import loginconfig.LoginItem;
import app.dispatch2.ClickHandler;
import app.text2.SpecialEffectsHelper;
import androidx.annotation.Nullable;

import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoginItemSpinner extends TpmwTextInputLayout {
    public SpinnerCallback callback;
    public EditText editText;
    public final Logger logger = LoggerFactory.getLogger(getClass());
    public PopupMenu popupMenu;

    public interface SpinnerCallback {
    }

    public LoginItemSpinner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Requires the layout to provide an EditText; without one, it throws NullPointerException with
     * the message below.
     */
    public final void configureEditText() {
        EditText editText2 = getEditText();
        this.editText = editText2;
        if (editText2 != null) {
            // TYPE_NULL: tapping opens no soft keyboard.
            editText2.setInputType(InputType.TYPE_NULL);
            this.editText.setMaxLines(1);
            this.editText.setFocusable(false);
            this.editText.setFocusableInTouchMode(false);
            this.editText.setLongClickable(false);
            this.editText.setTextIsSelectable(false);
            this.editText.setCursorVisible(false);
            // Clears any text left from an earlier configuration.
            this.editText.setText("");
            return;
        }
        throw new NullPointerException("Edit text is null. Have you added it in the layout?");
    }

    /**
     * Always returns null here.
     */
    @Nullable
    public LoginItem getSelectedEntry() {
        return null;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs again on every attach, so the read-only settings are reapplied if the view is
        // detached and reattached.
        configureEditText();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        PopupMenu popup = this.popupMenu;
        if (popup != null) {
            // Dismisses the menu only while it is showing.
            popup.dismiss();
            this.popupMenu = null;
        }
    }

    /** The view the entries' popup menu is anchored to: the text field. */
    public View getAnchorView() {
        return editText;
    }

    public void setCallback(SpinnerCallback spinnerCallback) {
        this.callback = spinnerCallback;
    }

    public void setSpinnerEntries(List<LoginItem> list) {
        // Reconfiguring here also clears the shown text, so setting new entries resets any earlier
        // display.
        configureEditText();
        // A null list throws NullPointerException at size().
        if (list.size() == 1) {
            SpecialEffectsHelper.ensureNull(list.get(0));
            throw null;
        }
        // Lists of any other size, including an empty one, get this click listener. It replaces
        // any listener set by an earlier call.
        this.editText.setOnClickListener(new ClickHandler(9, this, list));
    }
}
