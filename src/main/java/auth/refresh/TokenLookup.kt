package auth.refresh

/**
 * The result wraps a nullable R2Client, so a profile may be absent.
 */
interface TokenLookup { fun getProfile(identifier: String): CipherState<R2Client?> }
