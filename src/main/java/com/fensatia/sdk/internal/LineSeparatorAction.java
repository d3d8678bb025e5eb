/*
 * A privileged action whose run returns the line.separator system property.
 */
package com.fensatia.sdk.internal;

import java.security.PrivilegedAction;

/**
 * Produces the platform-specific line separator.
 */
public final class LineSeparatorAction implements PrivilegedAction {

    public LineSeparatorAction() {}

    @Override
    public final Object run() {
        return System.getProperty("line.separator");
    }

    /**
     * The int argument is ignored, so this builds the same stateless action as the no-argument
     * constructor.
     */
    public LineSeparatorAction(int i) {}
}
