/*
 * Shared result with no fields. handleReplacementAuth's last branch shows loading for it.
 */
package app.login.flow;

import authresult.ReplacementAuthResult;

public final class BiometricsUnavailableResult extends ReplacementAuthResult {
    public static final BiometricsUnavailableResult INSTANCE = new BiometricsUnavailableResult();
}
