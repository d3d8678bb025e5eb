package text;

/** Compiler-made helper: a message prefix followed by the exception's message. */
public final class ExceptionMessages {
    private ExceptionMessages() {
    }

    public static String appendMessage(Throwable throwable, StringBuilder prefix) {
        return prefix.append(throwable.getMessage()).toString();
    }
}
