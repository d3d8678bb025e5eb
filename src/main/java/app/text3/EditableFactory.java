package app.text3;

import android.text.Editable;

import androidx.emoji2.text.SpannableBuilder;

/**
 * The editable factory that ActionModeWrapper kind 7 installs on an edit text (one shared
 * instance, built once under lock): with DynamicLayout's change watcher class found, the editables
 * it makes keep that watcher behind the emoji spans, so text with emoji lays out as it is edited;
 * without it, plain editables.
 */
public final class EditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile EditableFactory factory;
    public static Class changeWatcherClass;

    @Override
    public Editable newEditable(CharSequence source) {
        if (changeWatcherClass != null) {
            return SpannableBuilder.create(changeWatcherClass, source);
        }
        return super.newEditable(source);
    }
}
