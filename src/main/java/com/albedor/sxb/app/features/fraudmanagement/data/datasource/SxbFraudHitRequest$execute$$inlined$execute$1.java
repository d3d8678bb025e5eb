package com.albedor.sxb.app.features.fraudmanagement.data.datasource;

import Zl.v_2;

import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonObject;

@v_2
public final class SxbFraudHitRequest$execute$$inlined$execute$1 extends TypeToken<JsonObject> {
}
