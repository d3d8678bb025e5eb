/*
 * Stateless singleton value: any AddCard equals every other AddCard, so hashCode can return one
 * fixed constant and toString prints only the class name.
 */
package app.spay.error;

import shared.SharedUtils;

public final class AddCard extends SharedUtils {

    public static final AddCard INSTANCE = new AddCard();

    @Override
    public final String toString() {
        return "AddCard";
    }

    @Override
    public final int hashCode() {
        return 1638270549;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddCard)) {
            return false;
        }
        return true;
    }
}
