/*
 * Mutable holder for url, token, id and options; neither constructor sets any field, so each
 * starts null.
 */
package com.fensatia.sdk.internal;

public final class ProtoConfig {
	public String url;
	public String token;

	public String id;

	public EntryRecord options;

	public ProtoConfig() {
	}

	public ProtoConfig(int i) {
	}
}
