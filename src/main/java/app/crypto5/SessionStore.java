/*
 * Declares one factory method per JCA engine type, each keyed by an algorithm, transformation or
 * type name, so the implementation alone decides which provider and which instances back the
 * crypto code.
 */
package app.crypto5;

import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;

/**
 * Source of the JCA engines the crypto code works with (ServiceLocator.getProcessor); each call
 * returns a fresh instance for the given algorithm.
 */
public interface SessionStore {

    KeyPairGenerator createKeyPairGenerator(String algorithm) throws NoSuchAlgorithmException;

    KeyFactory createKeyFactory(String algorithm) throws NoSuchAlgorithmException;

    MessageDigest createMessageDigest(String algorithm) throws NoSuchAlgorithmException;

    /**
     * Unlike the generator, key factory and digest creators, this one declares no checked
     * exception, so callers need not catch NoSuchAlgorithmException here.
     */
    Signature createSignature(String algorithm);

    /**
     * The argument is a full Cipher transformation such as AES/GCM/NoPadding, not only an
     * algorithm name.
     */
    Cipher createCipher(String transformation);

    CertificateFactory createCertificateFactory(String type);

    SecretKeyFactory createSecretKeyFactory(String algorithm) throws NoSuchAlgorithmException;

    AlgorithmParameters createAlgorithmParameters(String algorithm);

    KeyAgreement createKeyAgreement(String algorithm) throws NoSuchAlgorithmException;

    Mac createMac(String algorithm) throws NoSuchAlgorithmException;

    /**
     * Takes no algorithm: the implementation picks the SecureRandom it returns.
     */
    SecureRandom createSecureRandom() throws NoSuchAlgorithmException;
}
