/*
 * Singleton result type with no state; equality goes by type alone, which is why hashCode can
 * return the same fixed constant for every instance and toString just names the class.
 */
package app.spay.error;

import shared.SharedUtils;

public final class AddSuccess extends SharedUtils {

    public static final AddSuccess INSTANCE = new AddSuccess();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddSuccess)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -416468322;
    }

    @Override
    public final String toString() {
        return "AddSuccess";
    }
}
