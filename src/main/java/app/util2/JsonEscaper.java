package app.util2;

/** Writes a string into a JSON text with its special characters escaped (IdentityHelper). */
public interface JsonEscaper {
    void escapeInto(String s, StringBuilder sb);
}
