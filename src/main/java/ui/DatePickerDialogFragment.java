package ui;

/**
 * A named token of lookup.Tokens: made with its name, it holds the value set on it (none until then).
 */
public final class DatePickerDialogFragment {
    public final String name;
    public String value;

    public DatePickerDialogFragment(String name) {
        this.name = name;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
