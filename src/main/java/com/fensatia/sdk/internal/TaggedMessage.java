/*
 * Marks ValueProvider types as tagged messages and adds no members.
 */
package com.fensatia.sdk.internal;

public interface TaggedMessage extends ValueProvider {
}
