package app.identity2;

/** A key and its value, the entity that IdentityHelper kinds 0 and 1 read and write. */
public final class Exported {
    public String key;
    public String value;
}
