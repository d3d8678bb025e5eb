package com.google.gson.internal;

import com.google.gson.InstanceCreator;

import java.lang.reflect.Type;

/**
 * The object constructors that hand on to an instance creator registered for the exact type (kind
 * 0) or for its raw type (kind 1); both ask it for the full type (app.settings3.TpmwSupport's
 * copy of Gson's constructor lookup, in this package by R8's choice).
 */
public final class InstanceCreatorConstructor implements ObjectConstructor {
    public final InstanceCreator creator;
    public final Type type;
    public final int kind;

    public InstanceCreatorConstructor(InstanceCreator creator, Type type, int kind) {
        this.creator = creator;
        this.type = type;
        this.kind = kind;
    }

    @Override
    public Object construct() {
        return creator.createInstance(type);
    }
}
