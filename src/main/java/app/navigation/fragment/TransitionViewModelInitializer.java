/*
 * Shared one-argument function that ignores its argument and returns a new TransitionViewModel on
 * every call.
 */
package app.navigation.fragment;

import app.di9.UnaryFunction;

import kotlin.jvm.internal.Lambda;

public final class TransitionViewModelInitializer extends Lambda implements UnaryFunction {
    /**
     * The 1 passed to Lambda is the arity of invoke.
     */
    public static final TransitionViewModelInitializer INITIALIZER = new TransitionViewModelInitializer(1);

    @Override
    public final Object invoke(Object obj) {
        return new TransitionViewModel();
    }

    public TransitionViewModelInitializer(int i) {
        super(i);
    }
}
