/*
 * Plain holder pairing a map of entries with a ResultStatus source.
 */
package com.fensatia.sdk.internal;

import java.util.Map;

public final class StateHolder {
    public Map entries;
    public ResultStatus source;

    public StateHolder() {}

    public StateHolder(int i) {}
}
