package launch;

/**
 * The tutorial launch step's view contract.
 */
public interface Listener {
    interface Callback {
        /** The step is ready: the view shows the tutorial. */
        void onComplete();
    }
}
