/*
 * Callback whose single method receives a ResultCallback.
 */
package com.fensatia.sdk.internal;

interface ItemCallback {
    void accept(ResultCallback asyncResult);
}
