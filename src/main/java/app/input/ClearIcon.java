/*
 * Holds the drawable of a clear end icon as an immutable value, whose equality, hash and text form
 * depend only on that drawable.
 */
package app.input;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clear end icon.
 */
public final class ClearIcon extends EndIcon {

    public final @NonNull Drawable drawable;

    public ClearIcon(@NonNull Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final @NonNull Drawable getDrawable() {
        return drawable;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof ClearIcon)) return false;

        final ClearIcon clear = (ClearIcon) o;

        // Intrinsics.areEqual compares with equals, but treats two nulls as equal and a null
        // against a non-null as unequal, so no separate null check is needed.
        if (!Intrinsics.areEqual(drawable, clear.drawable)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only the drawable, the same field equals compares, so equal icons always hash
        // alike.
        return drawable.hashCode();
    }

    @Override
    public final @NonNull String toString() {
        return "Clear(drawable=" + drawable + ")";
    }
}
