package escaping;

/** Writes a string into a JSON text with its special characters escaped (PropertyHelper). */
public interface EscapeWriter {
    void writeEscaped(String str, StringBuilder sb);
}
