package jcajceoperator;

import org.bouncycastle.bcpg.AEADEncDataPacket;
import org.bouncycastle.bcpg.SymmetricEncIntegrityPacket;
import org.bouncycastle.bcpg.SymmetricKeyEncSessionPacket;
import org.bouncycastle.openpgp.PGPException;
import org.bouncycastle.openpgp.PGPSessionKey;
import org.bouncycastle.openpgp.operator.PBEDataDecryptorFactory;
import org.bouncycastle.openpgp.operator.PGPDataDecryptor;
import org.bouncycastle.openpgp.operator.PGPDigestCalculatorProvider;
import org.bouncycastle.openpgp.operator.jcajce.JcePBEDataDecryptorFactoryBuilder;

/**
 * The passphrase decryptor factory that the project's copy of BouncyCastle's PBE decryptor builder
 * (app.messaging.ActivityUserDeleteBinding.newSession) makes; the callers name it by the builder's
 * anonymous class. The session-key recovery and the data decryptors are the served bcpg's, built
 * for the same passphrase and digest calculator provider.
 */
public final class PbeDecryptorFactory extends PBEDataDecryptorFactory {
    /** The builder that made this factory. */
    public final Object builder;

    private final PBEDataDecryptorFactory delegate;

    public PbeDecryptorFactory(Object builder, char[] passphrase, PGPDigestCalculatorProvider calculatorProvider) {
        super(passphrase, calculatorProvider);
        this.builder = builder;
        this.delegate = new JcePBEDataDecryptorFactoryBuilder(calculatorProvider).build(passphrase);
    }

    @Override
    public byte[] recoverSessionData(int keyAlgorithm, byte[] key, byte[] sessionKeyData) throws PGPException {
        return delegate.recoverSessionData(keyAlgorithm, key, sessionKeyData);
    }

    @Override
    public byte[] recoverAEADEncryptedSessionData(SymmetricKeyEncSessionPacket packet, byte[] key) throws PGPException {
        return delegate.recoverAEADEncryptedSessionData(packet, key);
    }

    @Override
    public PGPDataDecryptor createDataDecryptor(boolean withIntegrityPacket, int encAlgorithm, byte[] key) throws PGPException {
        return delegate.createDataDecryptor(withIntegrityPacket, encAlgorithm, key);
    }

    @Override
    public PGPDataDecryptor createDataDecryptor(AEADEncDataPacket packet, PGPSessionKey sessionKey) throws PGPException {
        return delegate.createDataDecryptor(packet, sessionKey);
    }

    @Override
    public PGPDataDecryptor createDataDecryptor(SymmetricEncIntegrityPacket packet, PGPSessionKey sessionKey) throws PGPException {
        return delegate.createDataDecryptor(packet, sessionKey);
    }
}
