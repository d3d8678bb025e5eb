/*
 * Mutable holder for a signup code; toString always prints credential='null' as fixed text, not
 * from any field.
 */
package app.session4;

public final class SignupPayload {

    public String signupCode;

    @Override
    public final String toString() {
        return "Signup{" +
                "signupCode='" + signupCode + '\'' +
                ", credential='null'" +
                '}';
    }
}
