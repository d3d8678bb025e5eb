/*
 * Shared result with no fields. handleReplacementAuth shows loading for it.
 */
package app.login.flow;

import authresult.ReplacementAuthResult;

public final class BiometricsCancelledResult extends ReplacementAuthResult {
    public static final BiometricsCancelledResult INSTANCE = new BiometricsCancelledResult();
}
