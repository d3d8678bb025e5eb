package app.security.push;

/**
 * Helper object made with a value and a kind. Kind 2 is the text formatter of a
 * {@link com.albedor.tpmw.ui.components.input.TpmwTextInputLayout}: the value is the character
 * that separates groups of the entered text.
 */
public final class SecurityAdapter {
    public final Object groupSeparator;
    public final int kind;

    public SecurityAdapter(Object obj, int i) {
        this.groupSeparator = obj;
        this.kind = i;
    }

    /** The text without the group separator; null stays null. */
    public final String removeGroupSeparator(String text) {
        if (text == null) {
            return null;
        }
        return text.replace(String.valueOf(this.groupSeparator), "");
    }
}
