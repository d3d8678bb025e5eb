package contact

/** An issuer contact that is reached by phone. */
class PhoneContact(@JvmField val number: String)
