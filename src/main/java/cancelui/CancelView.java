package cancelui;

/** A cancel view whose listener MultiPurposeHandler calls. */
public interface CancelView {

    interface Listener {
        void onCancel();
    }
}
