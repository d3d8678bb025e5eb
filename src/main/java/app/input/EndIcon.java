package app.input;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * End icon of a text input, with its drawable.
 */
public abstract class EndIcon {

    /**
     * Must not return null. Each subclass shown returns the drawable it was constructed with.
     */
    public abstract @NonNull Drawable getDrawable();
}
