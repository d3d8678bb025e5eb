package app.di.definitions;

import app.mvp.ValueCallback;

import launch.Listener;

/**
 * Small lambdas that R8 merged into one class; kind picks the body. Kind 0 has none: it stands
 * for the currency formatter's configuration, which the formatter only holds. Kind 4 tells the
 * tutorial step's view that the step is ready.
 */
public final class ComponentDispatcher implements ValueCallback {
    public final int kind;

    public ComponentDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void call(Object value) {
        switch (kind) {
            default:
                ((Listener.Callback) value).onComplete();
        }
    }
}
