/*
 * Two code kinds, each bound to the pair of marker characters that opens and closes it.
 */
package app.codes;

public enum CodeKind {
    PRIVATE(':', ','),
    REGISTRY('!', '?');

    public final char startChar;
    public final char endChar;

    private CodeKind(char startChar, char endChar) {
        this.startChar = startChar;
        this.endChar = endChar;
    }
}
