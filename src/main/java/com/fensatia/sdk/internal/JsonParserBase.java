package com.fensatia.sdk.internal;

/** Base of the SDK's JSON parsers; it holds no state. */
public abstract class JsonParserBase {
    /** The int argument is ignored. */
    public JsonParserBase(int i) {
    }
}
