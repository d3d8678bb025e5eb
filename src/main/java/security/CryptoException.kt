package security

/** An encryption or decryption failed (declared by the auth.refresh cipher interfaces). */
class CryptoException : Exception()
