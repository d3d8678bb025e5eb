/*
 * Pairs an end icon drawable with the no-argument function a click runs, as an immutable value.
 * Equality, hash and text form all cover both fields.
 */
package app.input;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function0;

/**
 * Custom end icon with a click action.
 */
public final class CustomIcon extends EndIcon {

    public final @NonNull Drawable drawable;
    public final @NonNull Function0 onClickAction;

    public CustomIcon(@NonNull Drawable drawable, @NonNull Function0 onClickAction) {
        this.drawable = drawable;
        this.onClickAction = onClickAction;
    }

    @Override
    public final @NonNull Drawable getDrawable() {
        return drawable;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) return true;
        // instanceof also rejects null, so the cast below never sees a null.
        if (!(o instanceof CustomIcon)) return false;

        final CustomIcon that = (CustomIcon) o;

        if (!drawable.equals(that.drawable)) return false;
        // Two icons are equal only if their function objects are equal by the function's own
        // equals, so separately created actions with the same behaviour may compare unequal.
        if (!onClickAction.equals(that.onClickAction)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = drawable.hashCode();
        // Combines the hashes of the same two fields equals compares, using the usual factor 31,
        // so equal icons hash alike.
        result = 31 * result + onClickAction.hashCode();
        return result;
    }

    @Override
    public final @NonNull String toString() {
        return "Custom(" +
                "drawable=" + drawable +
                ", onClickAction=" + onClickAction +
                ')';
    }
}
