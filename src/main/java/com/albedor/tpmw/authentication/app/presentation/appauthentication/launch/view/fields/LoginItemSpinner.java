/*
 * Turns a text input layout into a tap-only picker. setUpEditText takes the embedded EditText's
 * input type, focus, selection, long-press and cursor away and empties its text, so a tap reaches
 * a click listener and no keyboard opens. setUpEditText runs on every attach and again at the
 * start of setSpinnerEntries, which then installs a SpinnerClickListener over the given entries.
 * On detach the popupWindow field is released, and callback is only stored here.
 */
package com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.fields;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.view.menu.d0_2;
import androidx.appcompat.widget.a0_2;

import annotations.NullableResult;

import clicks.SpinnerClickListener;

import com.albedor.tpmw.ui.components.input.IconTextInputLayout;

import entries.SpinnerEntry;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import support.Checks;

public class LoginItemSpinner extends IconTextInputLayout {
    public static final int INITIAL_STATE = 0;

    public final Logger logger = LoggerFactory.getLogger(getClass());

    public EditText editText;

    public a0_2 popupWindow;

    public Callback callback;


    public LoginItemSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        setUpEditText();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // If b() reports true, its j is dismissed; either way the field is then nulled, so the
        // detached view keeps no popup reference.
        if (popupWindow != null) {
            d0_2 popupHelper = (d0_2) popupWindow.g_3;
            if (popupHelper.b()) {
                popupHelper.j.dismiss();
            }
            popupWindow = null;
        }
    }

    /**
     * Can run more than once: each call applies the same flags again and empties the text, which
     * also clears any choice shown before. It throws when the layout has no EditText, so it must
     * run after the child is inflated.
     */
    public final void setUpEditText() {
        editText = getEditText();
        if (editText == null) {
            throw new NullPointerException("Edit text is null. Have you added it in the layout?");
        }

        // setting the InputType to zero prevents the android keyboard to appear
        // making it not focusable prevents the keyboard to appear when user interacts with the items
        editText.setInputType(InputType.TYPE_NULL);
        editText.setMaxLines(1);
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setLongClickable(false);
        editText.setTextIsSelectable(false);
        editText.setCursorVisible(false);

        editText.setText("");
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @NullableResult
    public SpinnerEntry getSelectedEntry() {
        return null;
    }

    public void setSpinnerEntries(List<SpinnerEntry> items) {
        // Called here as well, so editText is configured even when entries arrive before the view
        // is attached.
        setUpEditText();

        if (items.size() == 1) {
            // a single entry is rejected
            Checks.check(items.get(0));
            throw null;
        } else {
            editText.setOnClickListener(new SpinnerClickListener(this, items, 12));
        }
    }

    public interface Callback {
    }
}
