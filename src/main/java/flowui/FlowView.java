package flowui;

/** A flow view whose listener MultiPurposeHandler calls. */
public interface FlowView {

    interface Listener {
        void onComplete();
    }
}
