package app.support2;

/**
 * Parses the text of an MWS error body (DelegatingAdapter of kind 5).
 */
public interface ErrorBodyParser {
    Object parse(String errorBody);
}
