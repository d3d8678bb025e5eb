package app.auth8

/** A type that KeystoreHelper implements. Nothing is called through it. */
interface ApiCallback
