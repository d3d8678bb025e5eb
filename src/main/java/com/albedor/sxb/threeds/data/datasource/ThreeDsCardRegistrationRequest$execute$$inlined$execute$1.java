package com.albedor.sxb.threeds.data.datasource;

import annotations.core.RuntimeTypeMarker;

import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonObject;

/**
 * Subclassing TypeToken keeps the JsonObject type argument available to Gson at runtime.
 */
@RuntimeTypeMarker
public final class ThreeDsCardRegistrationRequest$execute$$inlined$execute$1 extends TypeToken<JsonObject> {
}
