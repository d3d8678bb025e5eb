package auth.refresh

/**
 * A null identifier (no stored refresh token) gives RefreshTokenMissing.
 */
interface TokenLookup { fun getProfile(identifier: String?): session.CipherState }
