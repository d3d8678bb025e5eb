package emailverification;

/** Where the expired-code screen navigates next: nowhere yet, or back to the email verification. */
public interface NavigationState {
}
