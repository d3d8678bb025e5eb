/*
 * Raw Iterator subtype that adds nothing, so elements come back as plain Object.
 */
package com.fensatia.sdk.internal;

import java.util.Iterator;

public interface ObjectIterator extends Iterator {
}
