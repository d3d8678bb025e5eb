package app.validation;

import app.error.ApiException;
import app.mws4.ErrorFactory;
import app.mws4.MwsError;

import java.util.Collection;

/**
 * Checks of the fields of an MWS response: a required field that is missing, blank or empty makes
 * the response invalid (MWS error 101010).
 */
public final class CardParser {

    private CardParser() {
    }

    private static ApiException invalid(String fieldName, String problem) {
        return ApiException.builder(ErrorFactory.create(MwsError.factory, 101010, null, 6))
                .message("Required field '" + fieldName + "' is " + problem + " in the response.").build();
    }

    public static void checkNotNullExpressionValue(Object value, String fieldName) throws ApiException {
        if (value == null) {
            throw invalid(fieldName, "missing");
        }
    }

    /** The same check under the names the merchant whitelist parse calls. */
    public static void requireNotNull(Object value, String fieldName) throws ApiException {
        checkNotNullExpressionValue(value, fieldName);
    }

    public static void requireField(Object value, String fieldName) throws ApiException {
        checkNotNullExpressionValue(value, fieldName);
    }

    public static void validateNotBlank(String value, String fieldName) throws ApiException {
        checkNotNullExpressionValue(value, fieldName);
        if (value.trim().isEmpty()) {
            throw invalid(fieldName, "blank");
        }
    }

    public static void requireNonBlank(String value, String fieldName) throws ApiException {
        validateNotBlank(value, fieldName);
    }

    public static void validateNotEmpty(Collection<?> value, String fieldName) throws ApiException {
        checkNotNullExpressionValue(value, fieldName);
        if (value.isEmpty()) {
            throw invalid(fieldName, "empty");
        }
    }
}
