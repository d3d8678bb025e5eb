/*
 * A memberless marker interface; implementing it adds a type tag and no behaviour.
 */
package com.fensatia.sdk.internal;

public interface Marker3 {

}
