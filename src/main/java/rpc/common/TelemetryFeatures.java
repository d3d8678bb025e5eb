/*
 * Holds a Play services Feature named CLIENT_TELEMETRY with version 1, and a one-element array
 * containing it.
 */
package rpc.common;

import com.google.android.gms.common.Feature;

public abstract class TelemetryFeatures
{
	public static final Feature TELEMETRY_FEATURE = new Feature("CLIENT_TELEMETRY", 1L);
	public static final Feature[] FEATURE_LIST = {TELEMETRY_FEATURE};
}
