package com.google.android.material.textfield;

import android.widget.EditText;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Accessor in Material's own package (not a stand-in): the app's copies of the end-icon clicks of
 * the clear-text, dropdown and password-toggle delegates (app.merchant.widget.ClickDispatcher,
 * kinds 10 to 12) read the delegate's edit text (private), refresh its icon state
 * (package-private) and show or hide the dropdown (private); the served classes are
 * package-private, so the delegate is handed in as an Object. It does nothing else.
 */
public final class EndIconDelegateAccess {
    private EndIconDelegateAccess() {
    }

    public static EditText editText(Object delegate) {
        try {
            Field field = delegate.getClass().getDeclaredField("editText");
            field.setAccessible(true);
            return (EditText) field.get(delegate);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void refreshIconState(Object delegate) {
        ((EndIconDelegate) delegate).refreshIconState();
    }

    public static void showHideDropdown(Object delegate) {
        try {
            Method method = DropdownMenuEndIconDelegate.class.getDeclaredMethod("showHideDropdown");
            method.setAccessible(true);
            method.invoke(delegate);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
