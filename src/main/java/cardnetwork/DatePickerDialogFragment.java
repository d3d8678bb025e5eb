package cardnetwork;

/**
 * What the card number checks (CardValidator) and CardHelper have in common; no caller calls a
 * member through it.
 */
public interface DatePickerDialogFragment {
}
