/*
 * Adds nothing to KeyManager, so implementing it means implementing only KeyManager.
 */
package app.annotation.type

interface ExtendedMarker :
    KeyManager
