/*
 * A Gson TypeToken that captures JsonObject as its type argument, and @Keep stops code shrinking
 * from removing it.
 */
package com.albedor.sxb.app.features.fraudmanagement.data.datasource;

import androidx.annotation.Keep;

import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonObject;

@Keep
public final class SxbFraudHitRequest$execute$$inlined$execute$1 extends TypeToken<JsonObject> {
}
