/*
 * Supplies an Element and lets the read fail with IOException.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public interface ThrowingSupplier {
    Element values() throws IOException;
}
