/*
 * Typed accessors over one Gson JsonObject. The required getters chain getRequiredElement, then
 * getRequiredPrimitive, then the conversion to a value. They report each failure as an
 * ApiException that createError builds from the stored errorFactory. The optional getters return
 * null instead of throwing.
 */
package app.flow2;

import app.error.ApiException;
import app.error.ErrorBuilder;
import app.error.SdkError;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads named attributes from a JsonObject, throwing ApiException when a
 * required attribute is missing or has the wrong type.
 */
public final class JsonAttributeReader {

    public final JsonObject gson;
    public final SdkError   errorFactory;

    public JsonAttributeReader(JsonObject gson, SdkError errorFactory) {
        this.gson = gson;
        this.errorFactory = errorFactory;
    }

    /**
     * Builds on getRequiredStringValue, which also accepts numbers and booleans as text, so 5
     * gives "5"; only the empty string is rejected here, and " " passes.
     */
    public final String getRequiredString(String attribute) throws ApiException {
        String value = this.getRequiredStringValue(attribute);
        if (value.length() == 0) {
            throw this.createError("The provided string attribute: " + attribute + ", is empty.");
        } else {
            return value;
        }
    }

    /**
     * Only an absent key fails here; an explicit JSON null is held by Gson as JsonNull and is
     * returned.
     */
    public final JsonElement getRequiredElement(String attribute) throws ApiException {
        JsonElement elem = this.gson.get(attribute);
        if (elem == null) {
            throw this.createError("A JsonElement of attribute: " + attribute + ", was not found.");
        } else {
            return elem;
        }
    }

    public final JsonPrimitive getRequiredPrimitive(String attribute) throws ApiException {
        JsonElement elem = this.getRequiredElement(attribute);
        // The JsonNull check comes first so that null gets its own message; arrays and objects
        // fall into the not-primitive error.
        if (elem instanceof JsonNull) {
            throw this.createError("The Json attribute: " + attribute + ", is null.");
        } else if (!(elem instanceof JsonPrimitive)) {
            throw this.createError("The Json attribute: " + attribute + ", is not a json primitive.");
        } else {
            return elem.getAsJsonPrimitive();
        }
    }

    /**
     * Returns null when the attribute is absent, not a primitive or not a number, so the string
     * "12" gives null; a number such as 3.7 is truncated to 3 by intValue.
     */
    public final Integer getInteger(String attribute) {
        JsonPrimitive primitive = this.getPrimitiveOrNull(attribute);
        Integer value = null;
        if (primitive != null) {
            if (primitive.isNumber()) {
                if (primitive.isNumber()) {
                    value = primitive.getAsNumber().intValue();
                } else {
                    String s = primitive.getAsString();
                    value = Integer.parseInt(s);
                }
            }
        }

        return value;
    }

    public final JsonPrimitive getPrimitiveOrNull(String attribute) {
        JsonElement elem = this.gson.get(attribute);
        // JsonNull, arrays and objects are not JsonPrimitive, so each gives null just as an absent
        // key does.
        return elem != null && elem instanceof JsonPrimitive ? elem.getAsJsonPrimitive() : null;
    }

    /** getPrimitiveOrNull, under the name the notification payload parser calls. */
    public final JsonPrimitive getPrimitive(String attribute) {
        return getPrimitiveOrNull(attribute);
    }

    /**
     * Absent or JSON null gives null rather than an empty map; otherwise the entries go into a new
     * map in the object's iteration order, and the JsonElement values themselves are shared, not
     * copied.
     */
    public final LinkedHashMap<String, JsonElement> getAdditionalInfo() throws ApiException {
        JsonElement elem = this.gson.get("additionalInfo");
        if (elem != null && !(elem instanceof JsonNull)) {
            LinkedHashMap<String, JsonElement> info;
            if (!(elem instanceof JsonObject)) {
                throw this.createError("The provided attribute: additionalInfo, is not a json object.");
            } else {
                info = new LinkedHashMap<>();
                JsonObject object = elem.getAsJsonObject();
                Iterator<Map.Entry<String, JsonElement>> entries = object.entrySet().iterator();

                while(entries.hasNext()) {
                    Map.Entry<String, JsonElement> entry = entries.next();
                    info.put(entry.getKey(), entry.getValue());
                }

                return info;
            }
        } else {
            return null;
        }
    }

    /**
     * Unlike getRequiredString, a number or boolean primitive gives null here.
     */
    public final String getString(String attribute) {
        JsonPrimitive primitive = this.getPrimitiveOrNull(attribute);
        return primitive != null && primitive.isString() ? primitive.getAsString() : null;
    }

    public final String optString(String attribute) {
        return getString(attribute);
    }

    /**
     * Returns the exception without throwing it, and each caller throws it, which lets the
     * required getters write throw createError(...).
     */
    public final ApiException createError(String reason) {
        ErrorBuilder builder = ApiException.builder(this.errorFactory);
        builder.message = reason;
        return builder.build();
    }

    public final String getRequiredStringValue(String attribute) throws ApiException {
        JsonPrimitive prim = this.getRequiredPrimitive(attribute);
        String result = prim.getAsString();
        Intrinsics.checkNotNullExpressionValue(result, "getAsString(...)");
        return result;
    }

    /**
     * An explicit JSON null fails here as not an array, since JsonNull is not a JsonArray.
     */
    public final JsonArray getRequiredArray(String attribute) throws ApiException {
        JsonElement elem = this.getRequiredElement(attribute);
        boolean isArray = elem instanceof JsonArray;
        if (!isArray) {
            throw this.createError("The provided attribute: " + attribute + ", is not a json array.");
        } else {
            if (!isArray) {
                throw new IllegalStateException(("Not a JSON Array: " + elem));
            } else {
                return (JsonArray)elem;
            }
        }
    }
}
