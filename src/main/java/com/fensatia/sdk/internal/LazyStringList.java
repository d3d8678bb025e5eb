package com.fensatia.sdk.internal;

import java.util.List;

/**
 * A list of strings whose elements are kept in another form (protobuf-lite's lazy string list).
 * When such a list is added to a repeated field, its underlying elements are null-checked first.
 */
public interface LazyStringList extends List {
    /** The underlying elements. */
    List getUnderlyingElements();
}
