package android.support.v4.media.session;

/**
 * One class for several of the app's pieces that share this name: the base of the session
 * values (EmptySession, SessionToken), a counter and its lock shared by the char-pair loops,
 * and word helpers of the 512-bit field arithmetic (IdeaEngine).
 */
public class i_2 {
    /** Position of the running char-pair loop; guarded by b. */
    public static int a;
    public static final Object b = new Object();
    /** Length of the running char loop, where a loop keeps it (CardListCallback); guarded by b. */
    public static int n;

    /**
     * Reads the stored form of an encrypted refresh token (KeystoreTokenCipher.decrypt writes it):
     * the encrypted token, the wrapped data key and the IV, each base64, under their fixed keys.
     */
    public static app.auth9.RefreshTokenEncryptedData A(String json) {
        com.google.gson.JsonObject o = com.google.gson.JsonParser.parseString(json).getAsJsonObject();
        return new app.auth9.RefreshTokenEncryptedData(
                o.get("7e7c577f-8726-496b-b230-45b44f9ad09f").getAsString(),
                o.get("e6f9c283-4932-495f-9688-1d27694b2046").getAsString(),
                o.get("84a41485-ed14-474d-a3fd-d52b67a86c08").getAsString());
    }

    /** Copies the 8 words of x into z. */
    public static void g(long[] x, long[] z) {
        System.arraycopy(x, 0, z, 0, 8);
    }

    /** z = x xor y, word by word (8 words): addition in the field. */
    public static void a(long[] x, long[] y, long[] z) {
        for (int i = 0; i < 8; i++) {
            z[i] = x[i] ^ y[i];
        }
    }

    /** Whether the error came from the backend (an MWS error) rather than from the app itself. */
    public static boolean w(app.error.SdkError error) {
        return error instanceof app.mws4.MwsError;
    }

    /** The error's identifier, as the crash reports tag it. */
    public static String s(app.error.SdkError error) {
        return error.getIdentifier();
    }

    /** The component of the error: its identifier up to the first ':' ("A-BCD-EFG" of "A-BCD-EFG:12.34"). */
    public static String l(app.error.SdkError error) {
        String identifier = error.getIdentifier();
        int end = identifier.indexOf(':');
        return end < 0 ? identifier : identifier.substring(0, end);
    }

    /**
     * Key material of the secure two-way channel: HKDF-SHA256 over the ECDH secret of own and
     * peer, salted with the sender's public key (X.509 DER); 44 bytes: the AES key, then the IV.
     */
    public static byte[] M(java.security.PrivateKey own, java.security.PublicKey sender, java.security.PublicKey peer)
            throws java.security.GeneralSecurityException {
        javax.crypto.KeyAgreement agreement = javax.crypto.KeyAgreement.getInstance("ECDH");
        agreement.init(own);
        agreement.doPhase(peer, true);
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
        mac.init(new javax.crypto.spec.SecretKeySpec(sender.getEncoded(), "HmacSHA256"));
        byte[] prk = mac.doFinal(agreement.generateSecret());
        mac.init(new javax.crypto.spec.SecretKeySpec(prk, "HmacSHA256"));
        byte[] t1 = mac.doFinal(new byte[]{1});
        mac.update(t1);
        byte[] t2 = mac.doFinal(new byte[]{2});
        byte[] okm = new byte[44];
        System.arraycopy(t1, 0, okm, 0, 32);
        System.arraycopy(t2, 0, okm, 32, 12);
        return okm;
    }

    /** The AES-256 key of the key material (its first 32 bytes). */
    public static javax.crypto.SecretKey m(byte[] keyMaterial) {
        return new javax.crypto.spec.SecretKeySpec(keyMaterial, 0, 32, "AES");
    }

    /** The GCM parameters of the key material: a 128-bit tag and its last 12 bytes as IV. */
    public static javax.crypto.spec.GCMParameterSpec q(byte[] keyMaterial) {
        return new javax.crypto.spec.GCMParameterSpec(128, keyMaterial, 32, 12);
    }

    /** The view's bounds in its parent, as a rect (the card scan screen's view finder). */
    public static android.graphics.Rect b(android.view.View view) {
        return new android.graphics.Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    /** xor of len bytes of x from offsetX and y from offsetY (AES-CMAC's last block and subkey). */
    public static byte[] Q(byte[] x, int offsetX, int offsetY, byte[] y, int len) {
        return com.google.crypto.tink.subtle.Bytes.xor(x, offsetX, y, offsetY, len);
    }

    /** xor of two arrays of the same length (AES-CMAC's padded last block and subkey). */
    public static byte[] R(byte[] x, byte[] y) {
        return com.google.crypto.tink.subtle.Bytes.xor(x, y);
    }

    /**
     * Sets an AEAD cipher up for the key in the given mode: the iv is its nonce, the tag 128 bits,
     * and the associated data goes in before any input (OpenPGP's AEAD-protected secret keys).
     */
    public static void L(javax.crypto.Cipher cipher, javax.crypto.SecretKey key, int mode, byte[] iv, byte[] associatedData)
            throws java.security.GeneralSecurityException {
        cipher.init(mode, key, new javax.crypto.spec.GCMParameterSpec(128, iv));
        cipher.updateAAD(associatedData);
    }
}
