package loginconfig;

/**
 * An entry that the login item spinner (LoginItemSpinner) lists in its popup menu; the spinner
 * hands the entries to its click handler and reports the selected one.
 */
public interface LoginItem {
}
