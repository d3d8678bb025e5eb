/*
 * Declares a public marker interface with no members.
 */
package com.fensatia.sdk.internal;

public interface SecretHolder {}
