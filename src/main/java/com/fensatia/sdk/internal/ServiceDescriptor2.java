/*
 * Plain mutable holder for a title, URL and parallel key and value arrays.
 */
package com.fensatia.sdk.internal;

public final class ServiceDescriptor2 {
    public String title;
    public String url;
    public String[] keys;
    public String[] values;

    public ServiceDescriptor2() {
    }

    public ServiceDescriptor2(int i) {
    }
}
