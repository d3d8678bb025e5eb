package support;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

/** Formats phone numbers in the international format, for example "+41 44 123 45 67". */
public final class PhoneNumberFormatter {
    public static final PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();

    private PhoneNumberFormatter() {
    }

    /** A number that can't be parsed (it needs its country code) is returned as it is. */
    public static String format(String number) {
        try {
            return phoneNumberUtil.format(phoneNumberUtil.parse(number, null), PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
        } catch (NumberParseException e) {
            return number;
        }
    }
}
