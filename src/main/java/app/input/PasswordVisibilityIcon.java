/*
 * Holds the drawable of a password visibility toggle end icon as an immutable value, whose
 * equality and hash depend only on that drawable.
 */
package app.input;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Password visibility toggle end icon.
 */
public final class PasswordVisibilityIcon extends EndIcon {

    public final @NonNull Drawable drawable;

    public PasswordVisibilityIcon(@NonNull Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final @NonNull Drawable getDrawable() {
        return drawable;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof PasswordVisibilityIcon)) return false;

        final PasswordVisibilityIcon that = (PasswordVisibilityIcon) o;

        // Compares the drawables with equals, treating two nulls as equal, so no separate null
        // check is needed.
        if (!Intrinsics.areEqual(drawable, that.drawable)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only the drawable, matching equals, so equal icons hash alike.
        return drawable.hashCode();
    }

    @Override
    public final @NonNull String toString() {
        // The text form uses the name PasswordVisibilityToggle, not the class name.
        return "PasswordVisibilityToggle(" +
                "drawable=" + drawable +
                ')';
    }
}
