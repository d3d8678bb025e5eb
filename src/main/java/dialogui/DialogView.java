package dialogui;

/** A dialog view whose listener MultiPurposeHandler calls. */
public interface DialogView {

    interface Listener {
        void onCancel();
    }
}
