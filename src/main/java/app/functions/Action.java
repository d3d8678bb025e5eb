package app.functions;

/** A block of work with no result (AppUtils.runTraced runs one on an executor). */
public interface Action {
    void invoke();
}
