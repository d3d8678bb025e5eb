package app.text;

/** Receives an input field's text changes, as TextWatcher.onTextChanged reports them. */
public interface TextChangeHandler {
    void onChanged(CharSequence text, Integer start, int before, int count);
}
