package app.session4;

/** A text box of an auth request: the hint it shows and the text entered in it. */
public interface HintedField {
    String getHint();

    String getText();
}
