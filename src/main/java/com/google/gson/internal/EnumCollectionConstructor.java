package com.google.gson.internal;

import com.google.gson.JsonIOException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

/**
 * The object constructors of app.settings3.TpmwSupport's copy of Gson's constructor lookup for an
 * EnumSet (kind 0) or an EnumMap (kind 1): empty, of the enum class that the type's first type
 * argument names.
 */
public final class EnumCollectionConstructor implements ObjectConstructor {
    public final int kind;
    public final Type type;

    public EnumCollectionConstructor(int kind, Type type) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object construct() {
        String name = kind == 0 ? "EnumSet" : "EnumMap";
        if (type instanceof ParameterizedType) {
            Type enumType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (enumType instanceof Class) {
                return kind == 0 ? EnumSet.noneOf((Class) enumType) : new EnumMap((Class) enumType);
            }
        }
        throw new JsonIOException("Invalid " + name + " type: " + type);
    }
}
