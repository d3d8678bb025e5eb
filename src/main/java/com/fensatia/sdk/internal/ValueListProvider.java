package com.fensatia.sdk.internal;

import java.util.ArrayList;

/**
 * Returns a list of values.
 */
public interface ValueListProvider {
	/**
	 * Returns the values.
	 *
	 * @return the values.
	 */
	ArrayList values();
}
