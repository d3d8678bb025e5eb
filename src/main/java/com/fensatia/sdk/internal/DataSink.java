package com.fensatia.sdk.internal;

/** Takes data written to it (a role of NetworkSession). */
public interface DataSink {
}
