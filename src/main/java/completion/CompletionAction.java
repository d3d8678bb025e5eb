package completion;

/** A callback type of MultiPurposeHandler's variants; nothing calls through it. */
public interface CompletionAction {
}
