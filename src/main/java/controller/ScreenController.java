package controller;

/** The scan screens' view side as their presenters drive it. */
public interface ScreenController {
    /** A screen that gives up its camera while a scanned code is processed. */
    interface Screen {
        void release();
    }
}
