package com.albedor.sxb.carddelete.data.datasource;

import annotations.core.RuntimeTypeMarker;

import com.google.gson.reflect.TypeToken;
import com.google.gson.w_2;

/**
 * Subclassing TypeToken keeps the type argument w_2 available to Gson at runtime, which erasure
 * would otherwise drop.
 */
@RuntimeTypeMarker
public final class SxbDeleteCardRequestTypeToken extends TypeToken<w_2> {}
