/*
 * Defines a Java security permission identified by a set of names, which the constructor seeds
 * with the permission's own name. equals and hashCode look only at that set. getActions renders it
 * with HashSet's toString, so a permission named alpha reports [alpha].
 */
package com.fensatia.sdk.internal;

import java.security.Permission;
import java.util.HashSet;

public final class NamedSetPermission extends Permission {
    public final HashSet names;

    public NamedSetPermission(String name) {
        super(name);
        final HashSet hashSet = new HashSet();
        this.names = hashSet;
        hashSet.add(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof NamedSetPermission) {
            return this.names.equals(((NamedSetPermission) obj).names);
        }
        return false;
    }

    @Override
    public final String getActions() {
        return this.names.toString();
    }

    @Override
    public final int hashCode() {
        return this.names.hashCode();
    }

    /**
     * An equal name implies the other permission. Otherwise this permission implies the other only
     * if its name set contains all of the other's names. For freshly built permissions named a and
     * b, {a}.containsAll({b}) is false, so neither implies the other. Any other Permission type
     * gives false.
     */
    @Override
    public final boolean implies(Permission permission) {
        if (permission instanceof NamedSetPermission) {
            NamedSetPermission other = (NamedSetPermission) permission;
            if (!getName().equals(other.getName())) {
                return this.names.containsAll(other.names);
            }
            return true;
        }
        return false;
    }
}
