package app.password.fragment;

/**
 * No navigation pending on the set-password screen.
 */
public final class NavigationIdle implements SetPasswordNavigationState {
    public static final NavigationIdle instance = new NavigationIdle();

    private NavigationIdle() {
    }
}
