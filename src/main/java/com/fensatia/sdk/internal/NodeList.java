/*
 * Marker interface extending raw List; declares no members.
 */
package com.fensatia.sdk.internal;

import java.util.List;

public interface NodeList extends List {
}
