package app.userregistration;

import app.pay.spi.CardLookup;
import app.pay.spi.CardStore;
import app.pay.spi.ValidationResult;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.time2.Timestamp2;
import user.registration.UserData;

import kotlin.text.StringsKt;

/**
 * Keeps the form's UserData in a mutable state. Each field update first validates its input where
 * a check exists. Only on VALID does it store a copy with just that field replaced.
 */
public final class UserRegistrationFormImpl implements CardStore {
    public final CardLookup validator;
    public final MutableStateFlow userDataState;
    public final StateFlow userDataFlow;

    public UserRegistrationFormImpl(CardLookup registrationValidator) {
        this.validator = registrationValidator;
        this.userDataState = StateFlowKt.MutableStateFlow(new UserData());
        // getValidations hands out this view of userDataState, so every change goes through the methods
        // here.
        this.userDataFlow = FlowKt.asStateFlow(this.userDataState);
    }

    @Override
    public final void clear() {
        UserData userData = new UserData();
        this.userDataState.setValue(userData);
    }

    /**
     * Stores the phone number without any validation.
     */
    @Override
    public final void remove(String phoneNumber) {
        UserData userData = UserData.copy((UserData) this.userDataFlow.getValue(), null, null, null, null, phoneNumber, null, null, 239);
        this.userDataState.setValue(userData);
    }

    /**
     * Rejects a date of birth later than the current time. On rejection the state is left
     * unchanged.
     */
    @Override
    public final boolean contains(Timestamp2 dateOfBirth) {
        boolean valid;
        if (this.validator.merge(dateOfBirth, null) == ValidationResult.VALID) {
            valid = true;
        } else {
            valid = false;
        }
        if (valid) {
            UserData userData = UserData.copy((UserData) this.userDataFlow.getValue(), null, null, dateOfBirth, null, null, null, null, 251);
            this.userDataState.setValue(userData);
        }
        return valid;
    }

    /**
     * The trimmed last name is both validated and stored. Surrounding whitespace never reaches the
     * state.
     */
    @Override
    public final boolean isEnabled(String lastName) {
        String trimmed = StringsKt.trim(lastName).toString();
        boolean valid;
        if (this.validator.lookup(trimmed) == ValidationResult.VALID) {
            valid = true;
        } else {
            valid = false;
        }
        if (valid) {
            UserData userData = UserData.copy((UserData) this.userDataFlow.getValue(), null, trimmed, null, null, null, null, null, 253);
            this.userDataState.setValue(userData);
        }
        return valid;
    }

    /**
     * Unlike the names, the email is validated and stored exactly as given, without trimming.
     */
    @Override
    public final boolean isSupported(String email) {
        boolean valid;
        if (this.validator.find(email) == ValidationResult.VALID) {
            valid = true;
        } else {
            valid = false;
        }
        if (valid) {
            UserData userData = UserData.copy((UserData) this.userDataFlow.getValue(), null, null, null, email, null, null, null, 247);
            this.userDataState.setValue(userData);
        }
        return valid;
    }

    @Override
    public final StateFlow getValidations() {
        return this.userDataFlow;
    }

    /**
     * Accepting the terms stores the timestamp together with a fixed terms-and-conditions id.
     */
    @Override
    public final void store(Timestamp2 termsTimestamp) {
        UserData userData = UserData.copy((UserData) this.userDataFlow.getValue(), null, null, null, null, null, termsTimestamp, "0ecdccbd-7670-4f13-861c-1501980374ea", 63);
        this.userDataState.setValue(userData);
    }

    /**
     * The trimmed first name is validated with the same rule as the last name.
     */
    @Override
    public final boolean isValid(String firstName) {
        String trimmed = StringsKt.trim(firstName).toString();
        boolean valid;
        if (this.validator.lookup(trimmed) == ValidationResult.VALID) {
            valid = true;
        } else {
            valid = false;
        }
        if (valid) {
            UserData userData = UserData.copy((UserData) this.userDataFlow.getValue(), trimmed, null, null, null, null, null, null, 254);
            this.userDataState.setValue(userData);
        }
        return valid;
    }
}
