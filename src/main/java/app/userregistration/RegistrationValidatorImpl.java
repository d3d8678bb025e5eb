/*
 * Checks registration input and answers with a ValidationResult: an email against Android's
 * Patterns.EMAIL_ADDRESS, a name against the injected regex after a length check, and a date
 * against a reference time.
 */
package app.userregistration;

import app.network.monitor.SystemClock2;
import app.pay.spi.CardLookup;
import app.pay.spi.ValidationResult;
import android.util.Patterns;
import app.time2.Timestamp2;

import java.util.Calendar;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class RegistrationValidatorImpl
implements CardLookup {
    public final Regex nameValidator;

    public RegistrationValidatorImpl(Regex nameValidator, SystemClock2 systemClock) {
        this.nameValidator = nameValidator;
    }

    @Override
    public final ValidationResult find(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches() ? ValidationResult.VALID : ValidationResult.INVALID;
    }

    @Override
    public final ValidationResult lookup(String name) {
        // Trimming comes first, so " a " has length 1 and gives NAME_IS_TOO_SHORT before the regex
        // runs.
        String trimmed = StringsKt.trim(name).toString();
        return trimmed.length() < 2 ? ValidationResult.NAME_IS_TOO_SHORT
                : this.nameValidator.matches(trimmed) ? ValidationResult.VALID : ValidationResult.INVALID;
    }

    @Override
    public final ValidationResult merge(Timestamp2 dateOfBirth, Timestamp2 referenceTime) {
        long now;
        // Without a reference time the current device time is used.
        if (referenceTime != null) {
            now = referenceTime.milliseconds;
        } else {
            Calendar calendar = Calendar.getInstance();
            now = calendar.getTimeInMillis();
        }
        // A date equal to now is VALID; only later dates are INVALID.
        return dateOfBirth.milliseconds <= now ? ValidationResult.VALID : ValidationResult.INVALID;
    }
}
