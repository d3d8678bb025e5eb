package app.crypto2;

/** Type that app.identity2.PropertyHelper carries; no members. */
public interface JsonSupport {
}
