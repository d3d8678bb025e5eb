/*
 * Handles one IME action of a TextView. When the action matches, it runs onAction if the enabled
 * condition holds and the fallback otherwise.
 */
package app.markers6;

import android.view.KeyEvent;
import android.widget.TextView;

import app.di9.NullaryFunction;

public final class ImeActionHandler implements TextView.OnEditorActionListener {
    public final int $actionId;
    public final boolean $consumeResult;
    public final NullaryFunction $enabledCondition;
    public final NullaryFunction $fallbackAction;
    public final NullaryFunction $onAction;

    public ImeActionHandler(int i, NullaryFunction nullaryFunction, NullaryFunction nullaryFunction2, boolean z, NullaryFunction nullaryFunction3) {
        this.$actionId = i;
        this.$enabledCondition = nullaryFunction;
        this.$onAction = nullaryFunction2;
        this.$consumeResult = z;
        this.$fallbackAction = nullaryFunction3;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Any other action id returns true, reporting it as handled without running either
        // function.
        if (actionId != this.$actionId) {
            return true;
        }
        if (!((Boolean) this.$enabledCondition.invoke()).booleanValue()) {
            this.$fallbackAction.invoke();
            // The fallback path always reports the action as handled; only the onAction path
            // returns the configurable $consumeResult.
            return true;
        }
        this.$onAction.invoke();
        return this.$consumeResult;
    }
}
