package emailverification;

/** The navigation state of a screen that has not navigated anywhere. */
public enum NavigationStates implements NavigationState {
    NONE
}
