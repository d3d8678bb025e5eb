package actions;

import app.di9.NullaryFunction;

import kotlin.Unit;

/** A click action; as a NullaryFunction it goes where the screens take click lambdas. */
public interface Action extends NullaryFunction<Unit> {
    void execute();

    @Override
    default Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
