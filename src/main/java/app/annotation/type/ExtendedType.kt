/*
 * Memberless KeyManager subtype that declares nothing beyond KeyManager's own contract.
 */
package app.annotation.type

interface ExtendedType :
    KeyManager
