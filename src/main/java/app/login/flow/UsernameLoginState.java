package app.login.flow;

/**
 * States extend LoginEvent too, so a state can be passed wherever an event is expected.
 */
public abstract class UsernameLoginState extends LoginEvent {
    public abstract String getUsername();

    /** The default-login step this state is in; null for the states outside the default login. */
    public state.CipherState getFlowState() {
        return null;
    }
}
