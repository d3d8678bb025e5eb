/*
 * Destination for fragments whose className comes from the FragmentNavigator android:name
 * attribute during inflation. equals and hashCode fold className into the superclass's values,
 * keeping the two consistent. toString appends the class name to the superclass text.
 */
package app.navigation.fragment;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.navigation.fragment.R;

import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentDestination extends NavDestination {
    public String className;

    public FragmentDestination(Navigator navigator) {
        super(navigator);
    }

    @Override
    public final boolean equals(Object obj) {
        // Destinations are equal only if they share the type, pass super.equals, and have class
        // names that match null-safely.
        if (obj != null && (obj instanceof FragmentDestination) && super.equals(obj)) {
            return Intrinsics.areEqual(this.className, ((FragmentDestination) obj).className);
        }
        return false;
    }

    @Override
    public final void onInflate(Context context, AttributeSet attrs) {
        super.onInflate(context, attrs);
        TypedArray obtainAttributes = context.getResources().obtainAttributes(attrs, R.styleable.FragmentNavigator);
        String string = obtainAttributes.getString(R.styleable.FragmentNavigator_android_name);
        // An absent attribute leaves the earlier className unchanged.
        if (string != null) {
            this.className = string;
        }
        // The TypedArray is recycled only after the name has been copied out.
        obtainAttributes.recycle();
    }

    @Override
    public final int hashCode() {
        // With a superclass hash of 5 and className "a" the result is 5*31+97 = 252.
        int hashCode = super.hashCode() * 31;
        String str = this.className;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The result is the superclass text followed by " class=" and the name. A className of
        // "x.Home" gives "... class=x.Home", and a null className gives "... class=null".
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(" class=");
        String str = this.className;
        if (str == null) {
            sb.append("null");
        } else {
            sb.append(str);
        }
        String string = sb.toString();
        return string;
    }
}
