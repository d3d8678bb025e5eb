/*
 * Watches a TpmwTextInputLayout's text and applies one of three behaviours chosen by kind. Kind 0
 * regroups the text after each change. Kind 1 refreshes the layout's end icon and tints. Any other
 * kind starts or stops the layout's text change callback, depending on whether the text, with
 * group separators removed, is allowed. Only onTextChanged and afterTextChanged act.
 */
package app.input;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;

import app.security.push.SecurityAdapter;

import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Text watcher of a {@link TpmwTextInputLayout}; {@code kind} selects the handling.
 */
public final class LayoutTextWatcher implements TextWatcher {

    public final int kind;
    /**
     * Layout whose edit text, formatter and callback this watcher reads.
     */
    public final @NonNull TpmwTextInputLayout layout;

    public LayoutTextWatcher(@NonNull TpmwTextInputLayout layout, int kind) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int kind = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        TpmwTextInputLayout layout = this.layout;
        switch (kind) {
            case 0:
                break;
            case 1:
            {
                int defaultValue = TpmwTextInputLayout.defaultValue;
                layout.updateEndIcon();
                layout.updateIconTints();
            }
            break;
            default:
                // When the layout has no callback, the change has no effect here.
                ActionCallbacks callback = layout.textChangeCallback;
                if (callback != null) {
                    // A null CharSequence is passed on as null.
                    String currentTextString = s == null ? null : s.toString();
                    SecurityAdapter textFormatter = layout.textFormatter;
                    if (textFormatter != null) {
                        // Separators are stripped before the check; if the formatter returns null,
                        // the raw text is kept.
                        String text = textFormatter.removeGroupSeparator(currentTextString);
                        if (text != null) {
                            currentTextString = text;
                        }
                    }
                    // On every change the callback is started when the text is allowed and stopped
                    // otherwise.
                    if (callback.isAllowed(currentTextString)) {
                        callback.start();
                    } else {
                        callback.stop();
                    }
                }
                break;
        }
    }

    @Override
    public final void afterTextChanged(Editable textEdit) {
        switch (kind) {
            case 0:
                TpmwTextInputLayout layout = this.layout;

                EditText edit = layout.getEditText();
                // The layout may have no edit text, and then the change is ignored.
                if (edit != null) {
                    String formatted = null;
                    String textString = textEdit != null ? textEdit.toString() : null;

                    // The watcher detaches itself before setText, because setText fires the
                    // watchers again and would otherwise re-enter this method without end.
                    edit.removeTextChangedListener(this);

                    SecurityAdapter textFormatter = layout.textFormatter;
                    if (textFormatter != null && textString != null) {
                        // Existing separators are removed first so that regrouping starts from the
                        // bare characters; checkNotNull throws if the formatter returns null.
                        String text = textFormatter.removeGroupSeparator(textString);
                        Intrinsics.checkNotNull(text);
                        // Insert the group separator after every four characters.
                        StringBuilder builder = new StringBuilder();
                        int length = text.length();
                        int groupCount = 0;
                        for (int i = 0; i < length; i++) {
                            char charAt = text.charAt(i);
                            // A separator goes before the fifth, ninth and each later fourth
                            // character. With separator s, 123456789 becomes 1234s5678s9, and no
                            // trailing separator is added.
                            if (groupCount == 4) {
                                builder.append((Character) textFormatter.groupSeparator);
                                groupCount = 0;
                            }
                            builder.append(charAt);
                            groupCount++;
                        }
                        formatted = builder.toString();
                    }
                    // Without a formatter, or with null text, the text is written back unchanged.
                    edit.setText(formatted != null ? formatted : textString);

                    // Moves the cursor to the end of the new text, so typing continues after any
                    // inserted separators.
                    Selection.setSelection(edit.getText(), edit.length());

                    // Reattached after the write, so later edits are formatted again.
                    edit.addTextChangedListener(this);
                }
                break;
            default:
                break;
        }
    }

    private void onTextBeforeChange(int start, int before, int count, CharSequence text) {}

    private void onTextChange(int start, int before, int count, CharSequence text) {}

    private void onTextAfterChange(int start, int before, int count, CharSequence text) {}

    private void onEditableBeforeChange(Editable editable) {}

    private void onTextModified(int start, int before, int count, CharSequence text) {}

    private void onEditableAfterChange(Editable editable) {}
}
