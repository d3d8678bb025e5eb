/*
 * Holds one shared Version constant, built from the string 2.0.
 */
package com.fensatia.sdk.internal;

public final class Versions {

    public static final Version VERSION_2 = new Version("2.0");
}
