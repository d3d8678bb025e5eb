package sheetui;

/** A sheet view whose listener MultiPurposeHandler calls. */
public interface SheetView {

    interface Listener {
        void onAction();
    }
}
