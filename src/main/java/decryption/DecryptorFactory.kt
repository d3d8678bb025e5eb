package decryption

import jcajceoperator.PbeDecryptorFactory

/** Makes the passphrase decryptor of an OpenPGP message (the PBE decryptor builder's build). */
interface DecryptorFactory {
    fun newSession(passphrase: CharArray): PbeDecryptorFactory
}
