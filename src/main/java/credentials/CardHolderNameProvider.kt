package credentials

/**
 * The cardholder name of fetched card credentials. The response carries none, so the name stays
 * null (CardCredentials prints cardHolderName=null).
 */
object CardHolderNameProvider
