/*
 * Navigation arguments for the invalid-user-input screen, holding one error code stored in a
 * Bundle under errorCodeKey. ToInvalidUserInputDirections writes the same key, and fromBundle
 * reads it back. Equality and hashing use the code alone.
 */
package app.password.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class InvalidUserInputFragmentArgs implements NavArgs
{
    public final String errorCode;
    
    public InvalidUserInputFragmentArgs(final String errorCode) {
        this.errorCode = errorCode;
    }
    
    /**
     * Rebuilds the arguments from a Bundle. A missing key and a key mapped to null each throw
     * IllegalArgumentException with its own message, while an empty string is accepted.
     */
    @JvmStatic
    @NotNull
    public static final InvalidUserInputFragmentArgs fromBundle(@NotNull final Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so the Bundle can unparcel its contents with
        // this class's loader.
        bundle.setClassLoader(InvalidUserInputFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("errorCodeKey")) {
            throw new IllegalArgumentException("Required argument \"errorCodeKey\" is missing and does not have an android:defaultValue");
        }
        final String string = bundle.getString("errorCodeKey");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"errorCodeKey\" is marked as non-null but was passed a null value.");
        }
        return new InvalidUserInputFragmentArgs(string);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InvalidUserInputFragmentArgs)) {
            return false;
        }
        final InvalidUserInputFragmentArgs invalidUserInputFragmentArgs = (InvalidUserInputFragmentArgs)o;
        return Intrinsics.areEqual(this.errorCode, invalidUserInputFragmentArgs.errorCode);
    }
    
    @Override
    public final int hashCode() {
        return this.errorCode.hashCode();
    }
    
    @Override
    public final String toString() {
        // The printed label differs from the class name, which affects only the text form.
        final StringBuilder sb = new StringBuilder("SxbInvalidUserInputFragmentArgs(errorCodeKey=");
        sb.append(this.errorCode);
        sb.append(")");
        return sb.toString();
    }
}
