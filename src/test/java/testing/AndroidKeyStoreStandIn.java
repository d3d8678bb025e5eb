/*
 * Provides an in-memory Java security provider registered under the name AndroidKeyStore, offering
 * a KeyStore plus AES and HmacSHA256 key generators and EC and RSA key pair generators. Every
 * generator and every Store instance is an inner class sharing the one entries map, so a key
 * generated under an alias is at once readable through any KeyStore obtained from this provider.
 * Generators must first be initialized with a spec exposing getKeystoreAlias and getKeySize; they
 * then build the key with the first other installed provider offering the algorithm and file it
 * under that alias. Key pairs are stored as their private key plus a one-element self-signed
 * certificate chain.
 */
package testing;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

/**
 * Stand-in for the device's keystore (the "AndroidKeyStore" provider, which Robolectric lacks):
 * keys made through it live in memory for one test. It keeps keys under their aliases and
 * enforces none of their use conditions (user authentication, purposes); key pairs get a
 * self-signed certificate, as the device gives them.
 */
public final class AndroidKeyStoreStandIn extends Provider {
    /** alias -> the key and, for a key pair, its certificate chain. */
    final Map<String, Object[]> entries = new ConcurrentHashMap<>();

    /**
     * Registers one KeyStore type and four generator algorithms; getInstance with any other type
     * or algorithm finds nothing here.
     */
    public AndroidKeyStoreStandIn() {
        super("AndroidKeyStore", "1.0", "device keystore stand-in");
        // Each KeyStore.getInstance gets a new Store, but all of them read and write the same
        // entries map.
        service("KeyStore", "AndroidKeyStore", Store::new);
        for (String algorithm : new String[] {"AES", "HmacSHA256"}) {
            // The lambda captures this iteration's algorithm, so the AES service yields AES
            // generators and the HmacSHA256 service HMAC ones.
            service("KeyGenerator", algorithm, () -> new SecretKeys(algorithm));
        }
        for (String algorithm : new String[] {"EC", "RSA"}) {
            service("KeyPairGenerator", algorithm, () -> new KeyPairs(algorithm));
        }
    }

    /**
     * Overriding newInstance makes the framework take the SPI from the supplier instead of
     * instantiating the named class reflectively; the class name only fills the constructor's
     * required argument.
     */
    private void service(String type, String algorithm, Supplier<Object> spi) {
        putService(new Service(this, type, algorithm, getClass().getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                // A fresh SPI per getInstance call, so the alias and size set on one generator
                // never leak into another.
                return spi.get();
            }
        });
    }

    /** The alias and key size of a KeyGenParameterSpec (an Android class, read by name). */
    private static Object spec(AlgorithmParameterSpec spec, String getter) {
        try {
            // Calls a public no-argument getter by name; getKeySize's int comes back boxed, which
            // the callers unbox.
            return spec.getClass().getMethod(getter).invoke(spec);
        } catch (ReflectiveOperationException e) {
            // Any spec lacking the getter, such as a plain ECGenParameterSpec, ends here rather
            // than yielding a key without an alias.
            throw new IllegalArgumentException("not a KeyGenParameterSpec: " + spec, e);
        }
    }

    private final class SecretKeys extends KeyGeneratorSpi {
        private final String algorithm;
        private String alias;
        private int size;

        SecretKeys(String algorithm) {
            this.algorithm = algorithm;
        }

        @Override
        protected void engineInit(SecureRandom random) {
            // Refusing initialization without a spec keeps the alias from staying null; put on the
            // ConcurrentHashMap would throw NullPointerException for a null key.
            throw new IllegalStateException("the device keystore needs a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            alias = (String) spec(params, "getKeystoreAlias");
            // Alias and size are captured now and used only when the key is generated.
            size = (Integer) spec(params, "getKeySize");
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            engineInit(random);
        }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                KeyGenerator generator = KeyGenerator.getInstance(algorithm);
                // A size of 0 or below falls back to 256 bits, so a spec whose getKeySize returns
                // -1 yields a 256-bit key.
                generator.init(size > 0 ? size : 256);
                SecretKey key = generator.generateKey();
                // The second slot stays null for a secret key, which is how the Store reports no
                // certificate chain; generating again under the same alias replaces the earlier
                // key.
                entries.put(alias, new Object[] {key, null});
                return key;
            } catch (java.security.GeneralSecurityException e) {
                // engineGenerateKey cannot throw checked exceptions, so lookup or init failures
                // are wrapped.
                throw new IllegalStateException(e);
            }
        }
    }

    private final class KeyPairs extends KeyPairGeneratorSpi {
        private final String algorithm;
        private AlgorithmParameterSpec params;

        KeyPairs(String algorithm) {
            this.algorithm = algorithm;
        }

        @Override
        public void initialize(int keySize, SecureRandom random) {
            throw new IllegalStateException("the device keystore needs a KeyGenParameterSpec");
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            // Only the spec is kept; it is read in generateKeyPair, so a spec without the getters
            // fails there, not here.
            this.params = params;
        }

        @Override
        public KeyPair generateKeyPair() {
            String alias = (String) spec(params, "getKeystoreAlias");
            int size = (Integer) spec(params, "getKeySize");
            boolean ec = algorithm.equals("EC");
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance(algorithm);
                // Falls back by algorithm: EC with size 0 gets 256 bits and RSA with size 0 gets
                // 2048.
                generator.initialize(size > 0 ? size : ec ? 256 : 2048);
                KeyPair pair = generator.generateKeyPair();
                // Subject and issuer are the same CN=alias name, making the certificate
                // self-signed.
                X500Name name = new X500Name("CN=" + alias);
                // Validity runs from one day before now (86,400,000 ms) to 3,650 days after, so
                // clock skew in a test never falls outside it.
                long now = System.currentTimeMillis();
                Certificate certificate = new JcaX509CertificateConverter().getCertificate(
                        new JcaX509v3CertificateBuilder(name, BigInteger.ONE, new Date(now - 86_400_000L),
                                new Date(now + 3_650L * 86_400_000L), name, pair.getPublic())
                                .build(new JcaContentSignerBuilder(ec ? "SHA256withECDSA" : "SHA256withRSA").build(pair.getPrivate())));
                // The public key is kept only inside the certificate; the KeyStore returns the
                // private key and the chain.
                entries.put(alias, new Object[] {pair.getPrivate(), new Certificate[] {certificate}});
                return pair;
            } catch (Exception e) {
                // Catches broadly because the certificate builder and converter throw checked
                // exceptions of their own besides GeneralSecurityException.
                throw new IllegalStateException(e);
            }
        }
    }

    private final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            Object[] entry = entries.get(alias);
            // The password is ignored; any or a null password returns the same key.
            return entry == null ? null : (Key) entry[0];
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Object[] entry = entries.get(alias);
            // Secret keys were stored with a null chain, so they return null here.
            return entry == null ? null : (Certificate[]) entry[1];
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            Certificate[] chain = engineGetCertificateChain(alias);
            // The leaf is the first chain element; for generated pairs it is the only one.
            return chain == null ? null : chain[0];
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // No time is stored, so every call returns the current time for an existing alias.
            return entries.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // The caller's chain array is stored as given, not copied.
            entries.put(alias, new Object[] {key, chain});
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("the device keystore takes no encoded keys");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            // A null first slot marks a certificate-only entry, which the two is-entry checks
            // below rely on.
            entries.put(alias, new Object[] {null, new Certificate[] {cert}});
        }

        @Override
        public void engineDeleteEntry(String alias) {
            entries.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            // Enumerates the live key set, so entries added or removed meanwhile may or may not
            // appear.
            return Collections.enumeration(entries.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return entries.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return entries.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            Object[] entry = entries.get(alias);
            // Key versus certificate entries are told apart solely by whether the first slot holds
            // a key.
            return entry != null && entry[0] != null;
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            Object[] entry = entries.get(alias);
            return entry != null && entry[0] == null;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            for (Map.Entry<String, Object[]> e : entries.entrySet()) {
                Certificate[] chain = (Certificate[]) e.getValue()[1];
                // Only each chain's first certificate is compared; if two aliases hold equal ones,
                // whichever the map visits first is returned.
                if (chain != null && chain[0].equals(cert)) {
                    return e.getKey();
                }
            }
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("the device keystore is not stored");
        }

        /**
         * Does nothing, so KeyStore.load(null), which callers must make before any access,
         * succeeds and leaves existing entries in place.
         */
        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }
}
