package callbacks;

/** A callback type of MultiPurposeHandler's variants; nothing calls through it. */
public interface CallbackHandler {
}
