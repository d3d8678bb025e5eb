/*
 * Extends Stream with a single yes-or-no test over a Vector.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

public interface VectorAcceptor extends Stream {

    boolean accepts(Vector vector);
}
