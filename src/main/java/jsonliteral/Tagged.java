package jsonliteral;

/** Tells whether a string can't be written as a bare JSON literal (PropertyHelper). */
public interface Tagged {
    boolean isValidNumber(String s);
}
