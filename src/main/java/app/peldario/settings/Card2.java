/*
 * Identifies a card by its id string; two Card2 objects are equal exactly when their ids are
 * equal, so they can serve as map or cache keys.
 */
package app.peldario.settings;

public final class Card2 {

    public final String id;

    public Card2(String str) {
        this.id = str;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Card2) {
            return this.id.equals(((Card2) obj).id);
        }
        return false;
    }

    public final int hashCode() {
        // E.g. id "a" (hash 97) gives 97 ^ 1000003 = 999970; a null id throws here and in equals.
        return this.id.hashCode() ^ 1000003;
    }

    public final String toString() {
        return "Card{id=" + this.id + "}";
    }
}
