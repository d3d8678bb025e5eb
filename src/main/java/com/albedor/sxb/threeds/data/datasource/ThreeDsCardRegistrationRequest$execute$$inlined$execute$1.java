package com.albedor.sxb.threeds.data.datasource;

import annotations.core.RuntimeTypeMarker;

import com.google.gson.reflect.TypeToken;
import com.google.gson.w_2;

/**
 * Subclassing TypeToken keeps the w_2 type argument available to Gson at runtime.
 */
@RuntimeTypeMarker
public final class ThreeDsCardRegistrationRequest$execute$$inlined$execute$1 extends TypeToken<w_2> {
}
