package jsonliteral;

/** Type that app.identity2.PropertyHelper carries; no members. */
public interface Indexed {
}
