package pinui;

/** A PIN view whose listener MultiPurposeHandler calls. */
public interface PinView {

    interface Listener {
        void onAction();
    }
}
