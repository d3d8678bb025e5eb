package app.status;

/**
 * A source of the SDK connection's state changes (LaunchPresenter); its listeners hear when the
 * connection's state is entered and when it is left.
 */
public interface ConnectionObserver {

    interface Listener {
        /** The connection's state was entered (DispatchCallback type 0). */
        void onCompleted();

        /** The connection's state was left. */
        void onCancelled();
    }
}
