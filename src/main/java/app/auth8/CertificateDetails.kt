/*
 * Pairs a certificate thumbprint with its public key and gives the pair value semantics. Equality
 * and hashing compare the thumbprint by content and the key through its own equals, so two
 * instances whose thumbprints are different arrays with equal bytes still match.
 */
package app.auth8

import java.security.PublicKey
import java.util.Arrays

class CertificateDetails(@JvmField val thumbprint: ByteArray, @JvmField val publicKey: PublicKey) {
    override fun equals(`object`: Any?): Boolean {
        // check for reference equality
        if (this === `object`) {
            return true
        }
        // type check and cast
        if (`object`?.javaClass != CertificateDetails::class.java) {
            return false
        }
        val details: CertificateDetails = `object` as CertificateDetails
        // compare instance properties
        if (publicKey != details.publicKey) return false
        if (!Arrays.equals(thumbprint, details.thumbprint)) return false

        return true
    }

    override fun hashCode(): Int {
        var result: Int = publicKey.hashCode()
        result = 31 * result + Arrays.hashCode(thumbprint)
        return result
    }

    override fun toString(): String {
        return "X509CertificateDetails(" +
            "thumbprint=" + Arrays.toString(thumbprint) + ", " +
            "publicKey=" + publicKey +
            ")"
    }
}
