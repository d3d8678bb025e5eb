package app.password.fragment;

/**
 * Where the set password screen navigates: one of ToInvalidUserDataInput, ToStartEmailVerification.
 */
public interface SetPasswordNavigationState {
}
