package com.fensatia.sdk.internal;

/** Roles of the entity mappers. */
public final class EntityTypes {
    private EntityTypes() {
    }

    /** A mapper that can be bound to another entity type. */
    public interface Rebindable {
    }
}
