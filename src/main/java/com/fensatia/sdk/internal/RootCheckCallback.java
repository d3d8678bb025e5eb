/*
 * Package-private callback that receives a ResultCallback once a check has finished.
 */
package com.fensatia.sdk.internal;

interface RootCheckCallback {
    void onCheckFinished(ResultCallback result);
}
