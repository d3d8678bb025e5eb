package ui.replacement;

import app.mvp.BasePresenter;
import app.mvp.ValueCallback;

/** Base of ReplacementPresenter: the setting is checked when the view attaches. */
public abstract class ReplacementPresenterBase extends BasePresenter {

    /** Checks the setting and shows it on the view. */
    public abstract void setLayoutType();

    @Override
    public void onCreate() {
        setLayoutType();
    }

    /** Hands the attached view to the action; before create this throws, with no view it is skipped. */
    public final void dispatchToView(ValueCallback action) {
        consumeValue(action);
    }
}
