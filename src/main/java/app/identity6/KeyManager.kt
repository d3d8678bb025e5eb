/*
 * Declares status checks, activation, deactivation, alias setting and Cipher setup, with the
 * state-changing calls returning KeyState.
 */
package app.identity6

import javax.crypto.Cipher

interface KeyManager {
    fun isReady(): Boolean
    fun isActive(): Boolean
    fun clearKeys()
    fun isSupported(): Boolean
    fun activate(): KeyState
    fun deactivate(): KeyState
    fun initCipher(cipher: Cipher): KeyState
    fun getState(): KeyState
    fun setAlias(alias: String)
    fun getCurrent(): KeyState
    fun reset()
}
