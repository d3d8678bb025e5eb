/*
 * Destination for dialogs, marked as a FloatingWindow. During inflation it reads its className
 * from the DialogFragmentNavigator android:name attribute. equals and hashCode both include
 * className, so two destinations that match in the superclass but name different classes are
 * treated as different.
 */
package app.navigation.fragment;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.navigation.fragment.R;

import androidx.navigation.NavDestination;
import androidx.navigation.FloatingWindow;
import androidx.navigation.Navigator;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDestination extends NavDestination implements FloatingWindow {

    public String className;

    public DialogDestination(Navigator navigator) {
        super(navigator);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality needs all three: the same type, equal superclass state, and matching class
        // names under a null-safe comparison, so two null names count as equal.
        if (obj != null && (obj instanceof DialogDestination) && super.equals(obj)) {
            return Intrinsics.areEqual(this.className, ((DialogDestination) obj).className);
        }
        return false;
    }

    @Override
    public final void onInflate(Context context, AttributeSet attributeSet) {
        super.onInflate(context, attributeSet);
        TypedArray obtainAttributes = context.getResources().obtainAttributes(attributeSet, R.styleable.DialogFragmentNavigator);
        String string = obtainAttributes.getString(R.styleable.DialogFragmentNavigator_android_name);
        // When the attribute is absent, className keeps whatever value it already had.
        if (string != null) {
            this.className = string;
        }
        // The TypedArray is recycled only after the string has been read out of it.
        obtainAttributes.recycle();
    }

    @Override
    public final int hashCode() {
        // The hash combines both parts: with a superclass hash of 2 and a null className the
        // result is 2*31+0 = 62.
        int hashCode = super.hashCode() * 31;
        String str = this.className;
        return hashCode + (str != null ? str.hashCode() : 0);
    }
}
