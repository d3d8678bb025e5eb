/*
 * One shared step value; the private constructor keeps INSTANCE the only instance.
 */
package app.login.flow;

import defaultlogin.DefaultLoginStep;

/**
 * The default login is running.
 */
public final class DefaultLoginLoading extends DefaultLoginStep {
    public static final DefaultLoginLoading INSTANCE = new DefaultLoginLoading();

    private DefaultLoginLoading() {
    }
}
