/*
 * Text watcher that, when a change alters the text length (before differs from count), passes the
 * new text through textTransform and hands the result to onResult.
 */
package app.text3;

import app.di9.UnaryFunction;
import app.markers6.EmptyTextWatcher;
import kotlin.jvm.internal.Intrinsics;
import app.ui.config.ChangeCardPinLambda;

public final class TextChangeListener extends EmptyTextWatcher {

    public final UnaryFunction textTransform;
    public final ChangeCardPinLambda onResult;

    public TextChangeListener(UnaryFunction textTransform, ChangeCardPinLambda executeIfValid) {
        Intrinsics.checkNotNullParameter(executeIfValid, "executeIfValid");
        this.textTransform = textTransform;
        this.onResult = executeIfValid;
    }

    @Override
    public final void onTextChanged(CharSequence newSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(newSequence, "newSequence");
        // Example: typing one character gives before 0 and count 1, so the callback fires;
        // replacing one character with another gives 1 and 1, so it is skipped.
        if (before != count) {
            String text = newSequence.toString();
            Object result = textTransform.invoke(text);
            onResult.invoke(result);
        }
    }
}
