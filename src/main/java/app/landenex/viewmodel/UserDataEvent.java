package app.landenex.viewmodel;

/**
 * Event of the user data form: one of OnDateOfBirthUpdated, OnFirstNameUpdated, OnLastNameUpdated, OnReevaluate.
 */
public interface UserDataEvent {
}
