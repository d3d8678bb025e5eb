package callbacks;

/** The callback that a push message's handler reports its result to. */
public interface ResponseContext {
}
