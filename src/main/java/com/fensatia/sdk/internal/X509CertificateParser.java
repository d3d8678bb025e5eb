/*
 * Parses DER-encoded RSA certificates from a byte stream and checks each signature against issuer
 * keys held in a Hashtable keyed by subject name. The constructor reads the first certificate; if
 * bytes remain, it recursively parses the rest into one shared cache before verifying itself.
 * Verification therefore runs from the last certificate back to the first, so an issuer must come
 * after the certificates it signs. A self-signed certificate verifies with its own key and, when
 * parsed as a chain member, seeds the cache. Each instance exposes a cipher call and SHA256withRSA
 * signing.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public final class X509CertificateParser {

    /**
     * Built from the two integers of the subject key; cipherBlock uses it, and a verified chain
     * member stores it in the cache for the certificates it signs.
     */
    public final RsaKey publicKey;
    /**
     * Holds the signingCertificatePk argument, or null when none is passed; sign needs it to be
     * non-null.
     */
    public final RsaKey privateKey;
    /**
     * For an issued certificate this equals signatureValid; for a self-signed one it is true only
     * when verified, parsed with fromInscription, and keyUsageValue is not 1.
     */
    public final boolean cached;
    public final BigInteger serialNumber;
    /**
     * Becomes false, without an exception, when the issuer's name is not found in the cache.
     */
    public final boolean signatureValid;
    /**
     * Set to 3 on the self-signed path; otherwise it is 2, 1 or -1 as derived from the extended
     * key usage below.
     */
    public final int certificateType;
    public final String commonName;
    /** The certificate's id, its serial number in decimal: the kid of the JWTs it signs and of the JWEs sent to it. */
    public String certificateId;

    /**
     * Shared map from subject name to a BigIntegerPair of public key and chain serial; lookups
     * depend on StringPairMap's equals and hashCode.
     */
    public static final Hashtable certificateCache = new Hashtable<>();
    /**
     * One cipher per instance, reconfigured by every cipherBlock call, so all calls on one parser
     * share its state.
     */
    public final androidx.appcompat.widget.AsymmetricMessageCipher cipher;

    public X509CertificateParser(ByteArrayInputStream in) {
        // A standalone parse: not a chain member, no private key, and the static cache or a copy
        // of it.
        this(in, false, null, null);
    }

    /**
     * fromInscription marks a chain member whose verified key may be added to the cache;
     * signingCertificateCache is the map used for issuer lookups and additions.
     */
    public X509CertificateParser(ByteArrayInputStream in, boolean fromInscription, RsaKey signingCertificatePk, Hashtable signingCertificateCache) {
        cipher = new androidx.appcompat.widget.AsymmetricMessageCipher(new RsaCipherEngine(0));

        try {
            Asn1Reader testMathScan = new Asn1Reader(in);
            // The outer sequence must hold three byte arrays: the to-be-signed part, the signature
            // algorithm and the signature. Each is parsed separately below.
            Vector certTop = (Vector) testMathScan.read(false);
            Asn1Reader testMathScan2;
            Hashtable subjectCache;
            if (in.available() > 0) {
                if (signingCertificateCache == null) {
                    // On a top-level call that has a chain, this works on a copy so keys from this
                    // stream never enter the shared static map.
                    Hashtable cacheCopy = new Hashtable();
                    for (Enumeration cacheEntries = certificateCache.keys(); cacheEntries.hasMoreElements(); ) {
                        Object element = cacheEntries.nextElement();
                        cacheCopy.put(element, certificateCache.get(element));
                    }

                    subjectCache = cacheCopy;
                } else {
                    subjectCache = signingCertificateCache;
                }

                // Further certificates in the stream are parsed into the same cache
                while (true) {
                    if (in.available() <= 0) {
                        break;
                    }

                    // The first child loops over everything that follows, so this loop runs only
                    // once. For a stream A, B, C, the grandchild verifies C, the child verifies B
                    // against C, and this call verifies A against B.
                    new X509CertificateParser(in, true, null, subjectCache);
                }
            } else {
                // For a single certificate, this uses the caller's map, which is null at top level
                // and replaced by certificateCache before lookup.
                subjectCache = signingCertificateCache;
            }

            if (certTop.size() != 3) {
                throw new IllegalArgumentException("sequence wrong size for a certificate");
            } else {
                byte[] certificateSignatureData = (byte[]) certTop.elementAt(0);
                testMathScan2 = new Asn1Reader(new ByteArrayInputStream(certificateSignatureData));
                MessageDispatcher extensions = null;
                int tbsCertVersion = 0;
                int offset = -1;
                Vector certData = (Vector) testMathScan2.read(true);
                // An explicit version tag shifts every field by one. A tag payload of 2 gives
                // tbsCertVersion 3 and offset 0, putting the serial at index 1. Without the tag,
                // offset -1 puts the serial at index 0 and the version stays 0.
                if (certData.elementAt(0) instanceof TaggedValue) {
                    tbsCertVersion = ((BigInteger) ((TaggedValue) certData.elementAt(0)).payload).intValue() + 1;
                    offset = 0;
                }

                this.serialNumber = (BigInteger) certData.elementAt(offset + 1);
                this.certificateId = this.serialNumber.toString();
                DeviceBinding sigAlg = new DeviceBinding((Vector) certData.elementAt(offset + 2), 6);
                StringPairMap issuerId = new StringPairMap((Vector) certData.elementAt(offset + 3));
                Vector validity = (Vector) certData.elementAt(offset + 4);
                Date notBefore = (Date) validity.elementAt(0);
                Date notAfter = (Date) validity.elementAt(1);
                StringPairMap subjectId = new StringPairMap((Vector) certData.elementAt(offset + 5));
                DeviceBinding subjectPublicKeyInfo = new DeviceBinding((Vector) certData.elementAt(offset + 6), 11);

                // Visits each element after the subject key, last first, and each must be a
                // TaggedValue. Example: a version 3 certificate with eight elements and offset 0
                // starts at i = 1, which is index 7.
                for (int i = certData.size() - (offset + 6) - 1; i > 0; --i) {
                    TaggedValue extension = (TaggedValue) certData.elementAt(offset + 6 + i);
                    int tagNum = extension.tag;
                    Object valObj = extension.payload;
                    switch (tagNum) {
                        // Tags 1 and 2 are cast and discarded; only tag 3 keeps the extensions,
                        // and other tags are ignored.
                        case 1:
                            byte[] issuerUniqueId = (byte[]) valObj;
                            break;
                        case 2:
                            byte[] subjectUniqueId = (byte[]) valObj;
                            break;
                        case 3:
                            extensions = new MessageDispatcher((Vector) valObj);
                    }
                }

                testMathScan2 = new Asn1Reader(new ByteArrayInputStream((byte[]) certTop.elementAt(1)));
                Vector hashAndSig = (Vector) testMathScan2.read(true);
                byte[] signature = (byte[]) (new Asn1Reader(new ByteArrayInputStream((byte[]) certTop.elementAt(2)))).read(true);
                byte[] hash;
                // Without an algorithm sequence, the hash stays null.
                if (hashAndSig != null) {
                    if (hashAndSig.size() <= 0 || hashAndSig.size() > 2) {
                        throw new IllegalArgumentException("Bad sequence size: " + hashAndSig.size());
                    }

                    String outExtended = (String) hashAndSig.elementAt(0);
                    if (hashAndSig.size() == 2) {
                        // An algorithm parameters element is allowed but not used.
                        hashAndSig.elementAt(1);
                    }

                    // The outer algorithm must equal the one inside the signed part.
                    if (!((String) sigAlg.payload).equals(outExtended)) {
                        throw new Exception("X509 and TBS signature algorithm mismatch.");
                    }

                    ByteChannel hasher;
                    // Each supported PKCS #1 signature OID picks its digest class; any other OID
                    // throws.
                    if (outExtended.equals("1.2.840.113549.1.1.4")) {
                        hasher = new MD5Digest();
                    } else if (outExtended.equals("1.2.840.113549.1.1.5")) {
                        hasher = new Sha1Digest();
                    } else if (outExtended.equals("1.2.840.113549.1.1.11")) {
                        hasher = new SecureRandomSource();
                    } else if (outExtended.equals("1.2.840.113549.1.1.12")) {
                        hasher = new Sha384Digest(0);
                    } else {
                        if (!outExtended.equals("1.2.840.113549.1.1.13")) {
                            throw new Exception("Unsupported hashing algorithm.");
                        }

                        hasher = new SHA512Digest(0);
                    }

                    // The digest is taken over the raw to-be-signed bytes, the same bytes the
                    // issuer signed, into an array sized to the digest.
                    hash = new byte[hasher.size()];
                    hasher.write(certificateSignatureData, 0, certificateSignatureData.length);
                    hasher.read(0, hash);
                } else {
                    hash = null;
                }

                // Only the order of the two dates is checked.
                if (notBefore.getTime() <= notAfter.getTime()) {
                    this.commonName = (String) subjectId.pairs.get("2.5.4.3");
                    // Only an RSA subject key is accepted; its key bytes are parsed next.
                    if (!"1.2.840.113549.1.1.1".equals((String) ((DeviceBinding) subjectPublicKeyInfo.payload).payload)) {
                        throw new Exception("Unsupported asymmetric encryption.");
                    }

                    testMathScan2 = new Asn1Reader(new ByteArrayInputStream((byte[]) subjectPublicKeyInfo.data));
                    Vector pkData = (Vector) testMathScan2.read(true);
                    // Requires exactly two integers, in RSAPublicKey order: modulus, then public
                    // exponent.
                    if (pkData.size() != 2) {
                        throw new IllegalArgumentException("Bad key sequence size: " + pkData.size());
                    }

                    int keyUsageValue;
                    int caValue;
                    int certType;
                    // Extensions count only for version 3 with a tag 3 element; otherwise
                    // keyUsageValue, caValue and certType all stay -1.
                    if (tbsCertVersion == 3 && extensions != null) {
                        // For basic constraints, caValue becomes 0 when the CA flag is true, 1
                        // when it is false, and -1 when the extension is absent.
                        OctetHolder extCertInfo = (OctetHolder) ((Hashtable) extensions.delegate).get("2.5.29.19");
                        if (extCertInfo != null) {
                            Asn1Reader extScan = new Asn1Reader(new ByteArrayInputStream(extCertInfo.data));
                            Vector extensionSeq = (Vector) extScan.read(true);
                            boolean extensionCA;
                            // An empty sequence means the CA flag takes its default value, false.
                            if (extensionSeq.size() == 0) {
                                extensionCA = false;
                            } else if (extensionSeq.elementAt(0) instanceof Boolean) {
                                extensionCA = (Boolean) extensionSeq.elementAt(0);
                                // A path length after the flag is read and discarded.
                                if (extensionSeq.size() > 1) {
                                    ((BigInteger) extensionSeq.elementAt(1)).intValue();
                                }
                            } else {
                                ((BigInteger) extensionSeq.elementAt(0)).intValue();
                                // A lone path length is accepted, but anything after it throws.
                                if (extensionSeq.size() > 1) {
                                    throw new IllegalArgumentException("wrong sequence in constructor");
                                }

                                extensionCA = false;
                            }

                            caValue = extensionCA ? 0 : 1;
                        } else {
                            caValue = -1;
                        }

                        // For key usage, bit value 4 set gives keyUsageValue 0, clear gives 1, and
                        // absent gives -1.
                        extCertInfo = (OctetHolder) ((Hashtable) extensions.delegate).get("2.5.29.15");
                        if (extCertInfo != null) {
                            Asn1Reader extScan = new Asn1Reader(new ByteArrayInputStream(extCertInfo.data));
                            byte[] bArrayAbs = (byte[]) extScan.read(true);
                            int usageBits;
                            // One byte is used sign-extended, two or more combine the first two
                            // little-endian, and an empty array gives -1. Example: {0x02} gives 2,
                            // and 2 & 4 = 0, so keyUsageValue is 1. An empty array gives -1 & 4 =
                            // 4, so keyUsageValue is 0.
                            if (bArrayAbs.length == 1) {
                                usageBits = bArrayAbs[0];
                            } else if (bArrayAbs.length < 2) {
                                usageBits = -1;
                            } else {
                                usageBits = (bArrayAbs[0] & 0xff) | (bArrayAbs[1] & 0xff) << 8;
                            }

                            keyUsageValue = (usageBits & 4) > 0 ? 0 : 1;
                        } else {
                            keyUsageValue = -1;
                        }

                        // This default is kept when the extended key usage holds the first purpose
                        // checked below.
                        certType = 2;
                        extCertInfo = (OctetHolder) ((Hashtable) extensions.delegate).get("2.5.29.37");
                        if (extCertInfo != null) {
                            testMathScan2 = new Asn1Reader(new ByteArrayInputStream(extCertInfo.data));
                            Vector eku = (Vector) testMathScan2.read(true);
                            Vector extendedKeyUsage = new Vector();

                            for (int i = 0; i < eku.size(); ++i) {
                                Object ekuObj = eku.elementAt(i);
                                // Every entry must be an OID string, or the whole parse fails.
                                if (!(ekuObj instanceof String)) {
                                    throw new IllegalArgumentException("Only ObjectIdentifiers allowed in ExtendedKeyUsage.");
                                }

                                extendedKeyUsage.addElement(ekuObj);
                            }

                            int companyUser = extendedKeyUsage.indexOf("1.3.6.1.5.5.7.3.1");
                            int userIndex = extendedKeyUsage.indexOf("1.3.6.1.5.5.7.3.2");
                            // Both purposes together throw; the first alone keeps 2, the second
                            // alone gives 1, and neither gives -1.
                            if (companyUser >= 0 && userIndex >= 0) {
                                throw new Exception("Marked as company and user certificate.");
                            }

                            if (companyUser < 0) {
                                certType = userIndex >= 0 ? 1 : -1;
                            }
                        } else {
                            // A certificate with no extended key usage gets -1.
                            certType = -1;
                        }
                    } else {
                        keyUsageValue = -1;
                        caValue = -1;
                        certType = -1;
                    }

                    try {
                        // The private key is not read from the certificate; it comes only from the
                        // caller.
                        if (signingCertificatePk != null) {
                            this.privateKey = signingCertificatePk;
                        } else {
                            this.privateKey = null;
                        }
                    } catch (Exception e) {
                        throw new Exception("Private key invalid: " + e.getMessage());
                    }

                    this.publicKey = new RsaKey(false, (BigInteger) pkData.elementAt(0), (BigInteger) pkData.elementAt(1));

                    // Falls back to the shared static map when no cache was chosen above.
                    if (subjectCache == null) {
                        subjectCache = certificateCache;
                    }

                    // The issuer path runs when issuer and subject names differ. It also runs when
                    // basic constraints are present with the CA flag false (caValue 1), even if
                    // the names match.
                    if (!issuerId.equals(subjectId) || caValue > 0) {
                        // Looked up by issuer name; a missing issuer leaves signatureValid false
                        // without throwing.
                        BigIntegerPair signingCert = (BigIntegerPair) subjectCache.get(issuerId);
                        if (signingCert != null) {
                            this.signatureValid = verifySignature(signingCert, hash, signature);
                            if (this.signatureValid && fromInscription) {
                                // Only chain members are added, keyed by subject name and carrying
                                // the issuer's value, so every member stores the serial of the
                                // self-signed root. Example: root C with serial 7 is stored as
                                // (keyC, 7), then B as (keyB, 7).
                                subjectCache.put(subjectId, new BigIntegerPair(this.publicKey, signingCert.value));
                            }
                        } else {
                            this.signatureValid = false;
                        }

                        this.cached = this.signatureValid;
                        BigInteger issuerSerial = this.signatureValid ? signingCert.value : BigInteger.ZERO;
                        this.certificateType = certType;
                    } else {
                        // A self-signed certificate checks its signature against its own key and
                        // serial.
                        BigIntegerPair selfSigned = new BigIntegerPair(this.publicKey, this.serialNumber);
                        this.signatureValid = verifySignature(selfSigned, hash, signature);
                        // keyUsageValue 1 keeps the certificate out of the cache even when its
                        // signature verifies.
                        if (keyUsageValue > 0) {
                            this.cached = false;
                        } else if (fromInscription) {
                            this.cached = this.signatureValid;
                            if (this.signatureValid) {
                                // Stored under the issuer name, which equals the subject name on
                                // this path.
                                subjectCache.put(issuerId, selfSigned);
                            }
                        } else {
                            this.cached = false;
                        }

                        if (!this.signatureValid) {
                            BigInteger unusedSerial = BigInteger.ZERO;
                        }

                        // Set regardless of the extended key usage.
                        this.certificateType = 3;
                    }
                } else {
                    throw new Exception("Start date larger than end date.");
                }
            }
        } catch (Throwable thrown) {
            // Every failure, including the IllegalArgumentException and Exception thrown above,
            // leaves the constructor as the original throwable, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Compares the computed digest with the one recovered from the signature using the signer's
     * public parameters. A length mismatch returns false, while equal lengths with any differing
     * byte throw instead.
     */
    public static boolean verifySignature(BigIntegerPair certificate, byte[] hash, byte[] sigBytes) {
        try {
            byte[] decrypted;
            try {
                androidx.appcompat.widget.AsymmetricMessageCipher cipher = new androidx.appcompat.widget.AsymmetricMessageCipher(new RsaCipherEngine(0));
                RsaKey key = certificate.parameters;
                cipher.d(false, key);
                decrypted = cipher.c(sigBytes.length, sigBytes);
            } catch (Exception e) {
                // Any cipher failure is replaced by this message, and the original cause is
                // dropped.
                throw new Exception("Signature decryption fail");
            }

            Asn1Reader testMathScan = new Asn1Reader(new ByteArrayInputStream(decrypted));
            // The recovered block is read as a DigestInfo-style sequence whose second element is
            // the expected digest.
            Vector sigSeq = (Vector) testMathScan.read(true);
            byte[] expected = (byte[]) sigSeq.elementAt(1);
            // Example: a 32-byte hash against a 20-byte expected digest returns false.
            if (hash.length != expected.length) {
                return false;
            } else {
                int i;
                for (i = 0; i < hash.length; ++i) {
                    if (hash[i] != expected[i]) {
                        break;
                    }
                }

                // Reaching the end means every byte matched; stopping early throws.
                if (i != hash.length) {
                    throw new Exception("Signature does not match");
                } else {
                    return true;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs data through the instance cipher, set up with the public key and a random from
     * CertificateFactoryHolder, passing encrypt through.
     */
    public final byte[] cipherBlock(boolean encrypt, byte[] data) {
        androidx.appcompat.widget.AsymmetricMessageCipher engine = this.cipher;
        engine.d(encrypt, new SeededRandomSource(this.publicKey, CertificateFactoryHolder.getRandom()));
        return engine.c(data.length, data);
    }

    /** The PKCS #1 v1.5 signature of data over its SHA-256 digest (the digest given), with the private key. */
    public final byte[] sign(SecureRandomSource secureRandom, byte[] data) {
        try {
            // SHA256withRSA hashes whatever bytes are passed with SHA-256 before PKCS #1 v1.5
            // padding, so a precomputed digest would be hashed again.
            java.security.Signature signature = java.security.Signature.getInstance("SHA256withRSA");
            // Needs privateKey to have been set by the constructor; randomness comes from
            // CertificateFactoryHolder.
            signature.initSign(privateKey.toPrivateKey(), CertificateFactoryHolder.getRandom());
            signature.update(data);
            return signature.sign();
        } catch (java.security.GeneralSecurityException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
