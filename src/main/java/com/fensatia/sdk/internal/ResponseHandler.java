package com.fensatia.sdk.internal;

/** Handles the responses of a request queue. */
public interface ResponseHandler {}
