package app.error.handling;

/**
 * The name TpmwAuthAppErrorHandling and the dispatcher builder (HashTreeSigner) use for
 * NavigatingErrorHandler: the same kinds, the same reactions.
 */
public final class ApiCallback extends NavigatingErrorHandler {
    public ApiCallback(int kind) {
        super(kind);
    }
}
