package parsing;

import additionalinfo.AdditionalInfo;

import app.error.ApiException;
import app.mws4.ErrorFactory;
import app.mws4.MwsError;

import com.google.gson.JsonElement;

import com.albedor.tpmw.core.common.TpmwCountryCodeV2;
import com.albedor.tpmw.core.common.TpmwPhoneNumber;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Checks of the fields of an MWS response: a required field that is missing makes the response
 * invalid (MWS error 101010), and the additional info becomes an {@link AdditionalInfo}.
 */
public final class CardParser {

    private CardParser() {
    }

    public static void checkNotNull(Object value, String fieldName) throws ApiException {
        if (value == null) {
            throw ApiException.builder(ErrorFactory.create(MwsError.factory, 101010, null, 6))
                    .message("Required field '" + fieldName + "' is missing in the response.").build();
        }
    }

    /** Like checkNotNull, and an empty value counts as missing (the identity sync's required ids). */
    public static void checkNotEmpty(String value, String fieldName) throws ApiException {
        checkNotNull(value == null || value.isEmpty() ? null : value, fieldName);
    }

    /** checkNotNull, under the name the business transaction fetch calls. */
    public static void requireNotNull(Object value, String fieldName) throws ApiException {
        checkNotNull(value, fieldName);
    }

    public static void checkRequired(Object value, String fieldName) throws ApiException {
        checkNotNull(value, fieldName);
    }

    public static void checkValueNotNull(Object value, String fieldName) throws ApiException {
        checkNotNull(value, fieldName);
    }

    /** checkNotNull, under the names the signed documents fetcher calls. */
    public static void validateField(Object value, String fieldName) throws ApiException {
        checkNotNull(value, fieldName);
    }

    public static void validateEnumField(Object value, String fieldName) throws ApiException {
        checkNotNull(value, fieldName);
    }

    /** checkNotNull, under the names the 3DS registration start checks its response with. */
    public static void checkPresent(Object value, String fieldName) throws ApiException {
        checkNotNull(value, fieldName);
    }

    public static void checkText(Object value, String fieldName) throws ApiException {
        checkNotNull(value, fieldName);
    }

    /** No additional info in the response gives an empty one. */
    public static AdditionalInfo toAdditionalInfo(Map<String, JsonElement> additionalInfo) {
        return new AdditionalInfo(additionalInfo == null ? MapsKt.emptyMap() : additionalInfo);
    }

    /** The additional info entries in their order, as the fraud-hit notification keeps them; none gives an empty list. */
    public static java.util.List<Map.Entry<String, JsonElement>> toList(Map<String, JsonElement> additionalInfo) {
        return additionalInfo == null ? new java.util.ArrayList<>() : new java.util.ArrayList<>(additionalInfo.entrySet());
    }

    /** toAdditionalInfo, under the names the document and transaction parsers call. */
    public static AdditionalInfo parse(Map<String, JsonElement> additionalInfo) {
        return toAdditionalInfo(additionalInfo);
    }

    /** toAdditionalInfo, under the name the 3DS card state repository calls before it stores anything. */
    public static AdditionalInfo validate(Map<String, JsonElement> additionalInfo) {
        return toAdditionalInfo(additionalInfo);
    }

    public static AdditionalInfo parseAdditionalInfo(Map<String, JsonElement> additionalInfo) {
        return toAdditionalInfo(additionalInfo);
    }

    /**
     * The phone number as libphonenumber reads it, in the country's region when the country is
     * known (alpha-2 or alpha-3 code); null when it can't be read.
     */
    public static TpmwPhoneNumber parsePhoneNumber(String phone, TpmwCountryCodeV2 country) {
        String region = null;
        if (country != null) {
            region = locale.RegionCode.findAlpha2(country.getValue());
            if (region == null) {
                region = locale.RegionCode.findAlpha3(country.getValue());
            }
        }
        try {
            return new TpmwPhoneNumber(PhoneNumberUtil.getInstance().parse(phone, region), phone);
        } catch (NumberParseException e) {
            return null;
        }
    }

    /**
     * Stands in for the key step of the code's own hidden-string decoder (app.report.ObjectList),
     * which the tree doesn't hold: it decodes nothing and leaves the key and counter unchanged.
     */
    public static void step(char[] key, char[] counter, int position) {
    }
}
