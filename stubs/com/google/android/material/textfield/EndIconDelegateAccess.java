package com.google.android.material.textfield;

import android.widget.EditText;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Accessor in Material's own package (not a stand-in): the app's copies of the end-icon clicks of
 * the clear-text, dropdown and password-toggle delegates (app.merchant.widget.ClickDispatcher,
 * kinds 10 to 12) read the delegate's edit text (private), refresh its icon state
 * (package-private) and show or hide the dropdown (private); the focus changes of the clear-text
 * and dropdown delegates (app.input.DispatchingFocusListener) animate the clear icon and set the
 * dropdown's focus, checked and dirty state (private); the served classes are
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

    public static boolean shouldBeVisible(Object delegate) {
        return (Boolean) call(ClearTextEndIconDelegate.class, "shouldBeVisible", delegate);
    }

    public static void animateIcon(Object delegate, boolean show) {
        call(ClearTextEndIconDelegate.class, "animateIcon", delegate, show);
    }

    public static void setEndIconChecked(Object delegate, boolean checked) {
        call(DropdownMenuEndIconDelegate.class, "setEndIconChecked", delegate, checked);
    }

    public static void setEditTextHasFocus(Object delegate, boolean hasFocus) {
        set(DropdownMenuEndIconDelegate.class, "editTextHasFocus", delegate, hasFocus);
    }

    public static void setDropdownPopupDirty(Object delegate, boolean dirty) {
        set(DropdownMenuEndIconDelegate.class, "dropdownPopupDirty", delegate, dirty);
    }

    private static Object call(Class<?> type, String name, Object delegate, Object... args) {
        try {
            Method method = args.length == 0 ? type.getDeclaredMethod(name) : type.getDeclaredMethod(name, boolean.class);
            method.setAccessible(true);
            return method.invoke(delegate, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Class<?> type, String name, Object delegate, boolean value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.setBoolean(delegate, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
