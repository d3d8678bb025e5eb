/*
 * Captures SxbRegisterCardRequestPayload as a TypeToken subclass so Gson can read the generic type
 * argument at runtime.
 */
package com.albedor.sxb.cardregistration.data.datasource;

import annotations.core.RuntimeTypeMarker;

import com.google.gson.reflect.TypeToken;
import com.albedor.sxb.cardregistration.data.datasource.model.SxbRegisterCardRequestPayload;

@RuntimeTypeMarker
public final class SxbRegisterCardRequest$execute$$inlined$execute$1 extends TypeToken<SxbRegisterCardRequestPayload> {
}
