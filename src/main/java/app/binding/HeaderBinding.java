package app.binding;

/**
 * The OpenPGP secret-key encryptor builder of ComponentProvider's first role: the operator helper
 * (jcajceoperator.l_2) that its CFB ciphers come from.
 */
public final class HeaderBinding {
    public final Object helper;

    public HeaderBinding(Object helper) {
        this.helper = helper;
    }
}
