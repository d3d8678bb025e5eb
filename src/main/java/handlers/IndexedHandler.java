package handlers;

import app.core.model.ResultProvider;

/**
 * The compiler-made result of a call that only reports success (StatusCallback, the wallet set-up
 * in ModuleLambda): it answers TRUE. The index numbers the lambda that it stands for.
 */
public final class IndexedHandler implements ResultProvider<Boolean> {
    public final int index;

    public IndexedHandler(int index) {
        this.index = index;
    }

    @Override
    public Object getResult() {
        return Boolean.TRUE;
    }
}
