/*
 * Describes the username login field: an identifier, not a secret, with two resource ids. equals
 * compares only those ids. hashCode and toString also include fixed settings that have no field:
 * no keyboard login trigger, maximum length 50, not numeric, clearable, and shown in recurrent
 * login.
 */
package app.login.config;

public final class UsernameCredentialConfig implements CredentialConfig {

    public final int nameRes;

    public final int imageRes;

    public UsernameCredentialConfig(final int nameRes, final int imageRes) {
        super();

        this.nameRes = nameRes;
        this.imageRes = imageRes;
    }

    @Override
    public final String getFieldName() {
        return "username";
    }

    @Override
    public final boolean isIdentifier() {
        return true;
    }

    @Override
    public final boolean isSecret() {
        return false;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof UsernameCredentialConfig) {
            UsernameCredentialConfig that = (UsernameCredentialConfig) other;
            // Equal exactly when both resource ids match.
            return this.nameRes != that.nameRes ? false : this.imageRes == that.imageRes;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = (0xb91c6eff ^ this.nameRes) * 1000003;

        // The constants follow toString's order: 1237 for false, 50 for the length, 1237, then
        // 1231 twice for true. They are the same for every instance, so only the ids distinguish
        // hashes.
        return (((((this.imageRes ^ result) * 1000003 ^ 1237) * 1000003 ^ 50) * 1000003 ^ 1237) * 1000003 ^ 1231)
                * 1000003 ^ 1231;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The label says IdentifierCredentialConfig, not this class name.
        builder.append("IdentifierCredentialConfig{id=username, name=");
        builder.append(this.nameRes);
        builder.append(", image=");
        builder.append(this.imageRes);
        builder.append(", keyboardTriggersLogin=");
        builder.append(false);
        builder.append(", maxLength=");
        builder.append(50);
        builder.append(", isNumeric=");
        builder.append(false);
        builder.append(", isClearable=");
        builder.append(true);
        builder.append(", isShownInRecurrentLogin=");
        builder.append(true);
        builder.append("}");
        return builder.toString();
    }
}
