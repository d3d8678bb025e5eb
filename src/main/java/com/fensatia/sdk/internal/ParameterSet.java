/*
 * Mutable name plus raw params HashMap; constructors set nothing.
 */
package com.fensatia.sdk.internal;

import java.util.HashMap;

public final class ParameterSet {
    public String name;
    public HashMap params;

    public ParameterSet() {}

    public ParameterSet(int i) {}
}
