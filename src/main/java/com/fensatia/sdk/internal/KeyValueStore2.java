/*
 * A string store with put (taking a map of extras), get and remove.
 */
package com.fensatia.sdk.internal;

import java.util.HashMap;

public interface KeyValueStore2 {
	void put(String key, String value, HashMap extras);

	String get(String key);

	void remove(String key);
}
