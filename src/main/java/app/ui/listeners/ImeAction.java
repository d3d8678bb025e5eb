package app.ui.listeners;

/** The IME action of an input field; AppUtils.toImeActionId maps each, by this order, to EditorInfo's. */
public enum ImeAction {
    GO,
    DONE,
    SEARCH,
    SEND,
    NEXT,
    PREVIOUS
}
