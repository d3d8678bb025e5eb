/*
 * NamedLockRegistry subclass; int constructor ignores its argument.
 */
package com.fensatia.sdk.internal;

public final class PlaceholderValue extends NamedLockRegistry {

    public PlaceholderValue() {}

    public PlaceholderValue(int i) {}
}
