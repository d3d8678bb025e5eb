/*
 * Abstract base with no state; both constructors, including the int one, do nothing.
 */
package com.fensatia.sdk.internal;

public abstract class BaseRequest {

    public BaseRequest() {
    }

    public BaseRequest(int unused) {
    }
}
