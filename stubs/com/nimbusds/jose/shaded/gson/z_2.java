package com.nimbusds.jose.shaded.gson;

/**
 * Stand-in: an unidentified interface that the decompiled app.time.FieldAccessor declares (R8
 * merged several classes into it); it names no member and nothing calls through it, and the served
 * nimbus-jose-jwt holds no class under this name. It has no effect.
 */
public interface z_2 {
}
