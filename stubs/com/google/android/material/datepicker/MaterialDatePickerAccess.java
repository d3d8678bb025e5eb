package com.google.android.material.datepicker;

import android.widget.Button;

import com.google.android.material.internal.CheckableImageButton;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Accessor in Material's own package (not a stand-in): the app's copy of MaterialDatePicker's
 * header-toggle click (app.merchant.widget.ClickDispatcher, kind 1) reads the picker's confirm
 * button, header toggle, input mode and date selector and calls its toggle description update and
 * picker start, all private in the served library (reached by reflection). It does nothing else.
 */
public final class MaterialDatePickerAccess {
    private MaterialDatePickerAccess() {
    }

    public static Button confirmButton(MaterialDatePicker<?> picker) {
        return (Button) get(picker, "confirmButton");
    }

    public static CheckableImageButton headerToggleButton(MaterialDatePicker<?> picker) {
        return (CheckableImageButton) get(picker, "headerToggleButton");
    }

    public static DateSelector<?> dateSelector(MaterialDatePicker<?> picker) {
        return (DateSelector<?>) call(picker, "getDateSelector", new Class<?>[0]);
    }

    public static void setInputMode(MaterialDatePicker<?> picker, int inputMode) {
        try {
            Field field = MaterialDatePicker.class.getDeclaredField("inputMode");
            field.setAccessible(true);
            field.setInt(picker, inputMode);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void updateToggleContentDescription(MaterialDatePicker<?> picker, CheckableImageButton toggle) {
        call(picker, "updateToggleContentDescription", new Class<?>[] {CheckableImageButton.class}, toggle);
    }

    public static void startPickerFragment(MaterialDatePicker<?> picker) {
        call(picker, "startPickerFragment", new Class<?>[0]);
    }

    private static Object get(MaterialDatePicker<?> picker, String name) {
        try {
            Field field = MaterialDatePicker.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(picker);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object call(MaterialDatePicker<?> picker, String name, Class<?>[] types, Object... args) {
        try {
            Method method = MaterialDatePicker.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(picker, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
