/*
 * An immutable key and value string pair, typed as a CardParser.
 */
package app.call2;

public final class StringPair extends cardparse.CardParser {
    public final String key;
    public final String value;

    public StringPair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
