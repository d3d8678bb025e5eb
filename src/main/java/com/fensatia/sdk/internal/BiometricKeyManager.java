/*
 * Creates, stores and hands out an RSA key pair kept in a Java KeyStore under one fixed alias,
 * plus its certificate chain and a Signature object for it. getKeyStore opens and caches the
 * store, whose type name comes from decodeString. hasBiometricKey checks the store for the alias.
 * initializeBiometricKey saves a fingerprint-only policy and then makes a new key through
 * generateBiometricKey. getPrivateKey caches the private key in an instance field, loading it from
 * the store or generating it on first use. The static flowCounter and flowStep fields are
 * rewritten by most methods and shared by every instance.
 */
package com.fensatia.sdk.internal;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.session4.BiometricMode;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.RSAKeyGenParameterSpec;
import java.util.HashMap;

public final class BiometricKeyManager {

    /**
     * The one alias under which the key entry and its certificate chain are created, stored and
     * looked up by every method here.
     */
    private static final String ALIAS = "BiometricKey";

    /**
     * Byte table whose entries buildString adds to its running value; initStatics sets it when the
     * class loads.
     */
    public static byte[] key = null;
    /**
     * Each update of these counters takes a sum modulo 128, so they stay in 0..127; being static,
     * they are shared by all instances.
     */
    public static int decodeCounter = 0;
    public static int decodeStep = 1;
    public static int flowCounter = 0;
    public static int flowStep = 1;
    /**
     * Seed that decodeString both XORs into the permutation seed and passes to each per-character
     * call.
     */
    public static final long DECODE_SEED = -7216101726934740223L;

    static {
        initStatics();
    }

    public static void initStatics(){
        key = new byte[]{};
    }

    /**
     * Builds a string into fv[0] from a permuted char array. Each char from index 4 on is XORed
     * with one of the first four chars, passed with its index relative to 4 and the seed to a
     * reflectively found static method, and replaced by that method's result. A second reflected
     * method then receives the CharPermuter to move its position. Both methods are looked up once
     * and cached in ReflectionCache.methods under fixed integer keys. Their names come from
     * buildString.
     */
    public static void decodeString(int offset1, Object[] fv) {
        try {
            decodeCounter = (decodeStep + 111) % 128;
            char[] encoded = "".toCharArray();
            CharPermuter random = new CharPermuter();
            long seed = DECODE_SEED;
            char[] chars = CharPermuter.permute(0x2098724d84cdc2f2L ^ seed, encoded, offset1);
            int offset = 4;
            // The loop starts at index 4 and ends when position reaches chars.length; position
            // only moves through the reflected call below.
            random.position = offset;
            while (true) {
                int position = random.position;
                if (position >= chars.length) {
                    break;
                }
                decodeStep = (decodeCounter + 91) % 128;
                int relative = random.size = position - offset;
                char current = chars[position];
                // The mask index wraps over the first four chars, so position 9 is masked with
                // chars[1].
                char mask = chars[position % offset];
                try {
                    Object[] args = new Object[3];
                    args[2] = seed;
                    args[1] = (long) relative;
                    args[0] = (long) (current ^ mask);
                    HashMap methods = ReflectionCache.methods;
                    Object method = methods.get(2104985728);
                    if (method == null) {
                        int id = (ViewConfiguration.getJumpTapTimeout() >> 16) + 2813;
                        Class owner = (Class) ReflectionCache.loadClass((char) (-1 - android.os.Process.getGidForName("")), id,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 50);
                        byte one = (byte) 1;
                        byte zero = (byte) (one - 1);
                        Object[] name = new Object[1];
                        buildString(zero, one, zero, name);
                        String methodName = (String) name[0];
                        Class[] types = new Class[3];
                        Class<Long> longType = long.class;
                        types[0] = longType;
                        types[1] = longType;
                        types[2] = longType;
                        method = owner.getMethod(methodName, types);
                        methods.put(2104985728, method);
                    }
                    chars[position] = (Character) ((Method) method).invoke(null, args);

                    Object[] stateArgs = new Object[2];
                    stateArgs[1] = random;
                    stateArgs[0] = random;
                    Object advance = methods.get(-1231798868);
                    if (advance == null) {
                        int id = View.combineMeasuredStates(0, 0) + 983;
                        Class owner = (Class) ReflectionCache.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask() + 53578), id,
                                MotionEvent.axisFromString("") + 81);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        buildString(zero, zero, zero, name);
                        advance = owner.getMethod((String) name[0], Object.class, Object.class);
                        methods.put(-1231798868, advance);
                    }
                    ((Method) advance).invoke(null, stateArgs);
                } catch (Throwable e) {
                    // Reflective invoke wraps errors raised by the target, so the cause is
                    // rethrown in preference to the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decodeStep = (decodeCounter + 15) % 128;
            }
            // The first four chars only serve as masks and are left out of the result.
            fv[0] = new String(chars, offset, chars.length - offset);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Writes 1 - 4*count bytes, starting with start*2 + 103 and then adding successive key bytes
     * read from index 4 - 3*shift, and returns them as a string in fv[0]. With count 0 the array
     * has one byte and the loop returns after the first write, so start 1 gives a single char with
     * code 105.
     */
    public static void buildString(byte count, int start, short shift, Object[] fv) {
        int scaled = count * 4;
        int index = 4 - shift * 3;
        int value = start * 2 + 103;
        byte[] out = new byte[1 - scaled];
        int limit = 0 - scaled;
        int i = -1;
        byte[] table = key;
        if (table == null) {
            value = index + value;
            index++;
            i = -1;
        }
        while (true) {
            i++;
            out[i] = (byte) value;
            // limit is -4*count, so limit + 1 bytes are written, exactly filling out.
            if (i == limit) {
                fv[0] = new String(out, 0);
                return;
            }
            value += table[index];
            index++;
        }
    }

    /**
     * fv[0] is the manager. An arithmetic test on cp, cs and mode picks the branch. When the test
     * is not 1, it makes sure the key exists and returns its certificate chain, failing with
     * CertificateException if none can be loaded. Otherwise it stores fv[1] as the chain of the
     * key entry and returns null.
     */
    public static Object ensureCertificateChain(Object[] fv, int cp, int cs, int mode) {
        try {
            int notCp = ~cp;
            int notCs = ~cs;
            int csOrNotCp = cs | notCp;
            Certificate[] chain;
            if ((~(cp | notCs) | ~csOrNotCp) * 752
                    + (~(mode | csOrNotCp) * -1504 + ((~(notCp | notCs) | ~(notCp | mode)) * 1504 + (cs * -751 + cp * -751))) != 1) {
                BiometricKeyManager keyManager = (BiometricKeyManager) fv[0];

                if (!keyManager.hasBiometricKey()) {
                    keyManager.initializeBiometricKey();
                    flowCounter = (flowStep + 77) % 128;
                }

                // A missing chain triggers one more key initialization and one more lookup before
                // giving up.
                chain = keyManager.getKeyStore().getCertificateChain(ALIAS);
                if (chain == null) {
                    flowStep = (flowCounter + 23) % 128;
                    keyManager.initializeBiometricKey();
                    chain = keyManager.getKeyStore().getCertificateChain(ALIAS);
                    flowCounter = (flowStep + 7) % 128;
                }

                if (chain == null) {
                    throw new CertificateException("Could not load biometric certificate");
                }
            } else {
                BiometricKeyManager keyManager = (BiometricKeyManager) fv[0];
                Certificate[] certificates = (Certificate[]) fv[1];
                int next = flowCounter + 69;
                flowStep = next % 128;
                if (next % 2 == 0) {
                    // The private key is stored again with the new chain and no password,
                    // replacing the entry's certificates.
                    keyManager.keyStore.setKeyEntry(
                            ALIAS, keyManager.getPrivateKey(), null, certificates
                    );
                    throw null;
                }
                keyManager.keyStore.setKeyEntry(
                        ALIAS, keyManager.getPrivateKey(), null, certificates
                );
                chain = null;
            }
            return chain;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Cached by getKeyStore on first use.
     */
    public KeyStore keyStore;
    /**
     * Cached by getPrivateKey and replaced whenever initializeBiometricKey runs.
     */
    public PrivateKey privateKey;
    public final FingerprintPolicyStore authPolicy;

    public BiometricKeyManager(FingerprintPolicyStore authPolicy) {
        this.authPolicy = authPolicy;
    }

    /**
     * Order matters: the session state is reset and the fingerprint-only mode is saved for
     * authPolicy before generateBiometricKey reads the policy back through loadPolicy.
     */
    public final void initializeBiometricKey() {
        flowStep = (flowCounter + 87) % 128;
        ConnectionManager.getInstance();
        SessionFactory.getSharedInstance().reset();

        Object[] args = new Object[2];
        FingerprintPolicyStore policyStore = (FingerprintPolicyStore) (args[0] = authPolicy);
        args[1] = BiometricMode.FINGERPRINT_ONLY;
        System.identityHashCode(policyStore);
        FingerprintPolicyStore.savePolicy(args);

        privateKey = generateBiometricKey();
        int next = flowCounter + 89;
        flowStep = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns whether the store has an entry under ALIAS. Failures to load or query the store of
     * the four checked kinds count as no key, and any other exception is rethrown unchecked.
     */
    public final boolean hasBiometricKey() {
        int next = flowStep + 119;
        flowCounter = next % 128;
        int parity = next % 2;
        boolean hasBiometricKey;
        try {
            hasBiometricKey = getKeyStore().containsAlias(ALIAS);
        } catch (Exception e) {
            if (e instanceof NoSuchAlgorithmException || e instanceof CertificateException
                    || e instanceof IOException || e instanceof KeyStoreException) {
                return false;
            }
            throw sneakyThrow(e);
        }
        if (parity != 0) {
            int t = 80 / 0;
        }
        next = flowStep + 77;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int t = 60 / 0;
        }
        return hasBiometricKey;
    }


    /**
     * Creates a key only when none is stored, so repeated calls keep the existing key.
     */
    public final void ensureKey() {
        flowStep = (flowCounter + 57) % 128;
        if (hasBiometricKey()) {
            return;
        }
        initializeBiometricKey();
        flowStep = (flowCounter + 103) % 128;
    }

    /**
     * Makes a 2048-bit RSA pair with exponent F4, a SHA-256 digest and PKCS#1 signature padding,
     * usable to decrypt and sign and needing user authentication. The provider name comes from
     * decodeString.
     */
    public final PrivateKey generateBiometricKey() {
        try {
            int offset1 = 1 - View.resolveSize(0, 0);
            Object[] fv = new Object[1];
            decodeString(offset1, fv);
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_RSA, ((String)fv[0]).intern());
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
                    ALIAS,
                    KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_SIGN)
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .setAlgorithmParameterSpec(new RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4))
                    .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                    .setUserAuthenticationRequired(true);
            // Only the fallback mode sets a validity window of 3600/240 = 15 seconds. On Android R
            // and later the window also accepts a device credential besides strong biometrics.
            // Without a window, each use of the key needs its own authentication.
            if (this.authPolicy.loadPolicy() == BiometricMode.ALLOW_FALLBACK) {
                    flowCounter = (flowStep + 25) % 128;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        flowStep = (flowCounter + 117) % 128;
                        builder.setUserAuthenticationParameters(3600 / 240, KeyProperties.AUTH_BIOMETRIC_STRONG | KeyProperties.AUTH_DEVICE_CREDENTIAL);
                    } else {
                        builder.setUserAuthenticationValidityDurationSeconds(3600 / 240);
                    }
            }
            keyPairGenerator.initialize(builder.build());
            KeyPair keyPair = keyPairGenerator.generateKeyPair();
            PrivateKey generatedKey = keyPair.getPrivate();

            int next = flowStep + 113;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                int t = 57 / 0;
            }
            return generatedKey;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns the cached private key. When none is cached, it reads the entry under ALIAS with no
     * password if the store has one, and generates a new pair otherwise.
     */
    public final PrivateKey getPrivateKey() {
        try {
            int next = flowCounter + 33;
            int step = next % 128;
            flowStep = step;
            if (next % 2 == 0) {
                throw null;
            }
            if (privateKey == null) {
                step += 61;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    hasBiometricKey();
                    throw null;
                }
                if (hasBiometricKey()) {
                    privateKey = (PrivateKey) getKeyStore().getKey(ALIAS, null);
                } else {
                    privateKey = generateBiometricKey();
                }
            }
            PrivateKey result = privateKey;
            int last = flowStep + 35;
            flowCounter = last % 128;
            if (last % 2 != 0) {
                throw null;
            }
            return result;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The store is opened and loaded once, then reused. load(null) is how a keystore that needs no
     * input stream gets initialised.
     */
    public final KeyStore getKeyStore() {
        try {
            if (keyStore == null) {
                flowCounter = (flowStep + 3) % 128;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and offset1 is 1.
                int offset1 = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1;
                Object[] fv = new Object[1];
                decodeString(offset1, fv);
                KeyStore store = KeyStore.getInstance(((String) fv[0]).intern());
                store.load(null);
                keyStore = store;
            }
            KeyStore result = keyStore;
            flowCounter = (flowStep + 51) % 128;
            return result;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Only under the fingerprint-only policy is the Signature initialised for signing with the
     * private key. Under any other policy it is returned uninitialised for the caller to set up.
     */
    public final Signature createSignature() {
        try {
            flowStep = (flowCounter + 117) % 128;
            Signature signature = Signature.getInstance("");
            if(this.authPolicy.loadPolicy() == BiometricMode.FINGERPRINT_ONLY) {
                int next = flowStep + 1;
                flowCounter = next % 128;
                if(next % 2 != 0) {
                    signature.initSign(getPrivateKey());
                    throw null;
                }
                signature.initSign(getPrivateKey());
            }
            return signature;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The certificate chain of the biometric key (selector 0) or storing one (selector 1). */
    public static Object dispatch(Object[] args, int a, int b, int c) {
        return ensureCertificateChain(args, a, b, c);
    }
}
