package app.auth.passwordcheck;

import java.util.regex.Pattern;

/**
 * One character rule of a new password: met when the password holds at least one character that
 * the pattern matches.
 */
public final class PasswordRule {
    public final Pattern pattern;

    public PasswordRule(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    public final boolean check(String password) {
        return pattern.matcher(password).find();
    }
}
