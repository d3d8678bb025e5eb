package com.albedor.sxb.carddelete.data.datasource;

import annotations.core.RuntimeTypeMarker;

import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonObject;

/**
 * Subclassing TypeToken keeps the type argument JsonObject available to Gson at runtime, which erasure
 * would otherwise drop.
 */
@RuntimeTypeMarker
public final class SxbDeleteCardRequestTypeToken extends TypeToken<JsonObject> {}
