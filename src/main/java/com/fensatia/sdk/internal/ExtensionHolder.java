/*
 * Interface that adds no members of its own to ItemListener.
 */
package com.fensatia.sdk.internal;

public interface ExtensionHolder extends ItemListener {
}
