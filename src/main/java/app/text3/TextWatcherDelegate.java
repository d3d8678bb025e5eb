package app.text3;

import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

/**
 * The text watcher that ActionModeWrapper kind 7 adds to an edit text: once EmojiCompat is set up
 * and loaded, the text just typed or pasted gets its emoji spans.
 */
public final class TextWatcherDelegate implements TextWatcher {
    public final EditText editText;

    public TextWatcherDelegate(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (editText.isInEditMode() || !EmojiCompat.isConfigured()) {
            return;
        }
        // Only insertions (or same-length replacements) of spannable text are processed.
        if (before <= count && s instanceof Spannable && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            EmojiCompat.get().process(s, start, start + count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
