package app.errors;

/** Loading the renderer provider failed; code is the status that AppUtils.initializeRenderer returns. */
public class LoadException extends Exception {
    public final int code;

    public LoadException(int code) {
        this.code = code;
    }
}
