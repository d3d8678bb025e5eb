package app.keys

/**
 * Marker of the signing key pair store; IdeaEngine implements it and its callers use
 * createKeyPair, loadExistingKeyPair and removeKeyAlias on the class itself.
 */
interface KeyPairSource
