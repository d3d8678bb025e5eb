package listeners;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Runs the row's action on a tap (the message list's rows, kind 22).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Function0 action;
    public final int kind;

    public ActionClickListener(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        action.invoke();
    }
}
