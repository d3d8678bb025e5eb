package factories;

import app.login.flow.LoginActivityBase;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer of a screen's factory; kind 6 asks a login screen for its authentication
 * screen config (LoginActivityBase.screenFactory).
 */
public final class ScreenFactoryInitializer implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public ScreenFactoryInitializer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 6) {
            return ((LoginActivityBase) owner).createScreenFactory();
        }
        throw new IllegalStateException("Unknown screen factory kind " + kind);
    }
}
