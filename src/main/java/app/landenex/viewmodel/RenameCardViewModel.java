/*
 * Keeps a form of first name, last name and birth date in a MutableStateFlow and exposes it
 * read-only as uiState. handleIntent is the single entry point: each event builds a new State with
 * State.copy inside a compare-and-set loop, so a concurrent change makes it retry instead of being
 * overwritten. Names and the date are checked through the CardLookup, while submission checks go
 * to the CardStore. The methods at the end translate screen callbacks into these events.
 */
package app.landenex.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.NoWhenBranchMatchedException;

import app.pay.spi.CardLookup;
import app.pay.spi.CardStore;
import app.pay.spi.ValidationResult;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.time2.Timestamp2;

import kotlin.text.StringsKt;

import user.registration.UserData;

public final class RenameCardViewModel extends ViewModel {
//region Properties
public final CardStore repository;
public final CardLookup validator;

public final StateFlow uiState;
public final MutableStateFlow mutableState;
//endregion

//region Initializers
public RenameCardViewModel(CardStore repository, CardLookup validator) {
this.repository = repository;
this.validator = validator;
// The initial state reads the repository and the validator, so both fields must be assigned before
// this line.
mutableState = StateFlowKt.MutableStateFlow(buildInitialState());
uiState = FlowKt.asStateFlow(mutableState);
}
//endregion

//region Methods
public final void handleIntent(UserDataEvent intent) {
if (intent instanceof OnFirstNameUpdated) {
String value = ((OnFirstNameUpdated) intent).value;
Object obj;
State state;
do {
obj = mutableState.getValue();
state = (State) obj;
// The edited field is marked VALID without checking it; form validity uses the new first name with
// mask 6 (binary 110), taking the last name and date from the current state.
state = State.copy(
state, new TextState(value, CardSettingsState.VALID), null, null, isFormValid(this, value, null, null, 6), false, 22
);
} while (!mutableState.compareAndSet(obj, state));
} else if (intent instanceof OnLastNameUpdated) {
String value = ((OnLastNameUpdated) intent).value;
Object obj;
State state;
do {
obj = mutableState.getValue();
state = (State) obj;
// Mask 5 (binary 101) takes the first name and date from the current state and uses the new last
// name.
state = State.copy(
state, null, new TextState(value, CardSettingsState.VALID), null, isFormValid(this, null, value, null, 5), false, 21
);
} while (!mutableState.compareAndSet(obj, state));
} else if (intent instanceof OnDateOfBirthUpdated) {
Timestamp2 value = ((OnDateOfBirthUpdated) intent).value;
Object obj;
State state;
do {
obj = mutableState.getValue();
state = (State) obj;
// Mask 3 (binary 011) takes both names from the current state and uses the new date.
state =
State.copy(
state, null, null, new DateState(value, GooglePayCard.VALID), isFormValid(this, null, null, value, 3), false, 19
);
} while (!mutableState.compareAndSet(obj, state));
} else if (intent instanceof OnReevaluate) {
Object obj;
State stateCopy;
do {
obj = mutableState.getValue();
State state = (State) obj;
String firstNameValue = state.firstName.value;
// Re-validates every field from its stored value: a blank name becomes INITIAL, a missing date
// INITIAL, and mask 7 takes all three inputs from the current state.
TextState firstName = new TextState(firstNameValue, validateName(firstNameValue));
String lastNameValue = state.lastName.value;
TextState lastName = new TextState(lastNameValue, validateName(lastNameValue));
Timestamp2 dateOfBirthValue = state.dateOfBirth.value;
GooglePayCard dateValidation = dateOfBirthValue == null
? GooglePayCard.INITIAL
: (validator.merge(
dateOfBirthValue,
null
) == ValidationResult.VALID
? GooglePayCard.VALID
: GooglePayCard.INVALID);
stateCopy = State.copy(state, firstName, lastName, new DateState(dateOfBirthValue, dateValidation), isFormValid(this, null, null, null, 7), false, 16);
} while (!mutableState.compareAndSet(obj, stateCopy));
} else if (intent instanceof KeyManager) {
// Submission checks run through the CardStore, each only if the previous one passed, so a failing
// first name skips the other two calls.
boolean isFirstNameValid = repository.isValid(((State) uiState.getValue()).firstName.value);
boolean isLastNameValid = isFirstNameValid && repository.isEnabled(((State) uiState.getValue()).lastName.value);
Timestamp2 value = ((State) uiState.getValue()).dateOfBirth.value;
boolean isDateValid = isLastNameValid && value != null && repository.contains(value);

boolean isFormValid = isFirstNameValid && isLastNameValid && isDateValid;
if (isFormValid) {
Object obj;
State state;
do {
obj = mutableState.getValue();
state = (State) obj;
// On success only the two flags change: the fourth argument, formValid at construction, becomes
// false and the fifth becomes true.
state = State.copy(state, null, null, null, false, true, 15);
} while (!mutableState.compareAndSet(obj, state));
} else {
// A failed submission falls back to a full re-evaluation, which records each field's validation
// result.
handleIntent(OnReevaluate.INSTANCE);
}
} else if (intent instanceof SettingsState) {
Object obj;
State state;
do {
obj = mutableState.getValue();
state = (State) obj;
// Resets to the repository's stored values; buildInitialState runs again on every retry.
state = buildInitialState();
} while (!mutableState.compareAndSet(obj, state));
} else {
throw new NoWhenBranchMatchedException();
}
}

public final State buildInitialState() {
// A null stored name becomes an empty string; the birth date may stay null.
final String storedFirstName = ((UserData) repository.snapshot().getValue()).firstName;
final String firstName = storedFirstName == null ? "" : storedFirstName;
final String storedLastName = ((UserData) repository.snapshot().getValue()).lastName;
final String lastName = storedLastName == null ? "" : storedLastName;
final Timestamp2 dateOfBirth = ((UserData) repository.snapshot().getValue()).dateOfBirth;

// 2: the validation state keeps its default
TextState firstNameState = new TextState(firstName, 2);
TextState lastNameState = new TextState(lastName, 2);
GooglePayCard dateValidation = GooglePayCard.INITIAL;
DateState dateOfBirthState = new DateState(dateOfBirth, dateValidation);

// Form validity is computed now even though the fields keep their default states; the date is
// checked only when both names are VALID and it is non-null. Example: two names that look up VALID
// plus a date that merges VALID give true.
boolean formValid = CardSettingsState.VALID == this.validateName(firstName)
    && CardSettingsState.VALID == this.validateName(lastName)
    && dateOfBirth != null
    && GooglePayCard.VALID == (validator.merge(dateOfBirth, null) == ValidationResult.VALID ? GooglePayCard.VALID : GooglePayCard.INVALID);

return new State(
    firstNameState,
    lastNameState,
    dateOfBirthState,
    formValid,
    false
);
}

public final CardSettingsState validateName(String value) {
// Blank or null input returns INITIAL without calling the lookup, so "  " never reaches the
// validator.
if (value == null || StringsKt.isBlank(value)) {
return CardSettingsState.INITIAL;
}
// Maps lookup result ordinals 0, 1 and 2 to VALID, INVALID and TOO_SHORT; a result with any other
// ordinal throws.
switch (validator.lookup(value).ordinal()) {
case 0:
return CardSettingsState.VALID;
case 1:
return CardSettingsState.INVALID;
case 2:
return CardSettingsState.TOO_SHORT;
default:
throw new NoWhenBranchMatchedException();
}
}

// each set bit of mask takes that value from the current state instead of the argument
public static boolean isFormValid(
    RenameCardViewModel viewModel,
    String firstNameValue,
    String lastNameValue,
    Timestamp2 dateOfBirthValue,
    int mask
) {
if ((mask & 1) != 0) {
firstNameValue = ((State) viewModel.uiState.getValue()).firstName.value;
}

if ((mask & 2) != 0) {
lastNameValue = ((State) viewModel.uiState.getValue()).lastName.value;
}

if ((mask & 4) != 0) {
dateOfBirthValue = ((State) viewModel.uiState.getValue()).dateOfBirth.value;
}

// The checks chain, so the first failure makes the rest false without calling the validator; a
// null date gives INITIAL, which is not VALID, so the result is false.
boolean minFirstNameValid = viewModel.validateName(firstNameValue) == CardSettingsState.VALID;
boolean minLastNameValid = minFirstNameValid && viewModel.validateName(lastNameValue) == CardSettingsState.VALID;
boolean dateOfBirthValid = minLastNameValid && (dateOfBirthValue == null ? GooglePayCard.INITIAL : (viewModel.validator.merge(
dateOfBirthValue,
null
) == ValidationResult.VALID ? GooglePayCard.VALID : GooglePayCard.INVALID)) == GooglePayCard.VALID;
return minFirstNameValid && minLastNameValid && dateOfBirthValid;
}
//endregion

//region The user data screen's calls (SxbUserDataFragment)
/** The form state (uiState) under the name the user data screen reads. */
@SuppressWarnings("unchecked")
public final StateFlow<State> getState() {
return (StateFlow<State>) uiState;
}

/**
 * Typing updates the field and form validity but does not re-validate the field itself.
 */
public final void onFirstNameChanged(String value) {
handleIntent(new OnFirstNameUpdated(value));
}

public final void onLastNameChanged(String value) {
handleIntent(new OnLastNameUpdated(value));
}

/** Leaving a field re-validates the form, as the birth date field's focus listener does. */
public final void onFirstNameFinishEditing() {
handleIntent(OnReevaluate.INSTANCE);
}

public final void onLastNameFinishEditing() {
handleIntent(OnReevaluate.INSTANCE);
}

public final void onBirthDateFinishEditing() {
handleIntent(OnReevaluate.INSTANCE);
}

/** The continue button: submit the form (KeyManager). */
public final void onContinue() {
handleIntent(KeyManager.INSTANCE);
}
//endregion
}
