/*
 * Describes the password login field: a secret, not an identifier, with the field name password
 * and three resource ids. equals compares only the three ids. hashCode and toString also fold in
 * fixed settings that have no field: keyboard triggers login, maximum length 20, not numeric, and
 * visibility toggle enabled.
 */
package app.login.config;

public final class PasswordCredentialConfig implements CredentialConfig {

    public final int imageRes;

    public final int nameRes;

    public final int passwordVisibilityIconRes;

    public PasswordCredentialConfig(final int nameRes,
                                    final int imageRes,
                                    final int passwordVisibilityIconRes
    ) {
        super();

        this.nameRes = nameRes;
        this.imageRes = imageRes;
        this.passwordVisibilityIconRes = passwordVisibilityIconRes;
    }

    @Override
    public final String getFieldName() {
        return "password";
    }

    @Override
    public final boolean isIdentifier() {
        return false;
    }

    @Override
    public final boolean isSecret() {
        return true;
    }

    /**
     * Instances with the same three resource ids are equal, since the constants never differ.
     */
    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof PasswordCredentialConfig) {
            PasswordCredentialConfig that = (PasswordCredentialConfig) other;
            if (this.nameRes != that.nameRes) {
                return false;
            } else if (this.imageRes != that.imageRes) {
                return false;
            } else {
                return this.passwordVisibilityIconRes == that.passwordVisibilityIconRes;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The seed constant is XORed with nameRes before the chain starts.
        int result = (0x5c22d088 ^ this.nameRes) * 1000003 ^ this.imageRes;

        // The constants follow toString's order: 1231 for true, 20 for the maximum length, 1237
        // for false, then 1231 again. They are the same for every instance, so only the ids
        // distinguish hashes.
        result = ((((result * 1000003 ^ 1231) * 1000003 ^ 20) * 1000003 ^ 1237) * 1000003 ^ 1231) * 1000003;
        return result ^ this.passwordVisibilityIconRes;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The label says SecretCredentialConfig, not this class name.
        builder.append("SecretCredentialConfig{id=password, name=");
        builder.append(this.nameRes);
        builder.append(", image=");
        builder.append(this.imageRes);
        builder.append(", keyboardTriggersLogin=");
        builder.append(true);
        builder.append(", maxLength=");
        builder.append(20);
        builder.append(", isNumeric=");
        builder.append(false);
        builder.append(", isPasswordVisibilityToggleEnabled=");
        builder.append(true);
        builder.append(", passwordVisibilityIcon=");
        builder.append(this.passwordVisibilityIconRes);
        builder.append("}");
        return builder.toString();
    }
}
