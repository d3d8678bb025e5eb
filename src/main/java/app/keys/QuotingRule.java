package app.keys;

/** Tells whether a JSON string value must be written in quotes (IdentityHelper). */
public interface QuotingRule {
    boolean needsQuoting(String s);
}
